/*
 * Shows a centered dialog with one remote image and two image buttons, close and get. The
 * constructor only stores the context, URL and listener. onCreate sets up the window, binds the
 * views and then loads the URL into the image view. Pressing get reports to the listener and then
 * closes the dialog, while close or a tap outside only closes it.
 */
package com.velvevia.mall.android.activity.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.listener.DismissListener;
import com.velvevia.mall.android.utils.glide.ImageLoader2;

/**
 * @descrip 从历史订单获取
 */
public class NewUserIntegralGetHistoryDialog extends Dialog {
    @BindView(R.id.img_integral_hint)
    ImageView imgIntegralHint;
    /**
     * Told when get is pressed. It may be null, and then get only closes the dialog.
     */
    private DismissListener listener;
    private Context context;
    private String imageUrl;

    /**
     * Nothing is drawn here; the layout and the image load wait until onCreate.
     */
    public NewUserIntegralGetHistoryDialog(@NonNull Context context, String imageUrl,DismissListener listener) {
        super(context, R.style.ShoppingTrolleyDialog);
        this.context = context;
        this.listener = listener;
        this.imageUrl=imageUrl;
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_new_user_integral_get_history);
        // A tap outside cancels the dialog without reaching the listener.
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.gravity = Gravity.CENTER;
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);
        window.setWindowAnimations(R.style.my_dialog_style_fade_and_zoom);
        // Binding has to follow setContentView, because the views it looks up exist only once the
        // layout is set.
        ButterKnife.bind(this);
        loadImage();
    }

    private void loadImage() {
        // The context stored by the constructor is passed to ImageLoader2.
        ImageLoader2.load(context, imageUrl, imgIntegralHint, -1);
    }


    @OnClick({R.id.img_close, R.id.img_get})
    public void onClick(View view) {
        switch (view.getId()) {
            // There is no break, so after calling the listener with 0 this case falls into
            // img_close. dismiss therefore runs for both buttons, and the listener is always
            // called first.
            case R.id.img_get:
                if (listener != null) {
                    listener.onDismissed(0);
                }
            case R.id.img_close:
                dismiss();
                break;
        }
    }

}
