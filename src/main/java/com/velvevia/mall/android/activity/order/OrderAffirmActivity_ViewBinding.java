/*
 * Binds the order confirmation screen: about forty views are looked up in the layout and stored in
 * the activity's fields. Clicks on eight of them all go to the activity's onClick method. As each
 * clickable view is found, the constructor casts it, stores it and gives it a debouncing listener,
 * and it also keeps the view in a private field of its own. unbind walks the same fields back to
 * null and detaches those listeners. Any missing id or wrong widget type stops the constructor
 * with an exception, so the layout and the activity's field types must agree.
 */
package com.velvevia.mall.android.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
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

public class OrderAffirmActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind uses it both as the object to clear and as
     * the guard against running twice.
     */
    private OrderAffirmActivity target;

    /**
     * These eight view fields mirror the clickable views only; unbind needs them because the
     * activity's copies are nulled before the listeners are detached.
     */
    private View rlBackView;

    private View rlMessageView;

    private View rlChangeAddressView;

    private View rlPayInfoView;

    private View rlInvoiceView;

    private View rl3View;

    private View rl4View;

    private View rl5View;

    @UiThread
    public OrderAffirmActivity_ViewBinding(OrderAffirmActivity target) {
        // Searching from the decor view finds ids anywhere in the window, which works only after
        // the activity has set its content view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrderAffirmActivity_ViewBinding(final OrderAffirmActivity target, View source) {
        this.target = target;

        View view;
        // The description names both the field and the method, so a failure message shows which
        // binding needed rl_back.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // The listener forwards the clicked view unchanged, so the activity's onClick separates
        // these handlers by their ids.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_message, "field 'rlMessage' and method 'onClick'");
        target.rlMessage = Utils.castView(view, R.id.rl_message, "field 'rlMessage'", RelativeLayout.class);
        rlMessageView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // rlTop and the views after it until rl_change_address are only stored; they get no
        // listener here.
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
        target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
        target.tvUserPhone = Utils.findRequiredViewAsType(source, R.id.tv_user_phone, "field 'tvUserPhone'", TextView.class);
        target.tvUserAddress = Utils.findRequiredViewAsType(source, R.id.tv_user_address, "field 'tvUserAddress'", TextView.class);
        // rl_change_address follows the same find, cast, keep and listen steps as rl_back.
        view = Utils.findRequiredView(source, R.id.rl_change_address, "field 'rlChangeAddress' and method 'onClick'");
        target.rlChangeAddress = Utils.castView(view, R.id.rl_change_address, "field 'rlChangeAddress'", RelativeLayout.class);
        rlChangeAddressView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tvHint1'", TextView.class);
        target.tvServiceCenterName = Utils.findRequiredViewAsType(source, R.id.tv_service_center_name, "field 'tvServiceCenterName'", TextView.class);
        // The field is named recycleView and the id is recycleView; the cast requires the
        // support-library RecyclerView, not another list widget.
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        target.tvPayInfo = Utils.findRequiredViewAsType(source, R.id.tv_pay_info, "field 'tvPayInfo'", TextView.class);
        target.imgHint1 = Utils.findRequiredViewAsType(source, R.id.img_hint1, "field 'imgHint1'", ImageView.class);
        // rl_pay_info and rl_invoice, bound just below, are clickable, while the text and image
        // views next to them are only stored.
        view = Utils.findRequiredView(source, R.id.rl_pay_info, "field 'rlPayInfo' and method 'onClick'");
        target.rlPayInfo = Utils.castView(view, R.id.rl_pay_info, "field 'rlPayInfo'", RelativeLayout.class);
        rlPayInfoView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        target.tvInvoice = Utils.findRequiredViewAsType(source, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
        target.imgHint2 = Utils.findRequiredViewAsType(source, R.id.img_hint2, "field 'imgHint2'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.rl_invoice, "field 'rlInvoice' and method 'onClick'");
        target.rlInvoice = Utils.castView(view, R.id.rl_invoice, "field 'rlInvoice'", RelativeLayout.class);
        rlInvoiceView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // This run of price and point fields is read only through the activity; none gets a
        // listener here.
        target.tvIsDeposit = Utils.findRequiredViewAsType(source, R.id.tv_is_deposit, "field 'tvIsDeposit'", TextView.class);
        target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
        target.tvCommodityMoney = Utils.findRequiredViewAsType(source, R.id.tv_commodity_money, "field 'tvCommodityMoney'", TextView.class);
        target.tvEarnestMoney = Utils.findRequiredViewAsType(source, R.id.tv_earnest_money, "field 'tvEarnestMoney'", TextView.class);
        target.tvSubscribeMoney = Utils.findRequiredViewAsType(source, R.id.tv_subscribe_money, "field 'tvSubscribeMoney'", TextView.class);
        target.tvLogisticsMoney = Utils.findRequiredViewAsType(source, R.id.tv_logistics_money, "field 'tvLogisticsMoney'", TextView.class);
        target.tvInstallMoney = Utils.findRequiredViewAsType(source, R.id.tv_install_money, "field 'tvInstallMoney'", TextView.class);
        target.tvUseIntegral = Utils.findRequiredViewAsType(source, R.id.tv_use_integral, "field 'tvUseIntegral'", TextView.class);
        target.tvCommodityPrice = Utils.findRequiredViewAsType(source, R.id.tv_commodity_price, "field 'tvCommodityPrice'", TextView.class);
        // btnSubmitOrder is bound as a plain Button with no click handler from this class, unlike
        // the clickable rows.
        target.btnSubmitOrder = Utils.findRequiredViewAsType(source, R.id.btn_submit_order, "field 'btnSubmitOrder'", Button.class);
        // rl1 and rl2 are only stored, while rl3, rl4 and rl5 below also get click listeners, so
        // moving a listener means editing both this constructor and unbind.
        target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
        target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl2, "field 'rl2'", RelativeLayout.class);
        view = Utils.findRequiredView(source, R.id.rl3, "field 'rl3' and method 'onClick'");
        target.rl3 = Utils.castView(view, R.id.rl3, "field 'rl3'", RelativeLayout.class);
        rl3View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl4, "field 'rl4' and method 'onClick'");
        target.rl4 = Utils.castView(view, R.id.rl4, "field 'rl4'", RelativeLayout.class);
        rl4View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl5, "field 'rl5' and method 'onClick'");
        target.rl5 = Utils.castView(view, R.id.rl5, "field 'rl5'", RelativeLayout.class);
        rl5View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onClick(clickedView);
            }
        });
        // The field tvHin1 and id tv_hin1 differ from tvHint1 bound above; both must exist in the
        // layout.
        target.tvHin1 = Utils.findRequiredViewAsType(source, R.id.tv_hin1, "field 'tvHin1'", TextView.class);
        // Despite the Click in their names, these two text views get no listener here, so any
        // click on them must be handled elsewhere.
        target.tvSeeLogisticsInfoClick = Utils.findRequiredViewAsType(source, R.id.tv_see_logistics_info_click, "field 'tvSeeLogisticsInfoClick'", TextView.class);
        target.tvInstallInfoClick = Utils.findRequiredViewAsType(source, R.id.tv_install_info_click, "field 'tvInstallInfoClick'", TextView.class);
        // The cast requires a NestedScrollView, so a plain ScrollView under this id would throw.
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", NestedScrollView.class);
        target.tvUserAddressType = Utils.findRequiredViewAsType(source, R.id.tv_user_address_type, "field 'tvUserAddressType'", TextView.class);
        target.tvIntegralDeduction = Utils.findRequiredViewAsType(source, R.id.tv_integral_deduction, "field 'tvIntegralDeduction'", TextView.class);
        target.tvRedPacket = Utils.findRequiredViewAsType(source, R.id.tv_red_packet, "field 'tvRedPacket'", TextView.class);
        target.rl6 = Utils.findRequiredViewAsType(source, R.id.rl6, "field 'rl6'", RelativeLayout.class);
        target.tvDiscounts = Utils.findRequiredViewAsType(source, R.id.tv_discounts, "field 'tvDiscounts'", TextView.class);
        target.tvDistributionMoney = Utils.findRequiredViewAsType(source, R.id.tv_distribution_money, "field 'tvDistributionMoney'", TextView.class);
        target.rlDistributionMoney = Utils.findRequiredViewAsType(source, R.id.rl_distribution_money, "field 'rlDistributionMoney'", RelativeLayout.class);
        target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'tvHint2'", TextView.class);
        // rlHint2 is cast to LinearLayout, so the layout must declare a LinearLayout under
        // rl_hint2 whatever the name suggests.
        target.rlHint2 = Utils.findRequiredViewAsType(source, R.id.rl_hint2, "field 'rlHint2'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrderAffirmActivity target = this.target;
        // Calling unbind twice throws, which exposes a double teardown instead of hiding it.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the reference first means a later call hits the guard above even if a step
        // below throws.
        this.target = null;

        // Every activity field the constructor assigned is nulled here, in the same order; a new
        // binding needs a matching line in this list.
        target.rlBack = null;
        target.rlMessage = null;
        target.rlTop = null;
        target.viewLine = null;
        target.tvUserName = null;
        target.tvUserPhone = null;
        target.tvUserAddress = null;
        target.rlChangeAddress = null;
        target.tvHint1 = null;
        target.tvServiceCenterName = null;
        target.recycleView = null;
        target.tvPayInfo = null;
        target.imgHint1 = null;
        target.rlPayInfo = null;
        target.tvInvoice = null;
        target.imgHint2 = null;
        target.rlInvoice = null;
        target.tvIsDeposit = null;
        target.tvIntegral = null;
        target.tvCommodityMoney = null;
        target.tvEarnestMoney = null;
        target.tvSubscribeMoney = null;
        target.tvLogisticsMoney = null;
        target.tvInstallMoney = null;
        target.tvUseIntegral = null;
        target.tvCommodityPrice = null;
        target.btnSubmitOrder = null;
        target.rl1 = null;
        target.rl2 = null;
        target.rl3 = null;
        target.rl4 = null;
        target.rl5 = null;
        target.tvHin1 = null;
        target.tvSeeLogisticsInfoClick = null;
        target.tvInstallInfoClick = null;
        target.scrollview = null;
        target.tvUserAddressType = null;
        target.tvIntegralDeduction = null;
        target.tvRedPacket = null;
        target.rl6 = null;
        target.tvDiscounts = null;
        target.tvDistributionMoney = null;
        target.rlDistributionMoney = null;
        target.tvHint2 = null;
        target.rlHint2 = null;

        // Each kept clickable view loses its listener, since the anonymous handler captures the
        // activity; the private reference is then dropped.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
        rlMessageView.setOnClickListener(null);
        rlMessageView = null;
        rlChangeAddressView.setOnClickListener(null);
        rlChangeAddressView = null;
        rlPayInfoView.setOnClickListener(null);
        rlPayInfoView = null;
        rlInvoiceView.setOnClickListener(null);
        rlInvoiceView = null;
        rl3View.setOnClickListener(null);
        rl3View = null;
        rl4View.setOnClickListener(null);
        rl4View = null;
        rl5View.setOnClickListener(null);
        rl5View = null;
    }
}
