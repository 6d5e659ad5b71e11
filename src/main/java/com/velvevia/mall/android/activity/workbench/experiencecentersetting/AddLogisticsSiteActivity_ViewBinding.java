/*
 * Connects the activity's annotated fields and click handler to its layout. The constructor looks
 * up each view by id under the source view, which defaults to the window's decor view, and stores
 * it on the target. It gives the back row, region row and save button a debouncing listener that
 * forwards to the target's onClick. unbind() reverses all of this and may run only once.
 */
package com.velvevia.mall.android.activity.workbench.experiencecentersetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class AddLogisticsSiteActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind(); null means the bindings are already gone.
     */
    private AddLogisticsSiteActivity target;

    /**
     * The three clickable views are kept so unbind() can detach their listeners after the target's
     * fields are cleared.
     */
    private View rlBackView;
    private View lyRegionView;
    private View btnSaveView;

    @UiThread
    public AddLogisticsSiteActivity_ViewBinding(AddLogisticsSiteActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AddLogisticsSiteActivity_ViewBinding(final AddLogisticsSiteActivity target, View source) {
        this.target = target;

        View view;
        // Each lookup fails with the given description if the layout lacks the id, so every bound
        // id must exist in the layout.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // The debouncing listener collapses taps that arrive before the next main-thread frame
        // into one onClick call.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
        target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ly_region, "field 'lyRegion' and method 'onClick'");
        target.lyRegion = Utils.castView(view, R.id.ly_region, "field 'lyRegion'", LinearLayout.class);
        lyRegionView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.edAddress = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'edAddress'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
        target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
        btnSaveView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        AddLogisticsSiteActivity target = this.target;
        // A second unbind() throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Fields are nulled so the activity no longer holds the views after unbinding.
        target.rlBack = null;
        target.tvTitle = null;
        target.edName = null;
        target.tvRegion = null;
        target.lyRegion = null;
        target.edAddress = null;
        target.btnSave = null;

        // Listeners are removed because each one holds a reference to the target activity.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        lyRegionView.setOnClickListener(null);
        lyRegionView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
    }
}
