/*
 * Shows a bottom dialog with an image and a QR code for sharing a goods item, the home page or an
 * article, and reports which share row was tapped. newInstance puts the image URL, id and type
 * string into the arguments. onCreateDialog builds the window and binds the views, then
 * loadContent reads the arguments, loads the image and draws one QR bitmap into two image views.
 * The share rows ask for storage permission and report through the IntValueListener given to
 * setCallback. Cancel only dismisses.
 */
package com.velvevia.mall.android.activity.dialog;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.bertsir.zbar.QRUtils;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.fragment.BaseDialogFragment;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.PermissionHelper;
import com.velvevia.mall.android.utils.glide.ImageLoader2;

import java.util.List;

public class ShareActionImgTxtDialogFragment extends BaseDialogFragment {


    public static ShareActionImgTxtDialogFragment newInstance(String imageUrl, String id, String shareType) {
        Bundle args = new Bundle();
        ShareActionImgTxtDialogFragment fragment = new ShareActionImgTxtDialogFragment();
        // These keys must match the ones loadContent reads, with the same spelling, including
        // imgUrL and goodIdOrarticleId.
        args.putString("imgUrL", imageUrl);
        args.putString("goodIdOrarticleId", id);
        args.putString("type", shareType);
        fragment.setArguments(args);
        return fragment;
    }

    public void setCallback(IntValueListener callback) {
        this.callback = callback;
    }

    /**
     * Held only on the instance, so a fragment rebuilt from its arguments has no callback and both
     * share rows do nothing.
     */
    private IntValueListener callback;
    private String imgUrl;
    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.BottomDialog);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.dialog_share_action_img_txt);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.gravity = Gravity.BOTTOM;
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        window.setWindowAnimations(R.style.my_dialog_style);//添加动画
        // Must precede loadContent, which writes into img, imgQrCode and imgQrCodeSave.
        ButterKnife.bind(this, dialog);

        loadContent();
        return dialog;
    }

    private String goodsOrArticleId;
    private String type;
    private void loadContent() {
        Bundle arguments = getArguments();
        imgUrl = arguments.getString("imgUrL");
        goodsOrArticleId = arguments.getString("goodIdOrarticleId");
        type = arguments.getString("type");
        ImageLoader2.load(img.getContext(), this.imgUrl, img, R.mipmap.max_default);

        // The type picks the page. "1" is the goods detail page; with id 42 and user 7 it gets
        // goodsid=42&userid=7. "2" is the home page with only userid, and the id is ignored. "3"
        // is the article page with articleId and userid. Any other type, including null, leaves sb
        // empty, and the QR code is built from an empty string.
        StringBuilder sb = new StringBuilder();
        if (TextUtils.equals(type, "1")) {
            sb.append("http://mall.example/h5/pages/goods/detail?");
            sb.append("goodsid=").append(goodsOrArticleId);
            // getUser() is used without a null check, so a cached user must exist before this
            // dialog opens with type 1, 2 or 3.
            sb.append("&userid=").append(AppCacheManager.getInstance().getUser().getId());
        } else if (TextUtils.equals(type, "2")) {
            sb.append("http://mall.example/h5/tabBar/home/index?");
            sb.append("userid=").append(AppCacheManager.getInstance().getUser().getId());
        } else if (TextUtils.equals(type, "3")) {
            sb.append("http://mall.example/h5/user/pages/article/article?");
            sb.append("articleId=").append(goodsOrArticleId);
            sb.append("&userid=").append(AppCacheManager.getInstance().getUser().getId());
        }
        // One bitmap instance is shared by both image views.
        Bitmap createQRCode = QRUtils.getInstance().createQRCode(sb.toString());
        imgQrCode.setImageBitmap(createQRCode);
        imgQrCodeSave.setImageBitmap(createQRCode);
    }

    @OnClick({R.id.tv_cancel, R.id.ly_share_friend, R.id.ly_share_wx_friend})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                dismiss();
                break;
            case R.id.ly_share_wx_friend:
                // Both share rows do nothing while no callback is set. With one set, granted
                // storage permission closes the dialog and reports the row: 0 is ly_share_friend
                // and 1 is ly_share_wx_friend.
                if (callback != null) {
                    // tvCancel only supplies a context for the permission request.
                    PermissionHelper.requestStoragePermission(tvCancel.getContext(), new com.runtimepermission.acp.AcpListener() {
                        @Override
                        public void onGranted() {
                            // The dialog is dismissed before the callback runs, so the receiver
                            // gets control after the dialog has started closing.
                            ShareActionImgTxtDialogFragment.this.dismiss();
                            callback.onIntValueChanged(1);
                        }

                        @Override
                        public void onDenied(List<String> list) {

                        }
                    });
                }
                break;
            case R.id.ly_share_friend:
                if (callback != null) {
                    // Same flow as the row above, but it reports 0.
                    PermissionHelper.requestStoragePermission(tvCancel.getContext(), new com.runtimepermission.acp.AcpListener() {
                        @Override
                        public void onGranted() {
                            ShareActionImgTxtDialogFragment.this.dismiss();
                            callback.onIntValueChanged(0);
                        }

                        @Override
                        public void onDenied(List<String> list) {

                        }
                    });
                }
                break;
        }
    }

    /**
     * Every field below is filled by the generated binding during ButterKnife.bind in
     * onCreateDialog.
     */
    @BindView(R.id.tv_cancel)
    TextView tvCancel;
    @BindView(R.id.ly_bottom)
    LinearLayout lyBottom;
    @BindView(R.id.img)
    RoundedImageView img;
    @BindView(R.id.img_qr_code_save)
    ImageView imgQrCodeSave;
    @BindView(R.id.img_qr_code)
    ImageView imgQrCode;
    @BindView(R.id.ly_share_friend)
    LinearLayout lyShareFriend;
    @BindView(R.id.ly_share_wx_friend)
    LinearLayout lyShareWxFriend;
    @BindView(R.id.ly_share_qq)
    LinearLayout lyShareQq;
    @BindView(R.id.ly_share_link)
    LinearLayout lyShareLink;
}
