/*
 * Shows the signed-in user's share QR code and lets the user share it, copy its link or save it as
 * an image. initViews reads the cached user, builds a URL carrying a timestamp and the user id,
 * draws it into a square QR bitmap, and stores the URL, two strings and the bitmap in
 * shareContent. shareTo waits for storage permission, then either passes shareContent to
 * ShareUtils.share2 or copies its text to the clipboard. ShareUtils reports back through
 * onSuccess, onFailure and onCancel, which read the shareChannel set just before the share2 call.
 * shareContent is assigned only in initViews, so initViews must run before shareTo.
 */
package com.velvevia.mall.android.activity.personalcenter.my_qr_code;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.bertsir.zbar.QRUtils;

import com.runtimepermission.acp.PermissionListener;
import com.share.utils.ShareCallback;
import com.share.utils.ShareContent;
import com.share.utils.ShareUtils;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.common.fragment.BaseFragment2;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.CircleImageView;
import com.velvevia.mall.android.utils.DensityUtils;
import com.velvevia.mall.android.utils.PermissionHelper;
import com.velvevia.mall.android.utils.SignUtils;
import com.velvevia.mall.android.utils.ToastUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.image.ImageSaveUtils;

import java.util.List;

public class AppQrCodeFragment extends BaseFragment2 implements ShareCallback {

