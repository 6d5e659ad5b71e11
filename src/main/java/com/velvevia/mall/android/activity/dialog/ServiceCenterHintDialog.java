/*
 * Shows a centered confirmation dialog whose message quotes the passed-in content and highlights
 * that quoted part in the app's orange color. Confirm calls the listener once with a null view and
 * dismisses. Cancel, or a touch outside the dialog, dismisses without calling the listener. The
 * content and listener are stored by the constructor and used only after onCreate has bound the
 * views.
 */
package com.velvevia.mall.android.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.utils.SpanHighlighter;

public class ServiceCenterHintDialog extends Dialog {
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_confirm)
    TextView tvConfirm;
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.rel_two)
    LinearLayout relTwo;
    private String  content;
    private View.OnClickListener confirmListener;

    public ServiceCenterHintDialog(@NonNull Context context,String content,View.OnClickListener confirmListener) {
        super(context);
        this.content=content;
        this.confirmListener=confirmListener;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_service_center);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.gravity = Gravity.CENTER;
        // Width wraps the content; the height is left at its default.
        layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(layoutParams);
        window.setWindowAnimations(R.style.my_dialog_style_fade);
        ButterKnife.bind(this);
        showContent();
    }

    /**
     * Wraps content in double quotes and embeds it in a fixed message. For content ABC,
     * replaceContent is "ABC" with its quotes, and that quoted string is the only pattern
     * highlighted.
     */
    private void showContent() {
        StringBuilder stringBuilder=new StringBuilder();
        stringBuilder.append("\"");
        stringBuilder.append(content);
        stringBuilder.append("\"");
        String replaceContent=stringBuilder.toString();
        StringBuilder builder=new StringBuilder();
        builder.append("您当前申请的是 ");
        builder.append(replaceContent);
        builder.append("，每个区域的分销佣金、商品价格不一样，请确保入驻的区域是否正确");
        String message=builder.toString();
        // If highlighting throws, this stays null and setText receives null, which leaves the text
        // view empty.
        SpannableString spannableString=null;
        try {
            spannableString= SpanHighlighter.highlightPatterns(tvContent.getContext().getResources().getColor(R.color.app_orange),message, new String[]{replaceContent});
        } catch (Exception e) {
            e.printStackTrace();
        }
        tvContent.setText(spannableString);
    }

    @OnClick({R.id.tv_confirm, R.id.tv_cancel})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_confirm:
                if (confirmListener!=null){
                    // A null view is passed because the listener only needs to know that confirm
                    // was pressed.
                    confirmListener.onClick(null);
                    confirmListener=null;
                }
                dismiss();
                break;
            case R.id.tv_cancel:
                // Cancelling discards the listener without calling it.
                if (confirmListener!=null){
                    confirmListener=null;
                }
                dismiss();
                break;
        }
    }
}
