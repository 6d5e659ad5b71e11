/*
 * Binds the settings screen's back button, pager, fee box, OK button and radio buttons from a root
 * view onto the activity's fields. Both clickable views send their clicks to the activity's
 * onClick(View), which tells them apart by view ID. unbind() nulls every bound field and removes
 * both listeners, and it throws if it is called again.
 */
package com.velvevia.mall.android.activity.workbench.experiencecentersetting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class PhysicalDistributionExpensesSettingActivity_ViewBinding implements Unbinder {
    private PhysicalDistributionExpensesSettingActivity target;

    /**
     * Clickable views are held here so that their listeners can be removed in unbind(), after the
     * activity's references have been cleared.
     */
    private View viewRlBack;
    private View viewBtnOk;

    @UiThread
    public PhysicalDistributionExpensesSettingActivity_ViewBinding(PhysicalDistributionExpensesSettingActivity target) {
        // With no root given, views are looked up under the activity window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhysicalDistributionExpensesSettingActivity_ViewBinding(final PhysicalDistributionExpensesSettingActivity target, View source) {
        this.target = target;

        View view;
        // The description string is used in the exception that is thrown when the layout has no
        // view with this ID.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        viewRlBack = view;
        // Passes the view on, because onClick(View) switches on its ID to choose between finishing
        // and submitting.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
        viewBtnOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rbIndividual = Utils.findRequiredViewAsType(source, R.id.rb_individual, "field 'rbIndividual'", RadioButton.class);
        target.rbSquare = Utils.findRequiredViewAsType(source, R.id.rb_square, "field 'rbSquare'", RadioButton.class);
        target.rdGroup = Utils.findRequiredViewAsType(source, R.id.rd_group, "field 'rdGroup'", RadioGroup.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhysicalDistributionExpensesSettingActivity target = this.target;
        // Clearing target first makes any second unbind fail at this check instead of nulling
        // fields twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.viewpager = null;
        target.etMoney = null;
        target.btnOk = null;
        target.rbIndividual = null;
        target.rbSquare = null;
        target.rdGroup = null;

        // Removing the listeners stops later clicks from reaching an activity whose views have
        // already been cleared.
        viewRlBack.setOnClickListener(null);
        viewRlBack = null;
        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;
    }
}
