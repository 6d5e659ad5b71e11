/*
 * Connects the order-details screen's layout views to the activity's fields and sends their clicks
 * to the activity, using Butter Knife's Unbinder contract. The constructor looks up each required
 * view under a root view, checks its type, stores it on the activity and attaches a debounced
 * click listener to the six clickable views. Those six views are also kept in this object so that
 * unbind() can detach their listeners after the activity's own fields have been cleared. The
 * constructor must run after the activity's content view is set, and unbind() may run only once.
 */
package com.velvevia.mall.android.activity.workbench.theinstallerreceivestheorder;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.ui.BlankRecyclerView;

public class TheInstallerReceivesTheOrderDetailsActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound; it is null after unbind(), which is how a second unbind() call is
     * detected.
     */
    private TheInstallerReceivesTheOrderDetailsActivity target;

    /**
     * These hold the six views that got listeners, so unbind() can still reach them after it has
     * set the matching activity fields to null.
     */
    private View viewRlBack;
    private View viewImgPhone;
    private View viewBtnDeleteOrder;
    private View viewBtnOver;
    private View viewBtnOrderCancel;
    private View viewBtnOrderReceiving;

    @UiThread
    public TheInstallerReceivesTheOrderDetailsActivity_ViewBinding(TheInstallerReceivesTheOrderDetailsActivity target) {
        // Uses the window's decor view as the search root, so every lookup below searches the
        // whole window hierarchy.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public TheInstallerReceivesTheOrderDetailsActivity_ViewBinding(final TheInstallerReceivesTheOrderDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws when the id is missing from the layout; the description string
        // names the field and the click method in that error.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        // castView checks that the view really is a RelativeLayout and throws on a type mismatch
        // instead of failing later with a ClassCastException.
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        viewRlBack = view;
        // DebouncingOnClickListener suppresses a burst of repeated clicks, so one quick double tap
        // reaches the activity only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                // All six clickable views call the same target.onClick, so that method has to tell
                // them apart by the clicked view's id.
                target.onClick(clicked);
            }
        });
        target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        // Bound as a plain View with no type check, so any view class in the layout is accepted
        // here.
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.tvOrderCode = Utils.findRequiredViewAsType(source, R.id.tv_order_code, "field 'tvOrderCode'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        view = Utils.findRequiredView(source, R.id.img_phone, "field 'imgPhone' and method 'onClick'");
        target.imgPhone = Utils.castView(view, R.id.img_phone, "field 'imgPhone'", ImageView.class);
        viewImgPhone = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvServiceCenterName = Utils.findRequiredViewAsType(source, R.id.tv_service_center_name, "field 'tvServiceCenterName'", TextView.class);
        target.recycleViewCommodity = Utils.findRequiredViewAsType(source, R.id.recycleView_commodity, "field 'recycleViewCommodity'", RecyclerView.class);
        target.tvServiceHint2 = Utils.findRequiredViewAsType(source, R.id.tv_service_hint2, "field 'tvServiceHint2'", TextView.class);
        target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
        target.tvSubscribeTime = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_time, "field 'tvSubscribeTime'", TextView.class);
        target.lySubscribeTime = Utils.findRequiredViewAsType(source, R.id.ly_subscribe_time, "field 'lySubscribeTime'", LinearLayout.class);
        target.tvResidueTime = Utils.findRequiredViewAsType(source, R.id.tv_residue_time, "field 'tvResidueTime'", TextView.class);
        target.lyResidueTime = Utils.findRequiredViewAsType(source, R.id.ly_residue_time, "field 'lyResidueTime'", LinearLayout.class);
        target.rlInstallService = Utils.findRequiredViewAsType(source, R.id.rl_install_service, "field 'rlInstallService'", RelativeLayout.class);
        target.tvServiceHint3 = Utils.findRequiredViewAsType(source, R.id.tv_service_hint3, "field 'tvServiceHint3'", TextView.class);
        target.tvHint3 = Utils.findRequiredViewAsType(source, R.id.tv_hint3, "field 'tvHint3'", TextView.class);
        // The layout must declare the BlankRecyclerView subclass under this id; a plain
        // RecyclerView would fail the type check.
        target.recycleViewOver = Utils.findRequiredViewAsType(source, R.id.recycleView_over, "field 'recycleViewOver'", BlankRecyclerView.class);
        target.recycleViewInstall = Utils.findRequiredViewAsType(source, R.id.recycleView_install, "field 'recycleViewInstall'", RecyclerView.class);
        target.tvInstallServiceHint = Utils.findRequiredViewAsType(source, R.id.tv_install_service_hint, "field 'tvInstallServiceHint'", TextView.class);
        target.rlInstallServiceResult = Utils.findRequiredViewAsType(source, R.id.rl_install_service_result, "field 'rlInstallServiceResult'", RelativeLayout.class);
        target.img1 = Utils.findRequiredViewAsType(source, R.id.img_1, "field 'img1'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.btn_delete_order, "field 'btnDeleteOrder' and method 'onClick'");
        target.btnDeleteOrder = Utils.castView(view, R.id.btn_delete_order, "field 'btnDeleteOrder'", Button.class);
        viewBtnDeleteOrder = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        target.lyDeleteOrder = Utils.findRequiredViewAsType(source, R.id.ly_delete_order, "field 'lyDeleteOrder'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.btn_over, "field 'btnOver' and method 'onClick'");
        target.btnOver = Utils.castView(view, R.id.btn_over, "field 'btnOver'", Button.class);
        viewBtnOver = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_order_cancel, "field 'btnOrderCancel' and method 'onClick'");
        target.btnOrderCancel = Utils.castView(view, R.id.btn_order_cancel, "field 'btnOrderCancel'", Button.class);
        viewBtnOrderCancel = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.btn_order_receiving, "field 'btnOrderReceiving' and method 'onClick'");
        target.btnOrderReceiving = Utils.castView(view, R.id.btn_order_receiving, "field 'btnOrderReceiving'", Button.class);
        viewBtnOrderReceiving = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // Last lookup; any required id missing from the layout ends construction with an exception
        // before this point.
        target.rlNewsOrder = Utils.findRequiredViewAsType(source, R.id.rl_news_order, "field 'rlNewsOrder'", RelativeLayout.class);
    }

    /**
     * Releases everything the constructor set up; a second call throws IllegalStateException.
     */
    @Override
    @CallSuper
    public void unbind() {
        TheInstallerReceivesTheOrderDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clears the target before anything else, so the guard above trips on any later call even
        // if clearing the rest fails.
        this.target = null;

        // Drops the activity's view references so they no longer point at views from this binding.
        target.rlBack = null;
        target.title = null;
        target.rlTop = null;
        target.viewLine = null;
        target.tvOrderCode = null;
        target.tvName = null;
        target.tvPhone = null;
        target.imgPhone = null;
        target.tvAddress = null;
        target.tvServiceCenterName = null;
        target.recycleViewCommodity = null;
        target.tvServiceHint2 = null;
        target.tvRemark = null;
        target.tvSubscribeTime = null;
        target.lySubscribeTime = null;
        target.tvResidueTime = null;
        target.lyResidueTime = null;
        target.rlInstallService = null;
        target.tvServiceHint3 = null;
        target.tvHint3 = null;
        target.recycleViewOver = null;
        target.recycleViewInstall = null;
        target.tvInstallServiceHint = null;
        target.rlInstallServiceResult = null;
        target.img1 = null;
        target.btnDeleteOrder = null;
        target.lyDeleteOrder = null;
        target.btnOver = null;
        target.btnOrderCancel = null;
        target.btnOrderReceiving = null;
        target.rlNewsOrder = null;

        // Detaches each listener, because every anonymous listener captures the activity and would
        // otherwise keep it reachable from its view.
        viewRlBack.setOnClickListener(null);
        viewRlBack = null;
        viewImgPhone.setOnClickListener(null);
        viewImgPhone = null;
        viewBtnDeleteOrder.setOnClickListener(null);
        viewBtnDeleteOrder = null;
        viewBtnOver.setOnClickListener(null);
        viewBtnOver = null;
        viewBtnOrderCancel.setOnClickListener(null);
        viewBtnOrderCancel = null;
        viewBtnOrderReceiving.setOnClickListener(null);
        viewBtnOrderReceiving = null;
    }
}
