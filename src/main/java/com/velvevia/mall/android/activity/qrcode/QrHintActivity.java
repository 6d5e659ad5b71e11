/*
 * Help screen opened from the scanner's hint button. It fills tv5 with a sentence built from
 * cached user type names and a string resource, and its back button closes it.
 */
package com.velvevia.mall.android.activity.qrcode;

import android.content.Context;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.session.AppCacheManager;

public class QrHintActivity extends BaseActivity {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.img1)
    ImageView img1;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.img2)
    ImageView img2;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv3)
    TextView tv3;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.tv4)
    TextView tv4;
    @BindView(R.id.tv5)
    TextView tv5;

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    /**
     * Launches with a plain intent and no extras; the screen needs no input.
     */
    public static void start(final Context context) {
        context.startActivity(new Intent(context,QrHintActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_qr_hint;
    }

    @Override
    protected void initView() {
        // Names for types 6, 1, 5 and 4 are joined with "/", then come "扫描", the name for type 3
        // and the merchant_page17 text. With names A to E this gives "A/B/C/D扫描E" followed by that
        // text.
        StringBuffer buffer = new StringBuffer();
        buffer.append(AppCacheManager.getInstance().getUserTypeName(6)+"/"+
                AppCacheManager.getInstance().getUserTypeName(1)+"/"+
                AppCacheManager.getInstance().getUserTypeName(5)+"/"+
                AppCacheManager.getInstance().getUserTypeName(4)+"扫描"+
                AppCacheManager.getInstance().getUserTypeName(3)+context.getResources().getString(R.string.merchant_page17));

        tv5.setText(buffer.toString());

    }

    @Override
    protected void initListener() {

    }


    /**
     * Bound only to rl_back; the click closes this screen and returns to the scanner.
     */
    @OnClick(R.id.rl_back)
    public void onClick() {
       finish();
    }
}
