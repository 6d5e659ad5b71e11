/*
 * Shows a shop's name and a QR code made from text the presenter returns for that shop. start
 * passes the shop id and name as extras, and initView reads them. initListener sends the id to the
 * ShopPresenter's status request, and showResult draws the code. The request depends on initView
 * having stored the id first.
 */
package com.velvevia.mall.android.activity.workbench.merchant_scan_a_qr_code_scale_setting;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bertsir.zbar.QRUtils;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.StatusContract;
import com.velvevia.mall.android.presenter.ShopPresenter;

/**
 * 店铺收款二维码：按店铺 id 取二维码内容并显示
 */
public class TwoDimensionalCollectionActivity extends MvpBaseActivity implements StatusContract.StatusView {
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.img_qr_code)
    ImageView imgQrCode;
    /**
     * Null until initView runs, and still null if the caller passed no id.
     */
    private String shopId;

    public static void start(Context context, String shopId, String shopName) {
        Intent intent = new Intent(context, TwoDimensionalCollectionActivity.class);
        intent.putExtra("shopId", shopId);
        intent.putExtra("shopName", shopName);
        context.startActivity(intent);
    }

    @Override
    protected Presenter createPresenter() {
        return new ShopPresenter();
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_two_dimensional_collection;
    }

    @Override
    protected void initView() {
        shopId = getIntent().getStringExtra("shopId");
        // The name is shown straight from the intent; no request is made for it.
        tvStoreName.setText(getIntent().getStringExtra("shopName"));
    }

    @Override
    protected void initListener() {
        ((StatusContract.StatusPresenter) presenter).requestStatus(shopId);
    }

    /**
     * The result is the text the shop's collection code encodes.
     */
    @Override
    public void showResult(Object obj) {
        if (obj != null) {
            // Any non-null result is encoded through its toString, and a null one leaves the image
            // unset.
            imgQrCode.setImageBitmap(QRUtils.getInstance().createQRCode(obj.toString()));
        }
    }

    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }
}