    @BindView(R.id.img_qr_code)
    ImageView imgQrCode;
    @BindView(R.id.img_user)
    CircleImageView imgUser;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.ly_qr_code_info)
    LinearLayout lyQrCodeInfo;
    @BindView(R.id.tv_hint)
    TextView tvHint;

    /**
     * 分享描述
     */
    private ShareContent shareContent;

    /**
     * 分享渠道
     */
    private String shareChannel;

    /**
     * Creates the fragment with an empty argument Bundle; nothing in this class reads arguments,
     * since initViews takes all its data from AppCacheManager.
     */
    public static AppQrCodeFragment newInstance() {
        Bundle args = new Bundle();

        AppQrCodeFragment fragment = new AppQrCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_app_qr_code;
    }

    @Override
    protected void initViews() {
        // The cached user must be present here: its nickname fills the label, its user id goes
        // into the QR URL and its head thumbnail into the avatar.
        UserEntity userEntity = AppCacheManager.getInstance().getUser();
        tvUserName.setText(userEntity.getNickname());

        // The payload is the share page URL followed by ?timestamp=<t>&userid=<id>, so the encoded
        // time is fixed when initViews runs, not when the code is scanned.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("http://h5.example/h5/pages/share/index");
        stringBuilder.append("?");
        stringBuilder.append("timestamp=" + SignUtils.currentTimestamp());
        stringBuilder.append("&");
        stringBuilder.append("userid=" + userEntity.getUserId());

        tvHint.setText(context.getResources().getString(R.string.qrcode5));

        // Width and height both use this one value, so the bitmap is square. If dp2px scales by
        // screen density, a density of 3.0 gives 720 x 720 px.
        int width = DensityUtils.dp2px(context, 240.0F);
        Bitmap bitmap = QRUtils.getInstance().createQRCodeTwo(stringBuilder.toString(), width, width);

        imgQrCode.setImageBitmap(bitmap);

        String shareShopContent = getResources().getString(R.string.share_personage_content);

        StringBuffer stringBuffer = new StringBuffer();
        // Joins a fixed prefix, the cached type names for 4 and 1 separated by an ideographic
        // comma, and a QR-code suffix into the second ShareContent string.
        stringBuffer.append("青木装饰")
                .append(AppCacheManager.getInstance().getUserTypeName(4))
                .append("、")
                .append(AppCacheManager.getInstance().getUserTypeName(1))
                .append("二维码");

        // 分享描述数据
        shareContent = new ShareContent(stringBuilder.toString(),
                stringBuffer.toString(),
                shareShopContent);
        // The bitmap attached here is the same object shown in imgQrCode, so shareContent carries
        // only the QR code and not the avatar or name around it.
        shareContent.setImageType(1);
        shareContent.setImageBitmap(bitmap);

        ImageLoader2.loadCircle(context, userEntity.getHeadThumb(), imgUser,
                R.mipmap.user_login_default);
    }

    /**
     * 分享
     *
     * @param type 0 朋友圈, 1 微信, 2 QQ, 3 复制链接
     */
    public void shareTo(int type) {
        // Every branch, even the clipboard copy, runs only after storage permission is granted; on
        // denial nothing happens. Values of type outside 0 to 3 match no case and do nothing.
        PermissionHelper.requestShareStoragePermission(context, new PermissionListener() {
            @Override
            public void onGranted() {
                // shareChannel is set before share2 so the callbacks can prefix their message with
                // the channel name; each share2 branch casts context, so the host must be an
                // Activity.
                switch (type) {
                    case 0:// 朋友圈
                        shareChannel = getResources().getString(R.string.share_wx_p);
                        ShareUtils.share2((Activity) context, ShareUtils.SHARE_ACTION.WEIXIN_CIRCLE, shareContent, AppQrCodeFragment.this);
                        break;
                    case 1:// 微信
                        shareChannel = getResources().getString(R.string.share_wx_f);
                        ShareUtils.share2((Activity) context, ShareUtils.SHARE_ACTION.WEIXIN, shareContent, AppQrCodeFragment.this);
                        break;
                    case 2:// QQ
                        shareChannel = getResources().getString(R.string.share_qq);
                        ShareUtils.share2((Activity) context, ShareUtils.SHARE_ACTION.QQ, shareContent, AppQrCodeFragment.this);
                        break;
                    case 3:// 复制链接
                        // The copy branch sets no shareChannel and gets no ShareCallback call; it
                        // reports success directly through showEmpty.
                        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("Label", shareContent.getText());
                        clipboard.setPrimaryClip(clip);
                        showEmpty("复制成功,可以分享给朋友了");
                        break;
                }
            }

            @Override
            public void onDenied(List<String> deniedPermissionList) {

            }
        });
    }

    @Override
    protected void initData() {

    }

    public void onFragmentInvisible() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // ShareUtils resources are released after the base class has finished its own teardown.
        ShareUtils.release2(context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is passed on to ShareUtils after the base class sees it, whatever
        // its request code.
        ShareUtils.handleActivityResult(context, requestCode, resultCode, data);
    }

    /**
     * Messages join shareChannel with a localized outcome string, e.g. the QQ channel name
     * followed by the success text after a QQ share.
     */
    @Override
    public void onSuccess() {
        showEmpty(shareChannel + context.getResources().getString(R.string.share_success));
    }

    @Override
    public void onFailure() {
        showEmpty(shareChannel + context.getResources().getString(R.string.share_error));
    }

    @Override
    public void onCancel() {
        showEmpty(shareChannel + context.getResources().getString(R.string.share_cancel));
    }

    public void saveQrCodeImage() {
        // The drawing cache renders lyQrCodeInfo and its children into one bitmap; the save must
        // finish before the cache is disabled below, because disabling it discards that bitmap.
        lyQrCodeInfo.setDrawingCacheEnabled(true);
        Bitmap bitmap = lyQrCodeInfo.getDrawingCache();
        boolean saved = ImageSaveUtils.saveImage(context, bitmap);
        if (saved) {
            ToastUtils.getInstance().showToast("保存图片成功");
        } else {
            ToastUtils.getInstance().showToast("保存图片失败");
        }
        lyQrCodeInfo.setDrawingCacheEnabled(false);
        if (saved) {
            showEmpty("保存成功");
        }
    }

    @Override
    public void showMessage(String message) {
        // Messages and loading state are forwarded to the host only when it is a BaseActivity;
        // with any other host these calls do nothing.
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showMessage(message);
        }
    }

    @Override
    public void showMessage(String message, boolean showLoading) {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).showMessage(message, showLoading);
        }
    }

    @Override
    public void hideLoading() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).hideLoading();
        }
    }

}
