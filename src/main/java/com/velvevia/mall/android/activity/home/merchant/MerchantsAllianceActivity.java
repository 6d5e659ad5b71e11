/*
 * Hosts a MerchantAllianceFragment in the fl_content container of the alliance layout.
 * start(Context) opens it with no extras, and the activity adds no listeners of its own.
 */
package com.velvevia.mall.android.activity.home.merchant;

import android.content.Context;
import android.content.Intent;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;

public class MerchantsAllianceActivity extends BaseActivity {

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MerchantsAllianceActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_aliance;
    }

    @Override
    protected void initView() {
        showFragment(R.id.fl_content, MerchantAllianceFragment.newInstance(false));
    }

    @Override
    protected void initListener() {
    }



}
