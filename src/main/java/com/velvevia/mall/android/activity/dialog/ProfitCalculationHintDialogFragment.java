/*
 * Shows a centered, content-sized hint dialog whose text comes from a string resource and scrolls
 * inside its TextView. The single OK button closes it. Touching outside also closes it.
 */
package com.velvevia.mall.android.activity.dialog;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.fragment.BaseDialogFragment;

/**
 * 收益计算提示文本
 */
public class ProfitCalculationHintDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_ok)
    TextView tvOk;

    public static ProfitCalculationHintDialogFragment newInstance() {
        Bundle bundle = new Bundle();

        ProfitCalculationHintDialogFragment fragment = new ProfitCalculationHintDialogFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        Dialog product = new Dialog(getActivity(), R.style.BottomDialog);
        /*去掉Dialog的标题，需要在setContentView()之前*/
        product.requestWindowFeature(Window.FEATURE_NO_TITLE);
        product.setContentView(R.layout.dialog_profit_calculation_hint);
        // A ColorDrawable of 0 is fully transparent, so only the layout's own background is
        // visible.
        product.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        // false则不能关闭，true则能关闭,点击弹窗外
        product.setCanceledOnTouchOutside(true);
        Window win = product.getWindow();
        WindowManager.LayoutParams params = win.getAttributes();
        params.gravity = Gravity.CENTER;
        // Dialog 宽度随内容自适应
        params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        win.setAttributes(params);
        // 设置Dialog的进入和关闭动画
        win.setWindowAnimations(R.style.my_dialog_style_fade);

        // Binding must follow setContentView, because bindContent reads the bound tvContent.
        ButterKnife.bind(this, product);

        bindContent();

        return product;
    }

    private void bindContent() {
        // The text is read from resources through the view's own Context.
        tvContent.setText(tvContent.getContext().getResources().getString(R.string.profit_calculation_dialog2));
        // ScrollingMovementMethod lets text longer than the view's height scroll inside the
        // TextView.
        tvContent.setMovementMethod(ScrollingMovementMethod.getInstance());
    }

    /**
     * This button is the only bound click, so the handler needs no view argument.
     */
    @OnClick(R.id.tv_ok)
    public void onClick() {
        dismiss();
    }
}
