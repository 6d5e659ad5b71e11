/*
 * Binds TwoDimensionalCollectionActivity's shop-name text and QR image by id and sends debounced
 * clicks on the back row to its onClick, which takes no argument. unbind nulls both fields and
 * takes the listener off. After that the binding is spent, and a further call throws.
 */
package com.velvevia.mall.android.activity.workbench.merchant_scan_a_qr_code_scale_setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class TwoDimensionalCollectionActivity_ViewBinding implements Unbinder {
    private TwoDimensionalCollectionActivity target;

    /**
     * The back row is not a field on the activity, so this is the only reference unbind can use to
     * clear its listener.
     */
    private View rlBackView;

    @UiThread
    public TwoDimensionalCollectionActivity_ViewBinding(TwoDimensionalCollectionActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TwoDimensionalCollectionActivity_ViewBinding(final TwoDimensionalCollectionActivity target, View source) {
        this.target = target;

        View view;
        target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class);
        target.imgQrCode = Utils.findRequiredViewAsType(source, R.id.img_qr_code, "field 'imgQrCode'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        rlBackView = view;
        // The debouncing listener drops rapid repeat taps, so a double tap calls onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        TwoDimensionalCollectionActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStoreName = null;
        target.imgQrCode = null;

        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
