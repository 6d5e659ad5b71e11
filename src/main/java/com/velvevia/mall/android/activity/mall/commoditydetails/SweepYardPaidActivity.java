/*
 * Shows a QR code for a shopping-cart web page address. The address is built from the cart ids and
 * secondary id of the CloseAnAccountRequest passed in through start(). The back button finishes
 * the activity.
 */
package com.velvevia.mall.android.activity.mall.commoditydetails;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bertsir.zbar.QRUtils;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.entity.CloseAnAccountRequest;

import java.util.List;

public class SweepYardPaidActivity extends BaseActivity {

    @BindView(R.id.img_qr_code)
    ImageView imgQrCode;


    /**
     * The request travels as a Parcelable extra under the same key that initView reads back, so
     * both keys must stay in step.
     */
    public static void start(Context context, CloseAnAccountRequest closeAnAccountRequest) {
        Intent intent = new Intent(context, SweepYardPaidActivity.class);
        intent.putExtra("closeAnAccountRequest", closeAnAccountRequest);
        context.startActivity(intent);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sweep_yard_paid;
    }

    @Override
    protected void initListener() {

    }

    @Override
    protected void initView() {
        // Precondition: the activity was launched through start(); without the extra this value is
        // null and getIds() throws.
        CloseAnAccountRequest closeAnAccountRequest = getIntent().getParcelableExtra("closeAnAccountRequest");
        StringBuilder builder = new StringBuilder();
        builder.append("http://shop.example/h5/pages/shopcarts");
        builder.append("?");
        builder.append("cartids=");
        List<Integer> ids = closeAnAccountRequest.getIds();
        // Ids are joined with commas and no trailing comma. For example, ids [3, 7] with secondary
        // id 5 give the query cartids=3,7&serviceuserid=5.
        for (int i = 0, count = ids.size(); i < count; i++) {
            builder.append(ids.get(i).toString());
            if (ids.size() - 1 != i) {
                builder.append(",");
            }
        }
        builder.append("&")
                .append("serviceuserid=")
                .append(closeAnAccountRequest.getSecondaryId());
        // QRUtils renders the finished URL string into a bitmap, which is then shown in the bound
        // image view.
        Bitmap bitmap = QRUtils.getInstance().createQRCode(builder.toString());
        imgQrCode.setImageBitmap(bitmap);
    }


    @OnClick(R.id.rl_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
