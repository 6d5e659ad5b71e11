/*
 * Binds a fragment's layout to its fields: the constructor looks up nineteen views under source,
 * stores each one in a field of the fragment, and gives six of them click listeners that all call
 * the fragment's onClick(View). unbind() reverses this. It nulls the same nineteen fields and
 * detaches the six listeners, and it can succeed only once per binding. The six clickable views
 * are also kept in this object's own fields, because unbind() needs them after the fragment's
 * fields have been cleared.
 */
package com.velvevia.mall.android.activity.home.shoppingtrolley;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class ShoppingTrolleyFragment_ViewBinding implements Unbinder {
    /**
     * Set by the constructor and cleared by unbind(); a null here is how a second unbind() is
     * detected.
     */
    private ShoppingTrolleyFragment target;

    /**
     * The views that received click listeners, kept here so unbind() can still reach them after
     * the fragment's own fields are nulled.
     */
    private View viewTvCompileOrAccomplish;
    private View viewRlMessage;
    private View viewRlIntegralHintClose;
    private View viewBtnAccount;
    private View viewBtnAttention;
    private View viewBtnDelete;

    /**
     * Every lookup is required: if an id is missing under source, or a view is not of the expected
     * class, butterknife's Utils throws and binding stops at that view. The quoted description
     * strings only appear in those error messages.
     */
    @UiThread
    public ShoppingTrolleyFragment_ViewBinding(final ShoppingTrolleyFragment target, View source) {
        this.target = target;

        // Reused for each clickable view: found once, cast into the fragment field, remembered for
        // unbind(), then given a listener.
        View view;
        target.viewTypeStatusBar = Utils.findRequiredView(source, R.id.view_type_status_bar, "field 'viewTypeStatusBar'");
        view = Utils.findRequiredView(source, R.id.tv_compile_or_accomplish, "field 'tvCompileOrAccomplish' and method 'onClick'");
        target.tvCompileOrAccomplish = Utils.castView(view, R.id.tv_compile_or_accomplish, "field 'tvCompileOrAccomplish'", TextView.class);
        viewTvCompileOrAccomplish = view;
        // DebouncingOnClickListener drops clicks that arrive before the main thread re-enables it
        // after the first one. All six listeners pass the clicked view to the same target.onClick,
        // so that method must tell them apart by the view it receives.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onClick'");
        target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
        viewRlMessage = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        // Views with no click handler are found and cast in a single step and are not remembered
        // here.
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.img1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_integral_hint_close, "field 'rlIntegralHintClose' and method 'onClick'");
        target.rlIntegralHintClose = Utils.castView(view, R.id.rl_integral_hint_close, "field 'rlIntegralHintClose'", RelativeLayout.class);
        viewRlIntegralHintClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.integral = Utils.findRequiredViewAsType(source, R.id.integral, "field 'integral'", RelativeLayout.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.cbAllSelect = Utils.findRequiredViewAsType(source, R.id.cb_all_select, "field 'cbAllSelect'", CheckBox.class);
        target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tvHint1'", TextView.class);
        target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'tvHint2'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_account, "field 'btnAccount' and method 'onClick'");
        target.btnAccount = Utils.castView(view, R.id.btn_account, "field 'btnAccount'", Button.class);
        viewBtnAccount = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.rlAccounts = Utils.findRequiredViewAsType(source, R.id.rl_accounts, "field 'rlAccounts'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_attention, "field 'btnAttention' and method 'onClick'");
        target.btnAttention = Utils.castView(view, R.id.btn_attention, "field 'btnAttention'", Button.class);
        viewBtnAttention = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_delete, "field 'btnDelete' and method 'onClick'");
        target.btnDelete = Utils.castView(view, R.id.btn_delete, "field 'btnDelete'", Button.class);
        viewBtnDelete = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
        target.lyEditLayout = Utils.findRequiredViewAsType(source, R.id.ly_edit_layout, "field 'lyEditLayout'", LinearLayout.class);
        target.lyBottom = Utils.findRequiredViewAsType(source, R.id.ly_bottom, "field 'lyBottom'", LinearLayout.class);
        target.tvDecimals = Utils.findRequiredViewAsType(source, R.id.tv_decimals, "field 'tvDecimals'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // Copying to a local lets this.target be cleared at once while the fragment's fields below
        // are still reachable.
        ShoppingTrolleyFragment target = this.target;
        // A second unbind() throws here instead of calling setOnClickListener on the
        // already-nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.viewTypeStatusBar = null;
        target.tvCompileOrAccomplish = null;
        target.rlMessage = null;
        target.rlTop = null;
        target.img1 = null;
        target.rlIntegralHintClose = null;
        target.integral = null;
        target.recycleView = null;
        target.cbAllSelect = null;
        target.tvHint1 = null;
        target.tvHint2 = null;
        target.tvMoney = null;
        target.btnAccount = null;
        target.rlAccounts = null;
        target.btnAttention = null;
        target.btnDelete = null;
        target.lyEditLayout = null;
        target.lyBottom = null;
        target.tvDecimals = null;

        // Removing each listener lets go of the anonymous class, which holds the fragment through
        // its captured target, so these views no longer keep the fragment reachable.
        viewTvCompileOrAccomplish.setOnClickListener(null);
        viewTvCompileOrAccomplish = null;
        viewRlMessage.setOnClickListener(null);
        viewRlMessage = null;
        viewRlIntegralHintClose.setOnClickListener(null);
        viewRlIntegralHintClose = null;
        viewBtnAccount.setOnClickListener(null);
        viewBtnAccount = null;
        viewBtnAttention.setOnClickListener(null);
        viewBtnAttention = null;
        viewBtnDelete.setOnClickListener(null);
        viewBtnDelete = null;
    }
}
