/*
 * Shows a QR code for a URL along with a commodity name, and saves an image of the shown layout to
 * the device on request. launch puts the URL and name into the Intent, and initView reads them
 * back under the same keys to fill the text and build the QR bitmap. Clicks are bound by the
 * @OnClick ids, so the back view closes the screen and the save button and rl_more view both start
 * the save.
 */
package com.velvevia.mall.android.activity.mall.commoditydetails;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bertsir.zbar.QRUtils;

import com.runtimepermission.acp.AcpListener;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.utils.ToastUtils;
import com.velvevia.mall.android.utils.PermissionHelper;
import com.velvevia.mall.android.utils.image.ImageSaveUtils;

import java.util.List;

public class CommodityQrCodeActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_commodity_name)
    TextView tvCommodityName;
    @BindView(R.id.img_qr_code)
    ImageView imgQrCode;
    @BindView(R.id.rl_cache_layout_img)
    LinearLayout rlCacheLayoutImg;
    @BindView(R.id.btn_save_phone)
    Button btnSavePhone;
    @BindView(R.id.rl_more)
    RelativeLayout rlMore;

    /**
     * The keys "url" and "name" must match the ones read in initView; starting this activity any
     * other way leaves both extras missing.
     */
    public static void launch(Context context, String url, String name) {
        Intent intent = new Intent(context, CommodityQrCodeActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("name", name);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_commodity_qr_code;
    }


    @Override
    protected void initView() {
        Intent intent = getIntent();
        tvCommodityName.setText(intent.getStringExtra("name"));
        // Builds the QR bitmap from the URL extra each time initView runs, with no caching between
        // runs.
        Bitmap bitmap = QRUtils.getInstance().createQRCode(intent.getStringExtra("url"));
        imgQrCode.setImageBitmap(bitmap);
    }

    @Override
    protected void initListener() {

    }


    /**
     * Only these three ids reach this method; btn_save_phone and rl_more fall through to the same
     * save path.
     */
    @OnClick({R.id.rl_back, R.id.btn_save_phone, R.id.rl_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_save_phone:
            case R.id.rl_more:
                // The save runs only inside onGranted; if storage permission is denied, onDenied
                // does nothing and no toast is shown.
                PermissionHelper.requestStoragePermission(context, new AcpListener() {
                    @Override
                    public void onGranted() {
                        // The drawing cache has to be turned on before getDrawingCache can return
                        // a bitmap of the layout as it is drawn.
                        rlCacheLayoutImg.setDrawingCacheEnabled(true);
                        Bitmap bmp = rlCacheLayoutImg.getDrawingCache();
                        // The bitmap is saved before the cache is turned off, since turning the
                        // cache off can release that bitmap.
                        if (ImageSaveUtils.saveImage(context, bmp)) {
                            ToastUtils.getInstance().showToast("保存图片成功");
                        } else {
                            ToastUtils.getInstance().showToast("保存图片失败");
                        }
                        rlCacheLayoutImg.setDrawingCacheEnabled(false);
                        // Runs after both the success toast and the failure toast, so it shows
                        // whatever the outcome of the save.
                        showEmpty(context.getResources().getString(R.string.commodity_qr_code_save_success));
                    }

                    @Override
                    public void onDenied(List<String> list) {

                    }
                });
                break;
        }
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }
}
