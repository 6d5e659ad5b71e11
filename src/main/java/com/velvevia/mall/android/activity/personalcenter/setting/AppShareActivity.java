/*
 * Shows a QR code for a fixed share page and offers to share that page to a channel picked in a
 * dialog. initView builds the bitmap once and puts it, the title and the description into one
 * ShareContent, which every share reuses. The dialog's integer choice reaches shareTo, which runs
 * only after the storage permission is granted; choices 0 to 2 go through ShareUtils with this
 * activity as callback, and 3 copies the text to the clipboard. The ShareCallback methods report
 * the outcome using the channel name saved just before the share, and the ShareUtils result and
 * release hooks are tied to onActivityResult and onDestroy.
 */
package com.velvevia.mall.android.activity.personalcenter.setting;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bertsir.zbar.QRUtils;

import com.runtimepermission.acp.PermissionCallback;
import com.share.utils.ShareCallback;
import com.share.utils.ShareContent;
import com.share.utils.ShareUtils;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.dialog.ShareDialogFragment;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.listener.IntValueListener;
import com.velvevia.mall.android.utils.PermissionHelper;

import java.util.List;

public class AppShareActivity extends BaseActivity implements ShareCallback {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.img_qr_code)
    ImageView imgQrCode;
    /**
     * Built once in initView; every channel shares this same object.
     */
    private ShareContent shareContent;
    /**
     * Set just before each share so the callbacks can put the channel name in front of their
     * message; the clipboard choice leaves it unchanged, and it stays null until the first share.
     */
    private String channelName;

    public static void start(Context context) {
        context.startActivity(new Intent(context, AppShareActivity.class));
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_app_share;
    }

    @Override
    protected void initView() {
        String desContent = getResources().getString(R.string.share_content);
        String title = getResources().getString(R.string.share_title);
        String url = "http://a.shop.example/h5/pages/share/appshare";
        // The code encodes the same URL that is shared, so scanning it and opening a shared link
        // lead to the same page.
        Bitmap bitmap = QRUtils.getInstance().createQRCode(url);
        imgQrCode.setImageBitmap(bitmap);
        // The arguments are the link, the title and the description, in that order.
        shareContent = new ShareContent(url, title, desContent);
        shareContent.setImageType(1);
        // The QR bitmap goes in as the share image as well.
        shareContent.setImageBitmap(bitmap);
    }

    @Override
    protected void initListener() {

    }

    /**
     * type is the dialog's index: 0 shares to WeChat moments, 1 to a WeChat friend, 2 to QQ and 3
     * copies the text; any other value does nothing.
     */
    public void shareTo(final int type) {
        // 先申请权限，授权后再分享
        PermissionHelper.requestShareStoragePermission(this, new PermissionCallback() {
            @Override
            public void onGranted() {
                // Runs only after the permission is granted; when it is denied, nothing is shared
                // and no message is shown.
                switch (type) {
                    case 0: {
                        channelName = getResources().getString(R.string.share_wx_p);
                        ShareUtils.share2(AppShareActivity.this, ShareUtils.SHARE_ACTION.WEIXIN_CIRCLE, shareContent, AppShareActivity.this);
                    }
                    break;
                    case 1: {
                        channelName = getResources().getString(R.string.share_wx_f);
                        ShareUtils.share2(AppShareActivity.this, ShareUtils.SHARE_ACTION.WEIXIN, shareContent, AppShareActivity.this);
                    }
                    break;
                    case 2: {
                        channelName = getResources().getString(R.string.share_qq);
                        ShareUtils.share2(AppShareActivity.this, ShareUtils.SHARE_ACTION.QQ, shareContent, AppShareActivity.this);
                    }
                    break;
                    // The clipboard case shows its own message at once instead of going through
                    // the share callbacks.
                    case 3:
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        // Copies the text held by shareContent, not the link alone.
                        ClipData clip = ClipData.newPlainText("Label", shareContent.getText());
                        cmb.setPrimaryClip(clip);
                        showEmpty("复制成功,可以分享给朋友了");
                        break;
                }
            }

            @Override
            public void onDenied(List<String> permissions) {
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes every result on to ShareUtils after the base class has seen it.
        ShareUtils.handleActivityResult(this, requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases what ShareUtils holds for this activity once the screen is gone.
        ShareUtils.release2(AppShareActivity.this);
    }

    @OnClick({R.id.rl_back, R.id.rl_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_more: {
                ShareDialogFragment fragment = ShareDialogFragment.newInstance(false);
                // The picked index goes straight to shareTo, so the dialog's item order fixes
                // which channel each number means.
                fragment.setCallback(new IntValueListener() {
                    @Override
                    public void onIntValueChanged(int value) {
                        shareTo(value);
                    }
                });
                fragment.show(getSupportFragmentManager(), ShareDialogFragment.class.getSimpleName());
            }
            break;
        }
    }

    @Override
    public void onSuccess() {
        // The message is the channel name followed by a string resource, so if no channel was
        // chosen it starts with "null".
        showEmpty(channelName + context.getResources().getString(R.string.share_success));
    }

    @Override
    public void onFailure() {
        showEmpty(channelName + context.getResources().getString(R.string.share_error));
    }

    @Override
    public void onCancel() {
        showEmpty(channelName + context.getResources().getString(R.string.share_cancel));
    }
}
