/*
 * Finds the activity's two buttons, tab strip and pager, and sends clicks on both buttons to
 * OrderActivity.onClick. The button views are kept so that unbind can detach their listeners.
 * unbind nulls every bound field and throws if it is called twice.
 */
package com.velvevia.mall.android.activity.order.mallorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velvevia.mall.android.R;

public class OrderActivity_ViewBinding implements Unbinder {
    private OrderActivity target;

    private View rlBackView;
    private View rlMessageView;

    @UiThread
    public OrderActivity_ViewBinding(OrderActivity target) {
        // Without an explicit view, the search runs over the window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderActivity_ViewBinding(final OrderActivity target, View source) {
        this.target = target;

        View view;
        // The view found here fills the field, receives the listener and is stored for unbind.
        // DebouncingOnClickListener ignores further clicks until the current one is handled, then
        // passes the clicked view to onClick, whose id picks the branch.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onClick'");
        target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
        rlMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tabLayoutIntegral = Utils.findRequiredViewAsType(source, R.id.tabLayout_integral, "field 'tabLayoutIntegral'", SlidingTabLayout.class);
        target.vpIntegral = Utils.findRequiredViewAsType(source, R.id.vp_integral, "field 'vpIntegral'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.rlMessage = null;
        target.tabLayoutIntegral = null;
        target.vpIntegral = null;

        // Removing the listeners drops the anonymous classes that captured the activity.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        rlMessageView.setOnClickListener(null);
        rlMessageView = null;
    }
}
