/*
 * Binds MerchantHomePageMerchantFragment's views from its inflated view. The relation row and four
 * text views go into the fragment's fields. Clicks on the relation row and the license row both go
 * to onViewClicked(View), which switches on the view id. Both clickable views are kept here so
 * unbind() can remove their listeners, even though the license row has no field in the fragment.
 */
package com.velvevia.mall.android.activity.mall.homepage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class MerchantHomePageMerchantFragment_ViewBinding implements Unbinder {
    private MerchantHomePageMerchantFragment target;
    private View rlRelationMerchantView;
    private View rlSeeBusinessLicenseView;

    @UiThread
    public MerchantHomePageMerchantFragment_ViewBinding(final MerchantHomePageMerchantFragment merchantHomePageMerchantFragment, View view) {
        this.target = merchantHomePageMerchantFragment;
        // The relation row is both a field and a click target, so the same found view is cast and
        // given the listener.
        View findRequiredView = Utils.findRequiredView(view, R.id.rl_relation_merchant, "field 'rlRelationMerchant' and method 'onViewClicked'");
        merchantHomePageMerchantFragment.rlRelationMerchant = Utils.castView(findRequiredView, R.id.rl_relation_merchant, "field 'rlRelationMerchant'", RelativeLayout.class);
        this.rlRelationMerchantView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                merchantHomePageMerchantFragment.onViewClicked(view2);
            }
        });
        merchantHomePageMerchantFragment.tvMerchantInfo = Utils.findRequiredViewAsType(view, R.id.tv_merchant_info, "field 'tvMerchantInfo'", TextView.class);
        merchantHomePageMerchantFragment.tvMerchantAddress = Utils.findRequiredViewAsType(view, R.id.tv_merchant_address, "field 'tvMerchantAddress'", TextView.class);
        merchantHomePageMerchantFragment.tvMerchantTime = Utils.findRequiredViewAsType(view, R.id.tv_merchant_time, "field 'tvMerchantTime'", TextView.class);
        merchantHomePageMerchantFragment.tvBrandName = Utils.findRequiredViewAsType(view, R.id.tv_brand_name, "field 'tvBrandName'", TextView.class);
        // The license row is looked up only for its click, but it must still exist in the layout
        // or binding throws.
        View findRequiredView2 = Utils.findRequiredView(view, R.id.rl_see_business_license, "method 'onViewClicked'");
        this.rlSeeBusinessLicenseView = findRequiredView2;
        // Debouncing drops a second click that arrives before the first is dispatched, so rapid
        // taps do not open the license viewer twice.
        findRequiredView2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                merchantHomePageMerchantFragment.onViewClicked(view2);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        MerchantHomePageMerchantFragment merchantHomePageMerchantFragment = this.target;
        // A second unbind() throws because target was cleared on the first.
        if (merchantHomePageMerchantFragment == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        merchantHomePageMerchantFragment.rlRelationMerchant = null;
        merchantHomePageMerchantFragment.tvMerchantInfo = null;
        merchantHomePageMerchantFragment.tvMerchantAddress = null;
        merchantHomePageMerchantFragment.tvMerchantTime = null;
        merchantHomePageMerchantFragment.tvBrandName = null;

        // Listeners are detached so the views stop holding the fragment through the anonymous
        // listeners.
        this.rlRelationMerchantView.setOnClickListener(null);
        this.rlRelationMerchantView = null;
        this.rlSeeBusinessLicenseView.setOnClickListener(null);
        this.rlSeeBusinessLicenseView = null;
    }
}
