/*
 * Shows a QR code built from a URL string that start puts into the launching intent under the key
 * "url". initView reads that extra back, turns it into a bitmap through the zbar QRUtils helper
 * and puts it into the bound image view. The back row only finishes the activity.
 */
package com.velvevia.mall.android.activity.order;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bertsir.zbar.QRUtils;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;

public class OrderQrCodeActivity extends BaseActivity {

    @BindView(R.id.img_qr_code)
    ImageView imgQrCode;
    @BindView(R.id.rl_cache_layout_img)
    RelativeLayout rlCacheLayoutImg;

    @Override
    public boolean needsPermissionCheck() {
        // Returns true to the base activity's permission-check question for this screen.
        return true;
    }

    /**
     * Callers must use this method, or set the same "url" extra, because initView reads the code's
     * content from that key.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, OrderQrCodeActivity.class);
        intent.putExtra("url", url);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_pay_qr_code;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        // The QR image is built once, here, from the extra; a new URL needs a new launch.
        Bitmap bitmap = QRUtils.getInstance().createQRCode(intent.getStringExtra("url"));
        imgQrCode.setImageBitmap(bitmap);
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.rl_back})
    public void onClick(View view) {
        // Only rl_back is listed in the OnClick annotation, so it is the only id this switch
        // handles.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
