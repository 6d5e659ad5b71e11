/*
 * Connects HouseInfoActivity's view fields to its layout. Each required view is looked up by id
 * and assigned. Five views, rl_back, ly_house_type, ly_house_status, ly_gender and ly_location,
 * also get debounced click listeners that call onViewClicked, and are kept so unbind can detach
 * them. unbind sets every field and kept view back to null and throws IllegalStateException if
 * called again.
 */
package com.velvevia.mall.android.activity.workbench.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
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

public class HouseInfoActivity_ViewBinding implements Unbinder {
    private HouseInfoActivity target;

    private View viewRlBack;

    private View viewLyHouseType;

    private View viewLyHouseStatus;

    private View viewLyGender;

    private View viewLyLocation;

    @UiThread
    public HouseInfoActivity_ViewBinding(HouseInfoActivity target) {
        // Searches from the window's decor view, so the content must already be inflated;
        // otherwise the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public HouseInfoActivity_ViewBinding(final HouseInfoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView and castView are separate steps so the raw view can be kept for
        // listener removal and also assigned to the typed field.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        viewRlBack = view;
        // Each click on these views is sent to the single onViewClicked, which tells them apart by
        // view id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        // viewLine is stored as a plain View, so no type check is done for it.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.etAHousingEstate = Utils.findRequiredViewAsType(source, R.id.et_a_housing_estate, "field 'etAHousingEstate'", EditText.class);
        target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
        // Clickable rows follow the same three steps: look up, cast into the field, keep for
        // unbind.
        view = Utils.findRequiredView(source, R.id.ly_house_type, "field 'lyHouseType' and method 'onViewClicked'");
        target.lyHouseType = Utils.castView(view, R.id.ly_house_type, "field 'lyHouseType'", LinearLayout.class);
        viewLyHouseType = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etAcreage = Utils.findRequiredViewAsType(source, R.id.et_acreage, "field 'etAcreage'", EditText.class);
        target.tvHouseStatus = Utils.findRequiredViewAsType(source, R.id.tv_house_status, "field 'tvHouseStatus'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ly_house_status, "field 'lyHouseStatus' and method 'onViewClicked'");
        target.lyHouseStatus = Utils.castView(view, R.id.ly_house_status, "field 'lyHouseStatus'", LinearLayout.class);
        viewLyHouseStatus = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etBudget = Utils.findRequiredViewAsType(source, R.id.et_budget, "field 'etBudget'", EditText.class);
        target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ly_gender, "field 'lyGender' and method 'onViewClicked'");
        target.lyGender = Utils.castView(view, R.id.ly_gender, "field 'lyGender'", LinearLayout.class);
        viewLyGender = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // A missing or wrongly typed view makes these lookups throw, with the field name in the
        // message.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.btnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'btnSubmit'", Button.class);
        target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
        view = Utils.findRequiredView(source, R.id.ly_location, "field 'lyLocation' and method 'onViewClicked'");
        target.lyLocation = Utils.castView(view, R.id.ly_location, "field 'lyLocation'", LinearLayout.class);
        viewLyLocation = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HouseInfoActivity target = this.target;
        // Prevents a second unbind; target is set to null before the fields are cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.tvTitle = null;
        target.rlTop = null;
        target.viewLine = null;
        target.etAHousingEstate = null;
        target.tvHouseType = null;
        target.lyHouseType = null;
        target.etAcreage = null;
        target.tvHouseStatus = null;
        target.lyHouseStatus = null;
        target.etBudget = null;
        target.tvStyle = null;
        target.lyGender = null;
        target.recycleView = null;
        target.btnSubmit = null;
        target.tvLocation = null;
        target.lyLocation = null;

        // Detaching the listeners stops the views from holding the activity through the captured
        // target.
        viewRlBack.setOnClickListener(null);
        viewRlBack = null;
        viewLyHouseType.setOnClickListener(null);
        viewLyHouseType = null;
        viewLyHouseStatus.setOnClickListener(null);
        viewLyHouseStatus = null;
        viewLyGender.setOnClickListener(null);
        viewLyGender = null;
        viewLyLocation.setOnClickListener(null);
        viewLyLocation = null;
    }
}
