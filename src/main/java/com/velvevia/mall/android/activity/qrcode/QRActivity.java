/*
 * Camera QR scanner screen. start asks for camera and storage permission, builds a QrConfig, hands
 * it to QrManager and launches the activity. initView copies the config into the scanning
 * library's static Symbol settings, prepares the beep sound and scan frame, and registers the
 * activity as QrManager's result callback. onResume starts the camera preview and onPause stops
 * it. A camera hit arrives through scanCallback, and a picked gallery image is decoded on a worker
 * thread in onActivityResult. Both results end in handleScanResult, which sends the user to login,
 * a product page or an order confirmation.
 */
package com.velvevia.mall.android.activity.qrcode;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.AudioManager;
import android.media.SoundPool;
import android.net.Uri;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bertsir.zbar.CameraPreview;
import cn.bertsir.zbar.QRUtils;
import cn.bertsir.zbar.Qr.Symbol;
import cn.bertsir.zbar.QrConfig;
import cn.bertsir.zbar.QrManager;
import cn.bertsir.zbar.ScanCallback;
import cn.bertsir.zbar.view.ScanView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.runtimepermission.acp.AcpListener;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.mall.commoditydetails.CommodityDetailsActivity;
import com.velvevia.mall.android.activity.order.OrderAffirmActivity;
import com.velvevia.mall.android.activity.personalcenter.login.LoginActivity;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.entity.CloseAnAccountRequest;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.CommonDialog;
import com.velvevia.mall.android.utils.PermissionHelper;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Camera scanner screen. It must be opened through start, which puts the QrConfig
 * extra that initView reads.
 */
public class QRActivity extends BaseActivity implements View.OnClickListener, QrManager.OnScanResultCallback {

