/*
 * Shows one of two fragments in fl_content, chosen by two tab text views. tv_platform_order shows
 * SweepThePaymentCodeFragment built with true, and tv_merchant_order shows MerchantOrderFragment.
 * updateTabStyle keeps the look of the two tabs in step with whichever fragment is shown. initView
 * starts on the SweepThePaymentCodeFragment tab, and every tab click builds a new fragment
 * instance.
 */
package com.velvevia.mall.android.activity.workbench.merchant_order;

import android.content.Context;
import android.content.Intent;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.workbench.ordertailafter.MerchantOrderFragment;
import com.velvevia.mall.android.activity.workbench.sweep_the_payment_code.SweepThePaymentCodeFragment;
import com.velvevia.mall.android.common.activity.BaseActivity;

/**
 * 商户订单,店长--商户订单,经营收款--商户收款
 */

public class ShopManagerMerchantOrderActivity extends BaseActivity {
    /**
     * Filled by the matching view binding. updateTabStyle dereferences tvMerchantOrder and
     * tvPlatformOrder, so they must be bound before it is called.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_client_order)
    TextView tvClientOrder;
    @BindView(R.id.tv_platform_order)
    TextView tvPlatformOrder;
    @BindView(R.id.tv_merchant_order)
    TextView tvMerchantOrder;
    @BindView(R.id.ly_shop_manager)
    LinearLayout lyShopManager;
    @BindView(R.id.fl_content)
    FrameLayout flContent;

    public static void start(Context context) {
        context.startActivity(new Intent(context, ShopManagerMerchantOrderActivity.class));
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_manager_merchant_order;
    }

    @Override
    protected void initView() {
        // The false passed here must match the fragment chosen on the next line; see
        // updateTabStyle for which tab false highlights.
        updateTabStyle(false);
        showFragment(R.id.fl_content, SweepThePaymentCodeFragment.newInstance(true));
    }

    @Override
    protected void initListener() {

    }


    /**
     * Tapping the tab that is already active still builds a new fragment instance and passes it to
     * showFragment.
     */
    @OnClick({R.id.rl_back, R.id.tv_merchant_order, R.id.tv_platform_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_merchant_order:
                updateTabStyle(true);
                showFragment(R.id.fl_content, MerchantOrderFragment.newInstance());
                break;
            case R.id.tv_platform_order:
                updateTabStyle(false);
                showFragment(R.id.fl_content, SweepThePaymentCodeFragment.newInstance(true));
                break;
            default:
                break;
        }
    }

    /**
     * Whatever its name says, true highlights tvMerchantOrder and false highlights
     * tvPlatformOrder. The highlighted tab gets 18sp, app_orange and fake bold; the other gets
     * 14sp, app_no_significance_describe and no bold. Both tabs are set on every call, so one call
     * fixes the look of the pair whatever it was before.
     */
    public void updateTabStyle(boolean isPlatform) {
        if (isPlatform) {
            tvMerchantOrder.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                    18);
            tvMerchantOrder.setTextColor(context.getResources()
                    .getColor(R.color.app_orange));
            tvMerchantOrder.getPaint().setFakeBoldText(true);//加粗

            tvPlatformOrder.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                    14);
            tvPlatformOrder.setTextColor(context.getResources()
                    .getColor(R.color.app_no_significance_describe));
            tvPlatformOrder.getPaint().setFakeBoldText(false);//加粗
        } else {
            tvPlatformOrder.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                    18);
            tvPlatformOrder.setTextColor(context.getResources()
                    .getColor(R.color.app_orange));
            tvPlatformOrder.getPaint().setFakeBoldText(true);//加粗

            tvMerchantOrder.setTextSize(TypedValue.COMPLEX_UNIT_SP,
                    14);
            tvMerchantOrder.setTextColor(context.getResources()
                    .getColor(R.color.app_no_significance_describe));
            tvMerchantOrder.getPaint().setFakeBoldText(false);//加粗
        }

    }
}
