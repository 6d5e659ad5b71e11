/*
 * Shows one tab's paged list of mall orders, filtered by the status code from the fragment
 * arguments, and handles the buttons on each row. loadOrders asks the presenter for one page, and
 * the presenter answers through showOrderDetails or showError. Row buttons arrive from the adapter
 * through the MultiActionListener methods. Each one either opens a screen or shows a confirm
 * dialog whose confirm button calls the presenter, and showResult and showCancelResult then reload
 * from page 1. Paying runs in a fixed order that fills the shared fields in turn: a pay callback
 * stores selectedPosition and opens the pay dialog, and the chosen PayEvent triggers
 * loadOrderDetailsByStatus. showWxPay then keeps wxPayEntity and hands resultData to EasyPay, and
 * on success onPaySuccess2 reads both stored values.
 */
package com.velvevia.mall.android.activity.order.mallorder;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import butterknife.BindView;

import com.flyco.dialog.listener.OnBtnClickL;
import com.google.gson.Gson;
import com.bratevik.recyclerview.pullrefresh.PullToRefreshView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.OrderDetailsAdapter;
import com.velvevia.mall.android.activity.dialog.PayDialogFragment;
import com.velvevia.mall.android.activity.home.merchant.MerchantShopActivity;
import com.velvevia.mall.android.activity.mall.homepage.MerchantsHomePageActivity;
import com.velvevia.mall.android.activity.order.ProductEvaluationActivity;
import com.velvevia.mall.android.activity.order.reservationorder.OrderPaySuccessActivity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.fragment.BaseMvpFragment;
import com.velvevia.mall.android.contract.OrderDetailsContract;
import com.velvevia.mall.android.entity.OrderDetailsEntity;
import com.velvevia.mall.android.entity.PayEvent;
import com.velvevia.mall.android.entity.WxPayEntity;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.MultiActionListener;
import com.velvevia.mall.android.listener.PayEventListener;
import com.velvevia.mall.android.presenter.OrderPresenter;
import com.velvevia.mall.android.ui.CommonDialog;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;
import com.velvevia.mall.android.utils.state.LoadStateHelper;

import io.github.xiong_it.easypay.EasyPay;
import io.github.xiong_it.easypay.PayParams;
import io.github.xiong_it.easypay.callback.OnPayResultListener;
import io.github.xiong_it.easypay.enums.PayWay;

import java.util.List;

/**
 * Plays three roles at once: the pull-to-refresh listener, the adapter's row-button listener and
 * the view side of the order contract that the presenter answers.
 */
public class CommodityOrderListFragment extends BaseMvpFragment implements PullToRefreshView.OnPullListener, MultiActionListener, OrderDetailsContract.View2 {
    @BindView(R.id.recycleView)
    RecyclerView recycleViewAttentionCommodtity;
    @BindView(R.id.pullToRefreshView)
    PullToRefreshView attentionCommodityPullToRefreshView;
    private OrderDetailsAdapter orderAdapter;
    protected LoadStateHelper loadingHelper;
    // 订单状态：0：全部 1：待付款 2：待付尾款 3：待收货 4：已完成 5：已取消
    private String orderType;
    /**
     * The page number sent to the server, starting at 1. onRefresh and onVisibleAgain reset it,
     * onLoadMore raises it and showError lowers it again after a failed load-more.
     */
    private int pageIndex = 1;
    /**
     * True only while a load-more request is outstanding, so showError knows to undo the page
     * increment; showOrderDetails clears it.
     */
    private boolean loadingMore = false;
    /**
     * Set by the pay dialog listener and read by showWxPay to pick the payment channel.
     */
    private PayEvent payEvent;
    /**
     * Kept from the last showWxPay so that onPaySuccess2 can fill in the success screen.
     */
    private WxPayEntity wxPayEntity;
    private String payOrderId;
    /**
     * The row index of the order being paid; onPaySuccess2 reads the order at this index in the
     * adapter's current data.
     */
    private int selectedPosition = 0;

