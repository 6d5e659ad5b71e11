/*
 * Shows the share layout as an overlay added straight into an Activity's content frame, instead of
 * in a dialog window. The three-argument constructor takes the image URL and the QR text and
 * inflates at once. show attaches the view to android.R.id.content and hide removes it. Each share
 * row first checks that WeChat is installed, then asks for storage permission. When permission is
 * granted, it removes the overlay and calls the IntStringListener with index 0 or 1 and an empty
 * string.
 */
package com.velvevia.mall.android.activity.dialog;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.bertsir.zbar.QRUtils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.listener.IntStringListener;
import com.velvevia.mall.android.utils.PermissionHelper;
import com.velvevia.mall.android.utils.ToastUtils;
import com.velvevia.mall.android.utils.WeChatShareUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;

import java.util.List;

public class ShareActionImgTxtLayout extends RelativeLayout {
    /**
     * Read at tap time, so it may be set after construction. If it is still null, share taps do
     * nothing after the WeChat check.
     */
    private IntStringListener listener;
    private String imageUrl;
    private String qrContent;

    public void setOnOneBtnClickListener(IntStringListener listener) {
        this.listener = listener;
    }

    public ShareActionImgTxtLayout(Context context, String imageUrl, String url) {
        super(context);
        // Both fields must be set before initViews, which reads them during inflation.
        this.imageUrl = imageUrl;
        this.qrContent = url;
        initViews(context);
    }

    public ShareActionImgTxtLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The XML constructors run initViews while imageUrl and qrContent are still null.
        initViews(context);
    }

    public ShareActionImgTxtLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews(context);
    }

    private void initViews(final Context context) {
        // Passing this as the root attaches the layout's children to this view, and the returned
        // view is this one.
        View inflate = LayoutInflater.from(context).inflate(R.layout.dialog_share_action_img_txt, this);
        LinearLayout lyShareFriend = inflate.findViewById(R.id.ly_share_friend);
        LinearLayout lyShareWxFriend = inflate.findViewById(R.id.ly_share_wx_friend);
        TextView tvCancel = inflate.findViewById(R.id.tv_cancel);
        RoundedImageView img = inflate.findViewById(R.id.img);
        ImageView imgQrCode = inflate.findViewById(R.id.img_qr_code);
        ImageLoader2.load(context, imageUrl, img, R.mipmap.max_default);
        imgQrCode.setImageBitmap(QRUtils.getInstance().createQRCode(qrContent));

        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Casts the context to Activity, so this view must be built with an Activity
                // context.
                hide((Activity) context);
            }
        });
        lyShareFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without WeChat installed, the row shows a toast and never requests permission.
                if (!WeChatShareUtils.isWeChatInstalled(context)) {
                    ToastUtils.getInstance().showToast("您还未安装微信");
                    return;
                }
                if (listener != null) {
                    PermissionHelper.requestStoragePermission(context, new com.runtimepermission.acp.AcpListener() {
                        @Override
                        public void onGranted() {
                            // The overlay is removed before the listener runs. Index 0 marks
                            // lyShareFriend and 1 marks lyShareWxFriend.
                            ShareActionImgTxtLayout.this.hide((Activity) context);
                            listener.onIndexedTextChanged(0, "");
                        }

                        @Override
                        public void onDenied(List<String> list) {

                        }
                    });
                }
            }
        });
        lyShareWxFriend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!WeChatShareUtils.isWeChatInstalled(context)) {
                    ToastUtils.getInstance().showToast("您还未安装微信");
                    return;
                }
                if (listener != null) {
                    PermissionHelper.requestStoragePermission(context, new com.runtimepermission.acp.AcpListener() {
                        @Override
                        public void onGranted() {
                            ShareActionImgTxtLayout.this.hide((Activity) context);
                            listener.onIndexedTextChanged(1, "");
                        }

                        @Override
                        public void onDenied(List<String> list) {

                        }
                    });
                }
            }
        });
    }

    public void show(Activity activity) {
        // Errors from the cast or from addView are caught and printed. For example, calling show
        // twice makes addView throw because the view already has a parent, and the call then fails
        // quietly.
        try {
            FrameLayout contentView = (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
            contentView.addView(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 移除弹窗
     */
    public void hide(Activity activity) {
        // Unlike show, this has no try block, so a failed lookup or cast throws to the caller.
        FrameLayout contentView = (FrameLayout) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        contentView.removeView(this);
    }

}
