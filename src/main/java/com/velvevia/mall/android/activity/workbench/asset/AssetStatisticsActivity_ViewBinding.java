/*
 * Binds AssetStatisticsActivity to its layout. The constructor looks up the four total text views
 * and the day list container by id, stores them on the activity, and puts a debounced listener on
 * the back row that calls onClick. unbind reverses this in one pass, nulling the five fields and
 * taking the listener off, and it may run only once.
 */
package com.velvevia.mall.android.activity.workbench.asset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class AssetStatisticsActivity_ViewBinding implements Unbinder {
    private AssetStatisticsActivity target;

    /**
     * The back row has no field on the activity, so the binding keeps it here to reach it again in
     * unbind.
     */
    private View rlBackView;

    @UiThread
    public AssetStatisticsActivity_ViewBinding(AssetStatisticsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public AssetStatisticsActivity_ViewBinding(final AssetStatisticsActivity target, View source) {
        this.target = target;

        View view;
        // A missing id or a wrong view type stops binding with an exception naming the field.
        target.tvTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_total_fee, "field 'tvTotalFee'", TextView.class);
        target.tvYesTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_yes_total_fee, "field 'tvYesTotalFee'", TextView.class);
        target.tvCoalitionTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_coalition_total_fee, "field 'tvCoalitionTotalFee'", TextView.class);
        target.tvFactoryTotalFee = Utils.findRequiredViewAsType(source, R.id.tv_factory_total_fee, "field 'tvFactoryTotalFee'", TextView.class);
        target.lyDayList = Utils.findRequiredViewAsType(source, R.id.ly_day_list, "field 'lyDayList'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        rlBackView = view;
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
        AssetStatisticsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTotalFee = null;
        target.tvYesTotalFee = null;
        target.tvCoalitionTotalFee = null;
        target.tvFactoryTotalFee = null;
        target.lyDayList = null;

        // Each listener holds the activity through the captured target, so removing it stops the
        // view from holding the activity after unbind.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
