/*
 * Hosts SweepThePaymentCodeFragment in fl_content of activity_sweep_the_payment_code, built with
 * false where ShopManagerMerchantOrderActivity builds it with true. The back control closes the
 * screen, and BaseActivity drives getLayoutId, initView and initListener.
 */
package com.velvevia.mall.android.activity.workbench.merchant_order;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.workbench.sweep_the_payment_code.SweepThePaymentCodeFragment;
import com.velvevia.mall.android.common.activity.BaseActivity;

/**
 * 扫码付款
 */

public class SweepThePaymentCodeActivity extends BaseActivity {

    /**
     * The Intent carries no extras, so the fragment's flag is fixed in initView rather than chosen
     * by the caller.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, SweepThePaymentCodeActivity.class));
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_sweep_the_payment_code;
    }

    @Override
    protected void initView() {
        showFragment(R.id.fl_content, SweepThePaymentCodeFragment.newInstance(false));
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