    @BindView(R.id.cp)
    CameraPreview cp;
    @BindView(R.id.sv)
    ScanView sv;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_photo)
    TextView tvPhoto;
    @BindView(R.id.tv_des)
    TextView tvDes;
    private SoundPool soundPool;

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    /**
     * The config is built and the activity launched only in onGranted; onDenied does nothing, so a
     * denial leaves the user where they were.
     */
    public static void start(final Context context) {
        PermissionHelper.requestCameraAndStoragePermissions(context, new AcpListener() {
            @Override
            public void onGranted() {
                // The builder values are passed as they stand to QrManager. The config returned by
                // startScan, not this one, is what goes into the intent.
                QrConfig qrConfig = new QrConfig.Builder()
                        .setDesText(context.getResources().getString(R.string.merchant_page11)).setShowDes(true)         //扫描框是否显示文本
                        .setShowLight(true)         //显示灯光按钮
                        .setShowTitle(true)          //显示Title
                        .setShowAlbum(true)         //显示从相册选择按钮
                        .setCornerColor(Color.parseColor("#ffffff"))     //设置扫描框颜色
                        .setLineColor(Color.parseColor("#ffffff"))        //设置扫描线颜色
                        .setLineSpeed(3000)        //设置扫描线速度
                        .setScanType(3)         //设置扫码类型
                        .setScanViewType(1)  //设置扫描框类型
                        .setCustombarcodeformat(13)
                        .setPlaySound(true)         //是否扫描成功后bi~的声音
                        .setDingPath(R.raw.qrcode)  //设置提示音
                        .setIsOnlyCenter(false)      //是否只识别框中内容
                        .setTitleText("")//设置Title文字
                        .create();

                //开始扫码
                QrConfig qrcoode = QrManager.getInstance().init(qrConfig).startScan();
                // The extra key must match the one initView reads, or the cast there gets null.
                Intent intent = new Intent(context,QRActivity.class);
                intent.putExtra("extra_this_config",qrcoode);
                context.startActivity(intent);
            }

            @Override
            public void onDenied(List<String> deniedPermissions) {
                            }
        });

    }

    /**
     * Set in initView; scanCallback later reads its play-sound flag.
     */
    private QrConfig config;

    @Override
    protected void onResume() {
        super.onResume();
        // The preview gets the scan callback each time the screen resumes, then starts; onPause
        // stops it again.
        if (cp != null) {
            cp.setScanCallback(scanCallback);
            cp.start();
        }
        sv.onResume();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qr;
    }

    @Override
    protected void initView() {
        // Requires the extras put by start; with no extras, getExtras returns null and this line
        // throws.
        config = (QrConfig) getIntent().getExtras().get("extra_this_config");
        // The scan type, custom format and center-only flag are copied into Symbol's static
        // fields, where the scanning library reads them.
        Symbol.scanType = config.getScan_type();
        Symbol.scanFormat = config.getCustombarcodeformat();
        Symbol.is_only_scan_center = config.isOnly_center();

        // cp is looked up again by the same id the binding class already used.
        cp = findViewById(R.id.cp);

        //声音
        soundPool = new SoundPool(10, AudioManager.STREAM_SYSTEM, 5);
        soundPool.load(this, QrConfig.getDing_path(), 1);

        sv.setType(config.getScan_view_type());
        sv.startScan();
        sv.setCornerColor(config.getCORNER_COLOR());
        sv.setLineSpeed(config.getLine_speed());
        sv.setLineColor(config.getLINE_COLOR());

        // Registers this activity for QrManager's onScanSuccess; onDestroy clears it again so the
        // manager keeps no reference to a finished screen.
        QrManager.getInstance().resultCallback = this;

    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Teardown turns off the flash, stops the preview, releases the sound pool and unregisters
        // the result callback.
        if (cp != null) {
            cp.setFlash(false);
            cp.stop();
        }
        soundPool.release();
        QrManager.getInstance().resultCallback = null;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (cp != null) {
            cp.stop();
        }
        sv.onPause();

    }

    /**
     * Request code 1 is used, but onActivityResult checks only the result code.
     */
    private void openGallery() {
        Intent intent = new Intent();
        intent.setType("image/*");
        intent.setAction(Intent.ACTION_GET_CONTENT);
        startActivityForResult(intent, 1);

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only RESULT_OK is handled; a cancelled pick goes straight to super.
        if (resultCode == Activity.RESULT_OK) {
            final Uri imageUri = data.getData();
            final ContentResolver resolver = getContentResolver();
            loadingHint = showLoadingDialog();
            loadingHint.setText("识别中...");
            // Opening and decoding the image runs off the main thread. Each outcome is posted back
            // with runOnUiThread because handleScanResult touches dialogs and starts activities.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap;
                    InputStream in = null;
                    try {
                        in = resolver.openInputStream(imageUri);
                        bitmap = BitmapFactory.decodeStream(in);

                        final String result = QRUtils.getInstance().decodeQRcode(bitmap);
                        // The bitmap is recycled right after decoding, since only the decoded text
                        // is needed.
                        bitmap.recycle();
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                handleScanResult(result);

                            }
                        });
                    } catch (Exception e) {
                        // On any failure, including an unreadable image, the error is logged and
                        // the "no code found" dialog is shown.
                        Log.e("Exception", e.getMessage(), e);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                handleScanResult(null);
                            }
                        });
                    } finally {
                        // The stream is closed on every path; a failure while closing is ignored.
                        if (in != null) {
                            try {
                                in.close();
                            } catch (IOException ignored) {
                            }
                        }
                    }
                }
            }).start();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * The result is checked in this order. An empty or null result shows the no-code dialog and
     * keeps the scanner open. A user who is not logged in is sent to login. A goods-detail link
     * opens that product by goodsid. Identities 2 and 3 are refused other codes. A shop-cart link
     * with both serviceuserid and cartids opens order confirmation. Anything else shows "无效识别码".
     * Every logged-in, non-empty result ends with finish.
     */
    private void handleScanResult(String result) {
        dismissLoadingDialog();
        if (!TextUtils.isEmpty(result)) {
            if (!AppCacheManager.getInstance().getUser().isLogin()) {
                LoginActivity.start(context);
            } else {
                // indexOf below 0 means the text does not contain the goods-detail address, so the
                // other branches are tried.
                if (result.indexOf("http://shop.example/h5/pages/goods/detail") < 0) {
                    int identity = AppCacheManager.getInstance().getUser().getIdentity();
                    // These identities get a message and the screen closes at once; the return
                    // skips the later finish so it is not called twice.
                    if (identity == 2
                            || identity == 3) {
                        showEmpty("当前身份不支持识别商品二维码");
                        finish();
                        return;
                    }

                    if (result.indexOf("http://shop.example/h5/pages/shopcarts") < 0){
                        showEmpty("无效识别码");
                    }else {
                       Uri uri = Uri.parse(result);
                       String sellerId = uri.getQueryParameter("serviceuserid");
                       if (!TextUtils.isEmpty(sellerId) && !TextUtils.isEmpty(uri.getQueryParameter("cartids"))) {
                           String cartids = uri.getQueryParameter("cartids");
                           // cartids "12,34" becomes [12, 34]. A bad entry ends the loop early but
                           // keeps the ids before it, so "12,x,34" yields [12], and the order
                           // still opens.
                           String[] split = cartids.split(",");
                           List<Integer> list = new ArrayList<>();
                           try {
                               for (String id : split) {
                                   list.add(Integer.valueOf(id));
                               }

                           }catch (NumberFormatException e){
                               e.printStackTrace();
                           }

                           // The request combines the cached location area with the parsed cart
                           // ids, and the seller id becomes its secondary id.
                           CloseAnAccountRequest closeAnAccountRequest = new CloseAnAccountRequest(AppCacheManager.getInstance().getLocation().getArea(), list);
                           closeAnAccountRequest.setSecondaryId(sellerId);
                           OrderAffirmActivity.startFromCart(context, closeAnAccountRequest);
                       }
                   }

                } else {
                    Uri uri = Uri.parse(result);
                    String goodsId = uri.getQueryParameter("goodsid");
                    if (!TextUtils.isEmpty(goodsId)) {
                        CommodityDetailsActivity.start(context, goodsId);
                    }

                }
                finish();
            }

        } else {
            // The dialog has one button and cannot be cancelled by back or an outside touch; the
            // button listener does nothing more.
            final CommonDialog commonDialog = new CommonDialog(context, CommonDialog.DialogType.ONE);
            commonDialog.setShowTitle(false).setContentGravity(Gravity.CENTER_HORIZONTAL)
                    .setContentText("图片中未识别出二维码").setBtnTexts(new String[]{"确定"})
                    .dismissAnim(null).show();
            commonDialog.setCanceledOnTouchOutside(false);
            commonDialog.setCancelable(false);
            commonDialog.setOnBtnClickListeners(new OnBtnClickL[]{new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                }
            }});
        }
    }

    private AlertDialog loadingDialog;
    private TextView loadingHint;
    /**
     * Assigned to the preview in onResume. It beeps only if the config allows it, turns the flash
     * off and then routes the text like a gallery result.
     */
    private ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onScanResult(String result) {
            if (config.isPlay_sound()) {
                soundPool.play(1, 1, 1, 0, 0, 1);
            }
            if (cp != null) {
                cp.setFlash(false);
            }
            handleScanResult(result);
        }
    };

    /**
     * Builds and shows a non-cancellable loading dialog and returns its hint TextView, so the
     * caller can set text such as "识别中...". The progress tint is applied only on Lollipop or
     * later.
     */
    public TextView showLoadingDialog() {
        final AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.AlertDialogStyle);
        builder.setCancelable(false);
        View view = View.inflate(this, R.layout.dialog_loading, null);
        builder.setView(view);
        ProgressBar progressBar = view.findViewById(R.id.pb_loading);
        TextView tvHint = view.findViewById(R.id.tv_hint);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            progressBar.setIndeterminateTintList(ContextCompat.getColorStateList(
                    QRActivity.this, R.color.dialog_pro_color));
        }
        loadingDialog = builder.create();
        loadingDialog.show();
        return tvHint;
    }

    /**
     * Exceptions from dismiss are caught and printed, so a late dismiss cannot crash the screen.
     */
    public void dismissLoadingDialog() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reached through the resultCallback registered in initView; it only shows the text.
     */
    @Override
    public void onScanSuccess(String result) {
        showEmpty(result);
    }

    /**
     * The flash case toggles the light only when the preview exists; the photo case opens the
     * gallery, whose result comes back through onActivityResult.
     */
    @OnClick({R.id.tv_hint, R.id.rl_back, R.id.tv_flash, R.id.tv_photo})
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_hint:
                QrHintActivity.start(context);
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_flash:
                if (cp != null) {
                    cp.setFlash();
                }
                break;
            case R.id.tv_photo:
                openGallery();
                break;
        }
    }


}
