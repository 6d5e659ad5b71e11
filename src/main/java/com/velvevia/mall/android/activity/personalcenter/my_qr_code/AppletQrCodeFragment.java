/*
 * Shows the user's QR code for the home page URL and offers sharing, link copying and saving,
 * reusing the AppQrCodeFragment layout plus an extra hint image. initViews builds a URL with only
 * the user id, draws it into a square QR bitmap and stores it with two strings in shareContent.
 * shareTo waits for storage permission; type 1 loads a remote cover image with Glide and then
 * calls WeChatShareUtils on an IO thread, while the other types use ShareUtils with the
 * ShareCallback methods or the clipboard. shareContent is set only in initViews, so it must run
 * before shareTo.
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

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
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
import com.velvevia.mall.android.utils.ToastUtils;
import com.velvevia.mall.android.utils.WeChatShareUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.image.ImageSaveUtils;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

public class AppletQrCodeFragment extends BaseFragment2 implements ShareCallback {

    @BindView(R.id.img_qr_code)
    ImageView imgQrCode;
    @BindView(R.id.img_qr_code_hint)
    ImageView imgQrCodeHint;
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
     * Same empty-argument factory as AppQrCodeFragment; no field here depends on arguments.
     */
    public static AppletQrCodeFragment newInstance() {
        Bundle args = new Bundle();

        AppletQrCodeFragment fragment = new AppletQrCodeFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        // This layout is shared with AppQrCodeFragment; the binding for this class also requires
        // img_qr_code_hint, so the layout must contain that view.
        return R.layout.fragment_app_qr_code;
    }

    @Override
    protected void initViews() {
        UserEntity userEntity = AppCacheManager.getInstance().getUser();
        tvUserName.setText(userEntity.getNickname());

        // Unlike the timestamped payload in AppQrCodeFragment, this URL ends in ?userid=<id> only,
        // so for one user the QR code is the same every time it is built.
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("http://h5.example/h5/tabBar/home/index");
        stringBuilder.append("?");
        stringBuilder.append("userid=" + userEntity.getUserId());

        // Only the hint text resource differs from AppQrCodeFragment here.
        tvHint.setText(context.getResources().getString(R.string.qrcode6));

        // Same 240 dp square as AppQrCodeFragment, converted to pixels once and used for both
        // sides.
        int width = DensityUtils.dp2px(context, 240.0F);
        Bitmap bitmap = QRUtils.getInstance().createQRCodeTwo(stringBuilder.toString(), width, width);

        imgQrCode.setImageBitmap(bitmap);

        String shareShopContent = getResources().getString(R.string.share_personage_content);

        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append("青木装饰")
                .append(AppCacheManager.getInstance().getUserTypeName(4))
                .append("、")
                .append(AppCacheManager.getInstance().getUserTypeName(1))
                .append("二维码");

        // 分享描述数据
        shareContent = new ShareContent(stringBuilder.toString(),
                stringBuffer.toString(),
                shareShopContent);
        shareContent.setImageType(1);

        // The QR bitmap shown on screen is the one attached to shareContent; the type 1 branch
        // instead sends the Glide-loaded cover image.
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
        // As in AppQrCodeFragment, nothing runs without storage permission, and values of type
        // outside 0 to 3 are ignored.
        PermissionHelper.requestShareStoragePermission(context, new PermissionListener() {
            @Override
            public void onGranted() {
                switch (type) {
                    case 0:// 朋友圈
                        shareChannel = getResources().getString(R.string.share_wx_p);
                        ShareUtils.share2((Activity) context, ShareUtils.SHARE_ACTION.WEIXIN_CIRCLE, shareContent, AppletQrCodeFragment.this);
                        break;
                    case 1:// 微信
                        shareChannel = getResources().getString(R.string.share_wx_f);
                        // showFailure is called with an empty string before the load starts. The
                        // try covers only this synchronous setup; exceptions thrown later inside
                        // subscribe are routed by RxJava to the error Consumer instead.
                        try {
                            showFailure("");

                            // 先加载小程序封面图，再在后台线程分享到微信
                            Glide.with(context)
                                    .load("https://static.example/static-res/h5/xyhflzf.png")
                                    .asBitmap()
                                    .placeholder(R.mipmap.max_default)
                                    .into(new BitmapImageViewTarget(imgQrCodeHint) {
                                        // Overriding setResource without calling super keeps the
                                        // loaded bitmap out of imgQrCodeHint, which only acts as
                                        // the load target and shows the placeholder; the bitmap is
                                        // used solely for the share.
                                        @Override
                                        protected void setResource(Bitmap bitmap) {
                                            // The share runs inside subscribe on Schedulers.io()
                                            // and results are observed on the main thread, so the
                                            // toast and finish2 run on the UI thread; the
                                            // subscription is handed to addDisposable.
                                            addDisposable(Observable.create(new ObservableOnSubscribe<String>() {
                                                        @Override
                                                        public void subscribe(ObservableEmitter<String> emitter) throws Exception {
                                                            // Passes the cached user's getId(), not the
                                                            // getUserId() used in the QR URL, the same fixed
                                                            // string twice, the cover bitmap and
                                                            // shareContent.getText().
                                                            WeChatShareUtils.shareHomeMiniProgram(context,
                                                                    AppCacheManager.getInstance().getUser().getId(),
                                                                    "青木装饰商城",
                                                                    "青木装饰商城",
                                                                    bitmap,
                                                                    shareContent.getText());
                                                            // Emitting one empty item is what triggers the
                                                            // success Consumer; if shareHomeMiniProgram throws,
                                                            // these lines are skipped and onError fires instead.
                                                            emitter.onNext("");
                                                            emitter.onComplete();
                                                        }
                                                    }).subscribeOn(Schedulers.io())
                                                            .observeOn(AndroidSchedulers.mainThread())
                                                            .subscribe(new Consumer() {
                                                                                    @Override
                                                                                    public void accept(Object o) throws Exception {
                                                                                        // The raw Consumer receives Object, so the item is
                                                                                        // cast to String; its value is then ignored.
                                                                                        handleSuccess((String) o);
                                                                                    }

                                                                                    public void handleSuccess(String string) throws Exception {
                                                                                        // finish2 is called on success and on error alike.
                                                                                        // This branch never passes the fragment to
                                                                                        // ShareUtils.share2, so the shareChannel set above
                                                                                        // is not read by this path itself.
                                                                                        finish2();
                                                                                    }
                                                                                },
                                                                    new Consumer() {
                                                                        @Override
                                                                        public void accept(Object o) throws Exception {
                                                                            handleError((Throwable) o);
                                                                        }

                                                                        public void handleError(Throwable throwable) throws Exception {
                                                                            // On error a retry toast is shown before finish2
                                                                            // runs.
                                                                            ToastUtils.getInstance().showToast("操作失败，请重新操作");
                                                                            finish2();
                                                                        }
                                                                    }
                                                            ));
                                        }
                                    });

                        } catch (Exception e) {
                        }
                        break;
                    case 2:// QQ
                        // Types 0 and 2 are the only branches that pass this fragment to share2 as
                        // its ShareCallback.
                        shareChannel = getResources().getString(R.string.share_qq);
                        ShareUtils.share2((Activity) context, ShareUtils.SHARE_ACTION.QQ, shareContent, AppletQrCodeFragment.this);
                        break;
                    case 3:// 复制链接
                        // Copies shareContent.getText(), the same value passed as the last
                        // argument to the type 1 share.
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
        // Releases ShareUtils resources after the base class teardown, as in AppQrCodeFragment.
        ShareUtils.release2(context);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // All activity results reach ShareUtils after the base class, regardless of request code.
        ShareUtils.handleActivityResult(context, requestCode, resultCode, data);
    }

    @Override
    public void onSuccess() {
        // Only share2 calls from types 0 and 2 lead here, so shareChannel holds the name set in
        // one of those branches.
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
        // The save must complete while the drawing cache is enabled, because disabling it below
        // discards the captured bitmap.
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
        // Forwarded to the host only when it is a BaseActivity; with any other host these calls do
        // nothing.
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
