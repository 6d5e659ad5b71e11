/*
 * Binds the logistics money-setting fragment's three text views and routes taps on the change-city
 * text to the fragment's no-argument onClick(). Its only constructor takes the fragment together
 * with an explicit root view, since a fragment has no window to search. The clickable view is kept
 * here so unbind() can detach its listener after the fragment's fields are nulled.
 */
package com.velvevia.mall.android.activity.workbench.experiencecentersetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class LogisticsMoneySettingFragment_ViewBinding implements Unbinder {
    private LogisticsMoneySettingFragment target;
    private View tvChangeCityView;

    @UiThread
    public LogisticsMoneySettingFragment_ViewBinding(final LogisticsMoneySettingFragment target, View source) {
        this.target = target;

        View view;
        target.tvStartName = Utils.findRequiredViewAsType(source, R.id.tv_start_name, "field 'tvStartName'", TextView.class);
        // Throws if tv_change_city is absent, with a message naming both the field and the onClick
        // method.
        view = Utils.findRequiredView(source, R.id.tv_change_city, "field 'tvChangeCity' and method 'onClick'");
        target.tvChangeCity = Utils.castView(view, R.id.tv_change_city, "field 'tvChangeCity'", TextView.class);
        tvChangeCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is not passed on because the fragment's onClick takes no
                // parameters.
                target.onClick();
            }
        });
        target.tvEndName = Utils.findRequiredViewAsType(source, R.id.tv_end_name, "field 'tvEndName'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        LogisticsMoneySettingFragment target = this.target;
        // Guards against a second unbind(); target is nulled right after the check so any later
        // call fails.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvStartName = null;
        target.tvChangeCity = null;
        target.tvEndName = null;

        // Listener removal goes through the saved view, since target.tvChangeCity is null by now.
        tvChangeCityView.setOnClickListener(null);
        tvChangeCityView = null;
    }
}
