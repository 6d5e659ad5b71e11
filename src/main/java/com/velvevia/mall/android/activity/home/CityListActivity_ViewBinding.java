/*
 * Assigns CityListActivity's view fields by finding each id under a root view, and routes clicks
 * on rl_back and tv_location_city to target.onClick. Every lookup is required, so the layout must
 * contain every listed id. unbind nulls the fields and removes both click listeners, and it may
 * run only once.
 */
package com.velvevia.mall.android.activity.home;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.ui.searchmenu.BrandIndexBar;

public class CityListActivity_ViewBinding implements Unbinder {
    private CityListActivity target;

    private View rlBackView;
    private View locationCityView;

    @UiThread
    public CityListActivity_ViewBinding(CityListActivity target) {
        // Uses the window's decor view as the root, so it works only after the activity has set
        // its content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public CityListActivity_ViewBinding(final CityListActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with an error naming this field and method if the id is missing.
        // The DebouncingOnClickListener ignores a second click that arrives before the first has
        // been handled.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        // The clickable views are kept here so unbind can detach their listeners after the
        // target's fields are cleared.
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_location_city, "field 'tvLocationCity' and method 'onClick'");
        target.tvLocationCity = Utils.castView(view, R.id.tv_location_city, "field 'tvLocationCity'", TextView.class);
        locationCityView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.recycleViewCityList = Utils.findRequiredViewAsType(source, R.id.recycleView_city_list, "field 'recycleViewCityList'", RecyclerView.class);
        target.cityIndexBar = Utils.findRequiredViewAsType(source, R.id.cityIndexBar, "field 'cityIndexBar'", BrandIndexBar.class);
        target.tvCityIndexTxt = Utils.findRequiredViewAsType(source, R.id.tv_city_index_txt, "field 'tvCityIndexTxt'", TextView.class);
        target.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
        target.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
        target.recycleViewHiCity = Utils.findRequiredViewAsType(source, R.id.recycleView_hi_city, "field 'recycleViewHiCity'", RecyclerView.class);
        target.tvHiArea = Utils.findRequiredViewAsType(source, R.id.tv_hi_area, "field 'tvHiArea'", TextView.class);
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CityListActivity target = this.target;
        // The target reference is cleared first, so a second call fails here instead of touching
        // nulled fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.tvTitle = null;
        target.tvLocationCity = null;
        target.recycleViewCityList = null;
        target.cityIndexBar = null;
        target.tvCityIndexTxt = null;
        target.appBarLayout = null;
        target.coordinator = null;
        target.recycleViewHiCity = null;
        target.tvHiArea = null;
        target.toolbar = null;

        rlBackView.setOnClickListener(null);
        rlBackView = null;
        locationCityView.setOnClickListener(null);
        locationCityView = null;
    }
}
