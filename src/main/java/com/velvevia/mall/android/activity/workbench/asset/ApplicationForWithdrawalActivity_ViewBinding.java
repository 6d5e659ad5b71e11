/*
 * Built on the UI thread from the activity or from an explicit root view. It fills the withdrawal
 * screen's fields, including the balance text, the amount input, the hint panel and the clickable
 * controls. Each clickable control gets its own debounced listener that forwards the clicked view
 * to the activity's onClick, which branches on the id. The clickable views are also held in this
 * object so unbind can detach them after nulling the activity fields, and unbind must run only
 * once because a second call throws.
 */
package com.velvevia.mall.android.activity.workbench.asset;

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

/**
 * Binds ApplicationForWithdrawalActivity's nine views and routes the six clickable ones to its onClick.
 */
public class ApplicationForWithdrawalActivity_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and its null check depends on that.
     */
    private ApplicationForWithdrawalActivity target;

    /**
     * These are separate copies of the clickable views; unbind reads these rather than the
     * activity fields, which it has already nulled by that point.
     */
    private View rlBackView;
    private View rlRightView;
    private View tvAllWithdrawalView;
    private View tvBankInfoView;
    private View btnOkView;
    private View tvWithdrawalAboutView;

    @UiThread
    public ApplicationForWithdrawalActivity_ViewBinding(ApplicationForWithdrawalActivity target) {
        // Decor view root: every id below must resolve somewhere in the activity window's
        // hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ApplicationForWithdrawalActivity_ViewBinding(final ApplicationForWithdrawalActivity target, View source) {
        this.target = target;

        View view;
        // A missing rl_back throws IllegalStateException carrying this description, and the same
        // holds for every lookup below.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        // Fails if rl_back is not a RelativeLayout, so changing its type in the layout means
        // changing the field type too.
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // Debounced, so a quick second tap does not reach onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_right, "field 'rlRight' and method 'onClick'");
        target.rlRight = Utils.castView(view, R.id.rl_right, "field 'rlRight'", RelativeLayout.class);
        rlRightView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Display-only views are bound with a single typed lookup and get no listener.
        target.tvAccountMoney = Utils.findRequiredViewAsType(source, R.id.tv_account_money, "field 'tvAccountMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_all_withdrawal, "field 'tvAllWithdrawal' and method 'onClick'");
        target.tvAllWithdrawal = Utils.castView(view, R.id.tv_all_withdrawal, "field 'tvAllWithdrawal'", TextView.class);
        tvAllWithdrawalView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.etMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'etMoney'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_bank_info, "field 'tvBankInfo' and method 'onClick'");
        target.tvBankInfo = Utils.castView(view, R.id.tv_bank_info, "field 'tvBankInfo'", TextView.class);
        tvBankInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The confirm button goes to the same onClick as the back and info controls, and only its
        // id tells it apart.
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
        btnOkView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_withdrawal_about, "field 'tvWithdrawalAbout' and method 'onClick'");
        target.tvWithdrawalAbout = Utils.castView(view, R.id.tv_withdrawal_about, "field 'tvWithdrawalAbout'", TextView.class);
        tvWithdrawalAboutView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The hint panel is bound last and has no click handler.
        target.lyWithdrawalHint = Utils.findRequiredViewAsType(source, R.id.ly_withdrawal_hint, "field 'lyWithdrawalHint'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the field be cleared first, so a second unbind fails at the check.
        ApplicationForWithdrawalActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // The activity fields are nulled before the listeners are removed; this order is harmless
        // because removal uses this object's own copies.
        target.rlBack = null;
        target.rlRight = null;
        target.tvAccountMoney = null;
        target.tvAllWithdrawal = null;
        target.etMoney = null;
        target.tvBankInfo = null;
        target.btnOk = null;
        target.tvWithdrawalAbout = null;
        target.lyWithdrawalHint = null;

        // Removing the listeners drops the anonymous listeners that hold the activity.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        rlRightView.setOnClickListener(null);
        rlRightView = null;
        tvAllWithdrawalView.setOnClickListener(null);
        tvAllWithdrawalView = null;
        tvBankInfoView.setOnClickListener(null);
        tvBankInfoView = null;
        btnOkView.setOnClickListener(null);
        btnOkView = null;
        tvWithdrawalAboutView.setOnClickListener(null);
        tvWithdrawalAboutView = null;
    }
}
