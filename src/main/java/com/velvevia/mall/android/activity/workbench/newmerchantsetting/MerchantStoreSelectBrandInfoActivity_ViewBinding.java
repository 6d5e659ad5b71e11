/*
 * Wires the back row of MerchantStoreSelectBrandInfoActivity to its onClick method and removes
 * that wiring on unbind. The one-argument constructor searches the activity window's decor view,
 * while the two-argument one takes any root view.
 */
package com.velvevia.mall.android.activity.workbench.newmerchantsetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class MerchantStoreSelectBrandInfoActivity_ViewBinding implements Unbinder {

    private MerchantStoreSelectBrandInfoActivity target;

    @UiThread
    public MerchantStoreSelectBrandInfoActivity_ViewBinding(MerchantStoreSelectBrandInfoActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MerchantStoreSelectBrandInfoActivity_ViewBinding(final MerchantStoreSelectBrandInfoActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        backView = view;
        // The debouncing listener drops rapid repeat taps before they reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        // A second call throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        backView.setOnClickListener(null);
        backView = null;
    }

    /**
     * Kept so unbind can detach the listener from the same view.
     */
    private View backView;


}
