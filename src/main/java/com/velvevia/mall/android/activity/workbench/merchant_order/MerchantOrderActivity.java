/*
 * Hosts one MerchantOrderFragment in the fl_content container of activity_merchant_order, and the
 * back control closes the screen. The activity keeps no state of its own. It relies on the
 * BaseActivity lifecycle to call getLayoutId, initView and initListener.
 */
package com.velvevia.mall.android.activity.workbench.merchant_order;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.workbench.ordertailafter.MerchantOrderFragment;
import com.velvevia.mall.android.common.activity.BaseActivity;

/**
 * 商户订单
 */

public class MerchantOrderActivity extends BaseActivity {

    /**
     * Starts the screen from any Context with a plain explicit Intent that carries no extras.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, MerchantOrderActivity.class));
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_order;
    }

    @Override
    protected void initView() {
        showFragment(R.id.fl_content, MerchantOrderFragment.newInstance());
    }

    @Override
    protected void initListener() {

    }


    @OnClick({R.id.rl_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            default:
                break;
        }
    }
}
