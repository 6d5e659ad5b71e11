/*
 * Connects BankInfoActivity to its layout and click handling. The constructor finds each view by
 * id in the source view, casts it to the declared type and stores it in the activity's
 * package-visible fields. The back, bank and save views also get a listener that forwards to the
 * activity's onClick. unbind reverses this: it clears the fields, detaches the listeners and drops
 * the activity reference. Views must be bound before any of the activity's field-using methods
 * run, and unbind may be called only once.
 */
package com.velvevia.mall.android.activity.workbench.asset;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class BankInfoActivity_ViewBinding implements Unbinder {
    /**
     * Held only until unbind; nulling it there is what makes a second unbind throw.
     */
    private BankInfoActivity target;

    /**
     * These three views are kept so unbind can remove the click listeners it installed.
     */
    private View rlBackView;
    private View tvBankView;
    private View btnSaveView;

    @UiThread
    public BankInfoActivity_ViewBinding(BankInfoActivity target) {
        // Uses the window's decor view as the search root, so the activity's content view must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public BankInfoActivity_ViewBinding(final BankInfoActivity target, View source) {
        this.target = target;

        View view;
        // Butter Knife's findRequiredView throws if the id is absent; the description string names
        // the field and method in that error.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        // castView fails with an error naming the field if the found view is not a RelativeLayout.
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // The debouncing listener drops rapid repeat clicks, so a double tap on Save submits once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Title and input fields are bound without listeners because onClick handles only the
        // three clickable ids.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_bank, "field 'tvBank' and method 'onClick'");
        target.tvBank = Utils.castView(view, R.id.tv_bank, "field 'tvBank'", TextView.class);
        tvBankView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.edBankOfDeposit = Utils.findRequiredViewAsType(source, R.id.ed_bank_of_deposit, "field 'edBankOfDeposit'", EditText.class);
        target.edBankCard = Utils.findRequiredViewAsType(source, R.id.ed_bank_card, "field 'edBankCard'", EditText.class);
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
        BankInfoActivity target = this.target;
        // Guards against double unbinding, since target is cleared below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.tvTitle = null;
        target.edName = null;
        target.tvBank = null;
        target.edBankOfDeposit = null;
        target.edBankCard = null;
        target.btnSave = null;

        // Detaching the listeners drops the anonymous classes' hold on the activity.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        tvBankView.setOnClickListener(null);
        tvBankView = null;
        btnSaveView.setOnClickListener(null);
        btnSaveView = null;
    }
}
