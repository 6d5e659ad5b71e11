/*
 * Binds SweepYardPaidActivity: the QR image view is stored in the activity's field. The back view
 * has no field; it is looked up only to route its clicks to onClick(View) and is kept here so
 * unbind() can remove its listener.
 */
package com.velvevia.mall.android.activity.mall.commoditydetails;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class SweepYardPaidActivity_ViewBinding implements Unbinder {
    private SweepYardPaidActivity target;
    private View rlBackView;

    @UiThread
    public SweepYardPaidActivity_ViewBinding(SweepYardPaidActivity sweepYardPaidActivity) {
        this(sweepYardPaidActivity, sweepYardPaidActivity.getWindow().getDecorView());
    }

    @UiThread
    public SweepYardPaidActivity_ViewBinding(final SweepYardPaidActivity sweepYardPaidActivity, View view) {
        this.target = sweepYardPaidActivity;
        sweepYardPaidActivity.imgQrCode = Utils.findRequiredViewAsType(view, R.id.img_qr_code, "field 'imgQrCode'", ImageView.class);
        // The back view is referenced only here, but a missing rl_back id in the layout still
        // throws at bind time.
        View findRequiredView = Utils.findRequiredView(view, R.id.rl_back, "method 'onClick'");
        this.rlBackView = findRequiredView;
        findRequiredView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view2) {
                sweepYardPaidActivity.onClick(view2);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SweepYardPaidActivity sweepYardPaidActivity = this.target;
        if (sweepYardPaidActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        // Clearing target first makes any later unbind() call throw instead of touching stale
        // views.
        this.target = null;
        sweepYardPaidActivity.imgQrCode = null;

        // Detaching the listener drops the listener's reference to the activity before the view
        // reference is released.
        this.rlBackView.setOnClickListener(null);
        this.rlBackView = null;
    }
}