    @Override
    protected Presenter createPresenter() {
        // Delegates to newPresenter, which a subclass can override to supply another
        // OrderDetailsContract presenter.
        return newPresenter();
    }

    /**
     * Stores the status code under "type"; initViews reads it back with getArguments, so the
     * fragment expects to be built through this factory.
     */
    public static CommodityOrderListFragment newInstance(String type) {
        Bundle args = new Bundle();
        CommodityOrderListFragment fragment = new CommodityOrderListFragment();
        args.putString("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_order;
    }

    @Override
    protected void initViews() {
        // The status code decides which orders the presenter lists, e.g. "1" for awaiting payment
        // per the status comment on the field.
        orderType = getArguments().getString("type");
        recycleViewAttentionCommodtity.setLayoutManager(new LinearLayoutManager(context));
        recycleViewAttentionCommodtity.setHasFixedSize(true);
        DividerItemDecoration mDivider = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
        mDivider.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_max_divider));
        recycleViewAttentionCommodtity.addItemDecoration(mDivider);
        orderAdapter = new OrderDetailsAdapter(context);
        recycleViewAttentionCommodtity.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                OrderDetailsEntity orderDetailsEntity = orderAdapter.getData().get(position);
                // An orderProperty of "1" opens the virtual-order detail screen; any other value,
                // null included, opens the ordinary one.
                if (TextUtils.equals(orderDetailsEntity.getOrderProperty(), "1")) {
                    VirtualOrderDetailsActivity.start(context, orderDetailsEntity.getId());
                } else {
                    OrderDetailsActivity.start(context, orderDetailsEntity.getId());
                }
            }
        });
        orderAdapter.setListener(this);
        // Retry from the error state repeats the request with the current pageIndex.
        loadingHelper = new LoadStateHelper(context, attentionCommodityPullToRefreshView, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                loadOrders();
            }
        });
        // Both gestures start enabled; showOrderDetails later turns pull-up off when a page comes
        // back short.
        attentionCommodityPullToRefreshView.setPullUpEnable(true);
        attentionCommodityPullToRefreshView.setPullDownEnable(true);
        attentionCommodityPullToRefreshView.setListener(this);


    }

    @Override
    protected void initData() {
        loadOrders();

    }

    /**
     * Runs when the tab is shown again and goes back to page 1, so the rows are replaced rather
     * than appended.
     */
    @Override
    public void onVisibleAgain() {
        pageIndex = 1;
        loadOrders();
    }

    /**
     * Requests one page for this tab's status through the presenter's payOrder call with page size
     * "30". showOrderDetails treats fewer than 30 rows as the last page, so the two numbers must
     * match.
     */
    public void loadOrders() {
        ((OrderDetailsContract.Presenter) presenter).payOrder(orderType, pageIndex + "", "30");
    }

    protected OrderDetailsContract.Presenter newPresenter() {
        return new OrderPresenter();
    }


    @Override
    public void showError(Throwable tr) {
        super.showError(tr);
        // The full-screen error state is shown only when no rows are loaded; rows that are already
        // shown stay visible.
        if (orderAdapter!=null&&orderAdapter.getData().size() == 0) {
            loadingHelper.showError();
        }
        // Undoes onLoadMore's increment so the next load-more asks for the same page; e.g. a
        // failed request for page 3 leaves pageIndex at 2.
        if (loadingMore) {
            loadingMore = false;
            pageIndex--;
        }
        // The binding sets this view to null on unbind, so the check covers an error that arrives
        // afterwards.
        if (attentionCommodityPullToRefreshView != null) {
            attentionCommodityPullToRefreshView.finishRefresh();
        }
    }

    @Override
    public void onRefresh() {
        pageIndex = 1;
        loadOrders();
    }

    @Override
    public void onLoadMore() {
        // Moves to the next page; the flag lets showError roll the page back if the request fails.
        pageIndex++;
        loadingMore = true;
        loadOrders();
    }

    //    商品-删除
    @Override
    public void onStateChanged(int position) {
        // The entity is captured before the dialog opens, so the confirm button sends this row's
        // id even if it is tapped later.
        final OrderDetailsEntity orderDetailsEntity = orderAdapter.getData().get(position);
        CommonDialog dialog1 = new CommonDialog(context, CommonDialog.DialogType.TWO);
        dialog1.setShowTitle(false).setContentGravity(Gravity.CENTER_HORIZONTAL).widthScale(0.5f).setContentText("是否确认删除该商品？").setBtnTexts(new String[]{"删除", "取消"}).dismissAnim(null).show();
        // The dialog can be closed only with its buttons, not by tapping outside it or pressing
        // back.
        dialog1.setCanceledOnTouchOutside(false);
        dialog1.setCancelable(false);
        // The first button (删除) passes the order id to the presenter's loadOrderDetails, and the
        // presenter's answer arrives in showResult; the second button (取消) does nothing.
        dialog1.setOnBtnClickListeners(new OnBtnClickL[]{new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                ((OrderDetailsContract.Presenter) presenter).loadOrderDetails(orderDetailsEntity.getId() + "");
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {

            }
        }});
    }

    @Override
    public void showResult(Object bean) {
        // A completed delete reloads the list from page 1.
        onRefresh();
    }

    //    店铺
    @Override
    public void onItemAdded(int position) {
        OrderDetailsEntity orderDetailsEntity = orderAdapter.getData().get(position);
        // Only shopType "0" opens MerchantsHomePageActivity, and every other value, null included,
        // opens MerchantShopActivity. onItemMoved tests "1" instead, so other values take the
        // opposite branch there.
        if (TextUtils.equals(orderDetailsEntity.getShopType(), "0")) {
            MerchantsHomePageActivity.launch(context, orderDetailsEntity.getShopId());
        } else {
            MerchantShopActivity.start(context, orderDetailsEntity.getShopId() + "", orderDetailsEntity.getShopName());
        }
    }

    @Override
    public void onValueChanged(int position, int value) {
        // Always opens the ordinary detail screen whatever the orderProperty, unlike a row tap;
        // the value argument is ignored.
        OrderDetailsEntity orderDetailsEntity = orderAdapter.getData().get(position);
        OrderDetailsActivity.start(context, orderDetailsEntity.getId() + "");

    }

    //    去评价
    @Override
    public void onItemRemoved(int position) {
        // Passes the whole order entity, not only its id, to the evaluation screen.
        ProductEvaluationActivity.start((Activity) context, orderAdapter.getData().get(position));
    }

    @Override
    public void onItemMoved(int position) {
        OrderDetailsEntity orderDetailsEntity = orderAdapter.getData().get(position);
        // Only shopType "1" opens MerchantShopActivity, and every other value opens
        // MerchantsHomePageActivity.
        if (TextUtils.equals(orderDetailsEntity.getShopType(), "1")) {
            MerchantShopActivity.start(context, orderDetailsEntity.getShopId() + "", orderDetailsEntity.getShopName());
        } else {
            MerchantsHomePageActivity.launch(context, orderDetailsEntity.getShopId());
        }
    }

    //   申请售后
    @Override
    public void onItemSelected(int position) {
        showEmpty("售后");

    }

    //    订单跟踪
    @Override
    public void onItemDeselected(int position) {
        OrderDetailsEntity orderDetailsEntity = orderAdapter.getData().get(position);
        // Tracking is keyed by the order number from getOrderSn, not by the id used elsewhere.
        ProgressTailAfterActivity.start(context, orderDetailsEntity.getOrderSn());
    }

    //    确认收货
    @Override
    public void onItemExpanded(final int position) {
        CommonDialog dialog1 = new CommonDialog(context, CommonDialog.DialogType.TWO);
        dialog1.setShowTitle(false).setContentGravity(Gravity.CENTER_HORIZONTAL).widthScale(0.5f).setContentText("确定已经收到商品？").setBtnTexts(new String[]{"确定", "取消"}).dismissAnim(null).show();
        dialog1.setCanceledOnTouchOutside(false);
        dialog1.setCancelable(false);
        // Confirming passes the row's id, looked up by position when the button is tapped, to the
        // presenter's cancelOrder. The answer comes back in showCancelResult, which reloads from
        // page 1.
        dialog1.setOnBtnClickListeners(new OnBtnClickL[]{new OnBtnClickL() {
            @Override
            public void onBtnClick() {
                ((OrderDetailsContract.Presenter) presenter).cancelOrder(orderAdapter.getData().get(position).getId() + "");
            }
        }, new OnBtnClickL() {
            @Override
            public void onBtnClick() {
            }
        }});
    }


    @Override
    public void showOrderDetails(List<OrderDetailsEntity> items) {
        // Any answer ends a pending load-more.
        loadingMore = false;
        if (attentionCommodityPullToRefreshView != null) {
            attentionCommodityPullToRefreshView.finishRefresh();
        }
        // Only an empty first page switches to the empty state; an empty later page goes to the
        // else branch instead.
        if ((items == null || items.size() == 0) && pageIndex == 1) {
            loadingHelper.showEmpty();
        } else {
            // Page 1 replaces the adapter's rows and later pages are appended.
            if (pageIndex == 1) {
                orderAdapter.setData(items);
            } else {
                orderAdapter.addData(items);
            }
            // A page shorter than 30 rows is the last one, so pull-up is turned off. E.g. 12 rows
            // on page 2 disables it and 30 rows keeps it on; a null list leaves it enabled.
            if (items != null && items.size() < 30) {
                attentionCommodityPullToRefreshView.setPullUpEnable(false);
            } else {
                attentionCommodityPullToRefreshView.setPullUpEnable(true);
            }
            loadingHelper.showContent();
        }
    }

    //  选中支付
    @Override
    public void onItemCollapsed(int position) {
        // Remembers the row for onPaySuccess2 and opens the pay dialog for its order id;
        // onItemChecked does the same.
        selectedPosition = position;
        showPayDialog(orderAdapter.getData().get(position).getId());
    }

    @Override
    public void onItemChecked(int position) {
        selectedPosition = position;
        showPayDialog(orderAdapter.getData().get(position).getId());
    }

    @Override
    public void showWxPay(WxPayEntity wxPayEntity) {
        // Stored first because onPaySuccess2 reads it from this field after the payment returns.
        this.wxPayEntity = wxPayEntity;
        // payEvent is set by the pay dialog listener before the presenter call that leads here.
        // Type 0 sends resultData to WeChat as JSON, type 1 sends it to Alipay the same way, and
        // any other type does nothing. wxPayEntity is kept for the success screen.
        switch (payEvent.getPayType()) {
            case 0:
                Gson gson = new Gson();
                String result = gson.toJson(wxPayEntity.getResultData());
                payWithWechat(result);
                break;
            case 1:
                payWithAlipay(new Gson().toJson(wxPayEntity.getResultData()));
                break;
            default:

                break;
        }
    }

    @Override
    public void showCancelResult(Object bean) {
        onRefresh();
    }


    public void payWithWechat(String payInfo) {


        // Pays from the fragment's context cast to Activity. Success goes to onPaySuccess2,
        // failure shows "支付失败", and a cancel does nothing.
        EasyPay instance = EasyPay.newInstance(new PayParams.Builder((Activity) context).wechatAppID("YOUR_WECHAT_APP_ID")
                .payWay(PayWay.WechatPay)
                .build());


        instance.toPay(new OnPayResultListener() {
            @Override
            public void onPaySuccess(PayWay way) {
                onPaySuccess2();
            }

            @Override
            public void onPayCancel(PayWay way) {

            }

            @Override
            public void onPayFailure(PayWay way, int errCode) {

                showEmpty("支付失败");
            }
        }).doPay(payInfo);

    }

    /**
     * Decides which status the success screen leads to, then opens that screen with the stored
     * payment data.
     */
    public void onPaySuccess2() {
        OrderDetailsEntity orderDetailsEntity = orderAdapter.getData().get(selectedPosition);
        List<OrderDetailsEntity.DetailsBean> details = orderDetailsEntity.getDetails();
        int size = details.size();
        // Counts the detail lines whose deposit parses to 1.
        int depositLines = 0;

        for (int i = 0; i < size; i++) {
            if (DecimalUtils.parseInt(details.get(i).getDeposit()) == 1) {
                depositLines++;
            }
        }
//        全部0，待付款1,待尾款2，待收货3，已完成4，已取消5
        int type = OrderActivity.TYPE_PENDING_RECEIVE;
        // A userStatus of 2 always leads to awaiting receipt; otherwise any deposit line means the
        // balance is still due. E.g. userStatus "1" with one deposit line out of two gives
        // depositLines 1 and TYPE_PENDING_TAIL (2); with no deposit lines it gives
        // TYPE_PENDING_RECEIVE (3).
        if (DecimalUtils.parseInt(orderDetailsEntity.getUserStatus()) == 2) {
            type = OrderActivity.TYPE_PENDING_RECEIVE;
        } else {
            if (depositLines > 0) {
                type = OrderActivity.TYPE_PENDING_TAIL;
            } else {
                type = OrderActivity.TYPE_PENDING_RECEIVE;
            }
        }

        // Relies on wxPayEntity from showWxPay and on the row at selectedPosition, both set
        // earlier in the same payment.
        OrderPaySuccessActivity.start(context, wxPayEntity.getCreated(), wxPayEntity.getOutTradeNo(), true, wxPayEntity.getBackIntegrate(), wxPayEntity.getFee(), wxPayEntity.getGoodsIdList(), type);
    }


    //    支付宝支付
    public void payWithAlipay(String payInfo) {

        // Same flow as payWithWechat, but with PayWay.ALiPay.
        EasyPay instance = EasyPay.newInstance(new PayParams.Builder((Activity) context).wechatAppID("YOUR_WECHAT_APP_ID")
                .payWay(PayWay.ALiPay)
                .build());

        instance.toPay(new OnPayResultListener() {
            @Override
            public void onPaySuccess(PayWay way) {
                onPaySuccess2();
            }

            @Override
            public void onPayCancel(PayWay way) {

            }

            @Override
            public void onPayFailure(PayWay way, int errCode) {
                showEmpty("支付失败");
            }
        }).doPay(payInfo);
    }


    private void showPayDialog(String payOrderId2) {

        // Kept in a field so that the listener below, which fires after the user picks a method,
        // sends this order's id.
        payOrderId = payOrderId2;
        PayDialogFragment payDialogFragment = PayDialogFragment.newInstance();
        payDialogFragment.setPayListener(new PayEventListener() {
            @Override
            public void onPayEvent(PayEvent payEvent2) {
                // The event is stored for showWxPay. Pay type 0 is sent as "1", 1 as "2" and
                // anything else as "3"; e.g. type 1 calls loadOrderDetailsByStatus(id, "2"). A
                // null event sends nothing.
                payEvent = payEvent2;
                if (payEvent != null) {
                    ((OrderDetailsContract.Presenter) presenter).loadOrderDetailsByStatus(payOrderId, (payEvent.getPayType() == 0 ? 1 : (payEvent.getPayType() == 1 ? 2 : 3)) + "");
                }
            }
        });
        // Shown with the child fragment manager, so the dialog belongs to this fragment.
        payDialogFragment.show(getChildFragmentManager(), PayDialogFragment.class.getSimpleName());


    }
}
