/*
 * Drives the order confirmation screen. It loads a settlement preview and shows the address,
 * per-store goods and fees, and collects delivery times, invoice and address choices. It then
 * creates the order and hands the server's payment parameters to WeChat Pay or Alipay through
 * EasyPay. The screen opens through startFromCart or startBuyImmediately, whose extras
 * initListener reads before calling requestOrderInfo; the presenter answers through
 * showOrderAffirm, showSettlementResult or showOrderGenerated, all of which go through bindOrder.
 * genOrderRequest is shared state that bindOrder, the address and invoice results and the submit
 * button each fill in part, and every payment outcome closes the screen.
 */
package com.velvevia.mall.android.activity.order;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.dialog.listener.OnBtnClickL;
import com.google.gson.Gson;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.OrderAffirmStoreAdapter;
import com.velvevia.mall.android.activity.dialog.DistributionTimeDialog;
import com.velvevia.mall.android.activity.dialog.InstallOrLogisticsDialogFragment;
import com.velvevia.mall.android.activity.dialog.PayDialogFragment;
import com.velvevia.mall.android.activity.dialog.PayDistributionWayDialogFragment;
import com.velvevia.mall.android.activity.mall.commoditydetails.CommodityDetailsActivity;
import com.velvevia.mall.android.activity.order.mallorder.OrderActivity;
import com.velvevia.mall.android.activity.order.reservationorder.OrderPaySuccessActivity;
import com.velvevia.mall.android.activity.personalcenter.setting.AddOrUpdateAddressActivity;
import com.velvevia.mall.android.activity.personalcenter.setting.AddressMangerActivity;
import com.velvevia.mall.android.activity.personalcenter.setting.message.MessageActivity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.common.activity.SimpleWebViewActivity;
import com.velvevia.mall.android.contract.OrderSettlementContract;
import com.velvevia.mall.android.entity.AddCarParSuccessEvent;
import com.velvevia.mall.android.entity.BuySettlementReqeust;
import com.velvevia.mall.android.entity.CloseAnAccountRequest;
import com.velvevia.mall.android.entity.GenOrderRequest;
import com.velvevia.mall.android.entity.OrderAffirmEntity;
import com.velvevia.mall.android.entity.PayEvent;
import com.velvevia.mall.android.entity.RecommendListEntity;
import com.velvevia.mall.android.entity.WxPayEntity;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.listener.DismissListener;
import com.velvevia.mall.android.listener.IntPositionListener;
import com.velvevia.mall.android.listener.PayEventListener;
import com.velvevia.mall.android.presenter.OrderPayPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.CommonDialog;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.SignUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import io.github.xiong_it.easypay.EasyPay;
import io.github.xiong_it.easypay.PayParams;
import io.github.xiong_it.easypay.callback.OnPayResultListener;
import io.github.xiong_it.easypay.enums.PayWay;

import java.util.ArrayList;
import java.util.List;

public class OrderAffirmActivity extends MvpBaseActivity implements DismissListener,
        IntPositionListener,
        OrderSettlementContract.View2,
        BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rl_change_address)
    RelativeLayout rlChangeAddress;
    @BindView(R.id.tv_user_address)
    TextView tvUserAddress;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.tv_user_phone)
    TextView tvUserPhone;
    @BindView(R.id.tv_user_address_type)
    TextView tvUserAddressType;
    @BindView(R.id.tv_service_center_name)
    TextView tvServiceCenterName;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.tv_earnest_money)
    TextView tvEarnestMoney;
    @BindView(R.id.tv_integral)
    TextView tvIntegral;
    @BindView(R.id.tv_pay_info)
    TextView tvPayInfo;
    @BindView(R.id.tv_hin1)
    TextView tvHin1;
    @BindView(R.id.tv_is_deposit)
    TextView tvIsDeposit;
    @BindView(R.id.tv_red_packet)
    TextView tvRedPacket;
    @BindView(R.id.rl1)
    RelativeLayout rl1;
    @BindView(R.id.rl2)
    RelativeLayout rl2;
    @BindView(R.id.rl3)
    RelativeLayout rl3;
    @BindView(R.id.rl4)
    RelativeLayout rl4;
    @BindView(R.id.rl5)
    RelativeLayout rl5;
    @BindView(R.id.rl6)
    RelativeLayout rl6;
    @BindView(R.id.tv_subscribe_money)
    TextView tvSubscribeMoney;
    @BindView(R.id.tv_logistics_money)
    TextView tvLogisticsMoney;
    @BindView(R.id.tv_install_money)
    TextView tvInstallMoney;
    @BindView(R.id.tv_use_integral)
    TextView tvUseIntegral;
    @BindView(R.id.tv_integral_deduction)
    TextView tvIntegralDeduction;
    @BindView(R.id.tv_distribution_money)
    TextView tvDistributionMoney;
    @BindView(R.id.rl_distribution_money)
    RelativeLayout rlDistributionMoney;
    @BindView(R.id.tv_invoice)
    TextView tvInvoice;
    @BindView(R.id.rl_invoice)
    RelativeLayout rlInvoice;
    @BindView(R.id.rl_pay_info)
    RelativeLayout rlPayInfo;
    @BindView(R.id.tv_commodity_money)
    TextView tvCommodityMoney;
    @BindView(R.id.view_line)
    View viewLine;
    @BindView(R.id.tv_commodity_price)
    TextView tvCommodityPrice;
    @BindView(R.id.rl_hint2)
    LinearLayout rlHint2;
    @BindView(R.id.tv_hint1)
    TextView tvHint1;
    @BindView(R.id.tv_hint2)
    TextView tvHint2;
    @BindView(R.id.img_hint1)
    ImageView imgHint1;
    @BindView(R.id.img_hint2)
    ImageView imgHint2;
    @BindView(R.id.btn_submit_order)
    Button btnSubmitOrder;
    @BindView(R.id.scrollview)
    NestedScrollView scrollview;
    @BindView(R.id.tv_discounts)
    TextView tvDiscounts;
    @BindView(R.id.tv_see_logistics_info_click)
    TextView tvSeeLogisticsInfoClick;
    @BindView(R.id.tv_install_info_click)
    TextView tvInstallInfoClick;

    /**
     * Last entity bound by bindOrder. It is null until the first presenter reply, which is why the
     * submit, fee-detail and address-change handlers check it first.
     */
    private OrderAffirmEntity orderEntity;
    /**
     * Order request built up over the screen's lifetime. bindOrder sets area, service center id
     * and ids, showUserAddress sets the address id, the invoice result replaces the whole object,
     * and the submit button adds carts, delivery times and pay type just before generateOrder.
     */
    private GenOrderRequest genOrderRequest = new GenOrderRequest();
    /**
     * Payment choice from the pay dialog. showWxPay reads its pay type, so it must be set before
     * the presenter delivers payment parameters.
     */
    private PayEvent payEvent;
    /**
     * Payment reply, kept so the success handlers can pass its created time, trade number,
     * returned points, fee and goods ids to the success screen.
     */
    private WxPayEntity wxPayEntity;

    private OrderAffirmStoreAdapter cartAdapter;
    /**
     * Set by result code 1030 in onActivityResult and consumed once in onResume, which then
     * reloads the order data.
     */
    private boolean needRefreshOnResume;
    private CommonDialog noAddressDialog;
    /**
     * Chooses the loading path in requestOrderInfo and how bindOrder fills the request ids. It is
     * read from the isBuyImmediately extra and defaults to false for the cart entry point.
     */
    private boolean buyImmediately = false;
    private BuySettlementReqeust buySettlementRequest;
    private CloseAnAccountRequest closeAnAccountRequest;

    @Override
    protected Presenter createPresenter() {
        return createPresenter9();
    }

    /**
     * Entry from the cart. Only the close-an-account request is passed, so isBuyImmediately stays
     * false and requestOrderInfo works from closeAnAccountRequest.
     */
    public static void startFromCart(Context context, CloseAnAccountRequest closeAnAccountRequest) {
        Intent starter = new Intent(context, OrderAffirmActivity.class);
        starter.putExtra("closeAnAccountRequest", closeAnAccountRequest);
        context.startActivity(starter);
    }

    /**
     * Entry for direct purchase. When the flag is true, the settlement request is what
     * requestOrderInfo sends to the presenter.
     */
    public static void startBuyImmediately(Context context, boolean buyImmediately, BuySettlementReqeust buySettlementReqeust) {
        Intent starter = new Intent(context, OrderAffirmActivity.class);
        starter.putExtra("isBuyImmediately", buyImmediately);
        starter.putExtra("buySettlementReqeust", buySettlementReqeust);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_affirm;
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected void initView() {
        // The adapter gets this activity as both its commodity listener and its distribution-time
        // listener, so item taps and delivery-time events come back to the listener methods below.
        cartAdapter = new OrderAffirmStoreAdapter(context);
        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setAdapter(cartAdapter);
        cartAdapter.setCommodityListener(this);
        cartAdapter.setDistributionTimeListener(this);

        ClickUtils.throttleClick(btnSubmitOrder, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                // The button does nothing until order data has been bound.
                if (orderEntity != null) {

                    List<GenOrderRequest.CartsClass> genCarts = new ArrayList<>();
                    List<OrderAffirmEntity.CartListBean> cartList = cartAdapter.getData();
                    List<GenOrderRequest.DeliveryTime> timeDTOS = new ArrayList<>();
                    // Builds one cart entry and one delivery-time entry per store group, in
                    // adapter order, so the two lists line up by index. The leave message and shop
                    // id go into the cart entry. The delivery time, shop id and "1" for service
                    // groups or "0" otherwise go into the delivery entry. Example: two groups
                    // where only the second is a service group give flags "0" then "1".
                    int size = cartList.size();
                    for (int i = 0; i < size; i++) {
                        OrderAffirmEntity.CartListBean cartItem = cartList.get(i);
                        genCarts.add(new GenOrderRequest.CartsClass(cartItem.getLeave(), cartItem.getShopId()));
                        String distributionTime = cartItem.getDistributionTime();
                        timeDTOS.add(new GenOrderRequest.DeliveryTime(distributionTime, cartItem.getShopId(), cartItem.isService() ? "1" : "0"));
                    }
                    genOrderRequest.setCarts(genCarts);
                    genOrderRequest.setDeliveryTimeDTOS(timeDTOS);

                    // The order is generated only after a payment method is picked in this dialog,
                    // and the chosen event is stored in payEvent for showWxPay.
                    PayDialogFragment payDialogFragment =
                            PayDialogFragment.newInstance();
                    payDialogFragment.setPayListener(new PayEventListener() {
                        @Override
                        public void onPayEvent(PayEvent event) {
                            payEvent = event;
                            if (genOrderRequest != null) {
                                //0 微信  1 支付宝
                                int payType = 1;

                                // Shifts the dialog's pay type into the request's numbering: 0
                                // becomes 1, 1 becomes 2, and any other value becomes 3. The
                                // initial 1 is always overwritten.
                                if (event.getPayType() == 0) {
                                    payType = 1;
                                } else if (event.getPayType() == 1) {
                                    payType = 2;
                                } else {
                                    payType = 3;
                                }
                                // The generateOrder call that follows sends the whole request; the
                                // payment parameters come back through showWxPay.
                                genOrderRequest.setPayType(payType);

                                ((OrderSettlementContract.Presenter) presenter).generateOrder(genOrderRequest);

                            }
                        }
                    });
                    payDialogFragment.show(getSupportFragmentManager(), PayDialogFragment.class.getSimpleName());
                }
            }
        });
    }

    /**
     * Picks one of three presenter calls. From the cart with a non-empty secondary id it repays
     * through payOrder, and without one it settles through closeAccount. For direct purchase it
     * loads through loadSettlement. The cart branch dereferences closeAnAccountRequest, so it
     * needs the extra passed by startFromCart. It runs at start and again from onResume after a
     * 1030 result.
     */
    public void requestOrderInfo() {
        if (!buyImmediately) {
            if (!TextUtils.isEmpty(closeAnAccountRequest.getSecondaryId())) {
                //重新支付
                ((OrderSettlementContract.Presenter) presenter).payOrder(closeAnAccountRequest);
            } else {
                //结算商品
                ((OrderSettlementContract.Presenter) presenter).closeAccount(closeAnAccountRequest);
            }
        } else {
            //加载结算商品
            ((OrderSettlementContract.Presenter) presenter).loadSettlement(buySettlementRequest);
        }
    }

    @Override
    protected void initListener() {
        Intent intent = getIntent();
        // Both parcelables are read whichever entry point was used; only the one that matches the
        // buyImmediately flag is used later.
        closeAnAccountRequest = intent.getParcelableExtra("closeAnAccountRequest");
        buyImmediately = intent.getBooleanExtra("isBuyImmediately", false);
        buySettlementRequest = intent.getParcelableExtra("buySettlementReqeust");
        requestOrderInfo();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The flag is cleared first, so the reload happens once per 1030 result. An open
        // no-address dialog is closed because bindOrder shows it again if the address is still
        // missing.
        if (needRefreshOnResume) {
            needRefreshOnResume = false;
            if (noAddressDialog != null && noAddressDialog.isShowing()) {
                noAddressDialog.dismiss();
            }
            //调用接口拿详情信息
            requestOrderInfo();
        }
    }

    /**
     * Supplies the presenter that createPresenter returns; every call site casts the presenter
     * field to OrderSettlementContract.Presenter.
     */
    protected OrderSettlementContract.Presenter createPresenter9() {
        return new OrderPayPresenter();
    }

    @Override
    public void onItemClick(View view, int position) {

    }

    @OnClick({R.id.rl_back, R.id.rl_message, R.id.rl_change_address,
            R.id.rl3,
            R.id.rl4,
            R.id.rl5,
            R.id.rl6,
            R.id.rl_pay_info, R.id.rl_invoice})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.rl_back: {//返回
                finish();
                break;
            }
            case R.id.rl3: {//配送费
                // Nothing opens when the logistics fee detail list is null or empty.
                if (orderEntity == null || orderEntity.getLogisticsFeeDetails() == null || orderEntity.getLogisticsFeeDetails().size() <= 0) {
                    return;
                }
                InstallOrLogisticsDialogFragment dialogFragment = InstallOrLogisticsDialogFragment.newInstance();
                dialogFragment.setFeeDetails(orderEntity.getLogisticsFeeDetails());
                dialogFragment.show(getSupportFragmentManager(), InstallOrLogisticsDialogFragment.class.getSimpleName());
                break;
            }
            case R.id.rl4: {//安装费
                // Nothing opens when the installation fee detail list is null or empty.
                if (orderEntity == null || orderEntity.getInstallationFeeDetails() == null || orderEntity.getInstallationFeeDetails().size() <= 0) {
                    return;
                }
                InstallOrLogisticsDialogFragment dialogFragment = InstallOrLogisticsDialogFragment.newInstance();
                dialogFragment.setFeeDetails(orderEntity.getInstallationFeeDetails());
                dialogFragment.show(getSupportFragmentManager(), InstallOrLogisticsDialogFragment.class.getSimpleName());
                break;
            }
            case R.id.rl5: {//消费积分抵扣
                String timestamp = SignUtils.currentTimestamp();
                // Opens the points-deduction tips page in a web view, with the current timestamp
                // from SignUtils as a query parameter and the order_affirm17 string as the title.
                SimpleWebViewActivity.start(context, "http://h5.shop.example/h5/pages/tips/integral?timestamp=" + timestamp + "&sign=SIGN_PLACEHOLDER", context.getResources().getString(R.string.order_affirm17));
                break;
            }
            case R.id.rl_pay_info: {//选择配送方式
                // The delivery-method dialog is shown without data or a listener, so a choice made
                // in it does not change genOrderRequest here.
                PayDistributionWayDialogFragment dialogFragment = PayDistributionWayDialogFragment.newInstance();
                dialogFragment.show(getSupportFragmentManager(), PayDistributionWayDialogFragment.class.getSimpleName());
                break;
            }
            case R.id.rl_change_address: {//选择地址
                // Works only once order data is bound, and passes the current address id held in
                // genOrderRequest.
                if (orderEntity != null) {
                    AddressMangerActivity.start((Activity) context,
                            false,
                            genOrderRequest.getAddressId());
                }
                break;
            }

            case R.id.rl_message: {//消息管理
                MessageActivity.start(context);
                break;
            }
            case R.id.rl_invoice: {//发票
                // Hands over the whole request; code 1014 in onActivityResult then replaces
                // genOrderRequest with the returned copy.
                InvoiceActivity.start((Activity) context, genOrderRequest);
                break;
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored and leave all state unchanged.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                //收货地址
                case 1006: {
                    // A null address shows the no-address dialog and hides the submit button and
                    // content. Otherwise the address is shown and any open dialog is closed.
                    OrderAffirmEntity.UserAddressBean result = data.getParcelableExtra("userAddressBean");
                    if (result == null) {
                        showNoAddressDialog();
                        btnSubmitOrder.setVisibility(View.GONE);
                        scrollview.setVisibility(View.GONE);
                    } else {
                        showUserAddress(result);
                        if (noAddressDialog != null && noAddressDialog.isShowing()) {
                            noAddressDialog.dismiss();
                        }
                    }
                    break;
                }
                //发票类型
                case 1014:
                    // Replaces genOrderRequest with the returned object, so earlier values survive
                    // only as far as that copy carries them. The label reads "(个人)" for type 0 and
                    // "(单位)" for any other type, and stays unchanged when isInvoice is 0.
                    genOrderRequest = data.getParcelableExtra("genOrderRequest");
                    if (genOrderRequest.getIsInvoice() != 0) {
                        tvInvoice.setText(genOrderRequest.getType() == 0 ? "(个人)" : "(单位)");
                    }
                    break;

                //返回时重新加载
                case 1030: {
                    // Only sets the flag; onResume, which runs after this result, does the reload.
                    needRefreshOnResume = true;
                    break;
                }
            }
        }
    }

    @Override
    public void onPositionChanged(int groupPosition, int childPosition) {
        // Maps a group and child position back to a goods entry and opens its details. Both
        // positions must be valid for the adapter's current data.
        List<OrderAffirmEntity.CartListBean> orderList = cartAdapter.getData();
        OrderAffirmEntity.CartListBean cartListBean = orderList.get(groupPosition);
        List<RecommendListEntity> goodsList = cartListBean.getGoodsList();
        final RecommendListEntity goodsListBean = goodsList.get(childPosition);
        CommodityDetailsActivity.start(context,
                goodsListBean.getGoodsId());
    }

    @Override
    public void onPositionReset(int groupPosition) {
        List<OrderAffirmEntity.CartListBean> orderList = cartAdapter.getData();
        OrderAffirmEntity.CartListBean cartListBean = orderList.get(groupPosition);

        // Adjusts the shown total by the group's distribution fee, starting from the current text
        // of tvCommodityPrice rather than the entity's total. Service groups add the fee and other
        // groups subtract it. Example: a shown total of 100 with a fee of 15 gives 115 for a
        // service group and 85 otherwise, and each further call changes the text again.
        double price = 0.0;
        if (cartListBean.isService()) {
            price = DecimalUtils.parseDouble(DecimalUtils.sumStrings(new String[]{tvCommodityPrice.getText().toString().trim(), cartListBean.getDistributionFee()}));
        } else {
            price = DecimalUtils.parseDouble(DecimalUtils.subtractStrings(tvCommodityPrice.getText().toString().trim(), cartListBean.getDistributionFee()));
        }
        tvCommodityPrice.setText(PriceUtils.formatPrice(price + ""));
    }

    /**
     * 使用服务端返回的支付参数发起微信支付
     */
    public void payWithWechat(String params) {
        EasyPay.newInstance(new PayParams
                .Builder(this)
                .wechatAppID("YOUR_WECHAT_APP_ID")
                .payWay(PayWay.WechatPay)
                .build()).toPay(new OnPayResultListener() {

            @Override
            public void onPaySuccess(PayWay payWay) {
                // On success it posts AddCarParSuccessEvent and counts goods across all groups
                // whose isDeposit parses to 1. It then opens the success screen with
                // TYPE_PENDING_TAIL if there is at least one such item, else TYPE_PENDING_RECEIVE.
                // Example: one deposit item among five goods gives TYPE_PENDING_TAIL. orderEntity
                // is set because submit requires it, and wxPayEntity is set by showWxPay before
                // payment starts.
                RxBusUtils.post(new AddCarParSuccessEvent());
                int size = 0;
                List<OrderAffirmEntity.CartListBean> cartList = orderEntity.getCartList();
                int cartSize = cartList.size();
                for (int i = 0; i < cartSize; i++) {
                    List<RecommendListEntity> goodsList = cartList.get(i).getGoodsList();
                    int goodsSize = goodsList.size();
                    for (int j = 0; j < goodsSize; j++) {
                        if (DecimalUtils.parseInt(goodsList.get(j).getIsDeposit()) == 1) {
                            size++;
                        }
                    }
                }
                OrderPaySuccessActivity.start(context, wxPayEntity.getCreated(), wxPayEntity.getOutTradeNo(), false, wxPayEntity.getBackIntegrate(), wxPayEntity.getFee(), wxPayEntity.getGoodsIdList(), size > 0 ? OrderActivity.TYPE_PENDING_TAIL : OrderActivity.TYPE_PENDING_RECEIVE);
                finish();
            }

            @Override
            public void onPayCancel(PayWay payWay) {
                // A cancel still posts the event, then opens the order list with 1 and closes this
                // screen.
                RxBusUtils.post(new AddCarParSuccessEvent());
                OrderActivity.start(context, 1);
                finish();
            }

            @Override
            public void onPayFailure(PayWay payWay, int errCode) {
                // A failure shows a message, posts the event and closes the screen without opening
                // another.
                showEmpty("支付失败");
                RxBusUtils.post(new AddCarParSuccessEvent());
                finish();
            }
        }).doPay(params);
    }

    /**
     * 使用服务端返回的支付参数发起支付宝支付
     */
    public void payWithAlipay(String params) {
        // Same flow as payWithWechat but with PayWay.ALiPay; the three result handlers behave the
        // same way.
        EasyPay.newInstance(new PayParams
                .Builder(this)
                .wechatAppID("YOUR_WECHAT_APP_ID")
                .payWay(PayWay.ALiPay)
                .build())
                .toPay(new OnPayResultListener() {

                    @Override
                    public void onPaySuccess(PayWay payWay) {
                        // Same deposit count and choice of order tab as in payWithWechat.
                        RxBusUtils.post(new AddCarParSuccessEvent());
                        int size = 0;
                        List<OrderAffirmEntity.CartListBean> cartList = orderEntity.getCartList();
                        int cartSize = cartList.size();
                        for (int i = 0; i < cartSize; i++) {
                            List<RecommendListEntity> goodsList = cartList.get(i).getGoodsList();
                            int goodsSize = goodsList.size();
                            for (int j = 0; j < goodsSize; j++) {
                                if (DecimalUtils.parseInt(goodsList.get(j).getIsDeposit()) == 1) {
                                    size++;
                                }
                            }
                        }
                        OrderPaySuccessActivity.start(context, wxPayEntity.getCreated(), wxPayEntity.getOutTradeNo(), false, wxPayEntity.getBackIntegrate(), wxPayEntity.getFee(), wxPayEntity.getGoodsIdList(), size > 0 ? OrderActivity.TYPE_PENDING_TAIL : OrderActivity.TYPE_PENDING_RECEIVE);
                        finish();
                    }

                    @Override
                    public void onPayCancel(PayWay payWay) {
                        RxBusUtils.post(new AddCarParSuccessEvent());
                        OrderActivity.start(context, 1);
                        finish();
                    }

                    @Override
                    public void onPayFailure(PayWay payWay, int errCode) {
                        showEmpty("支付失败");
                        RxBusUtils.post(new AddCarParSuccessEvent());
                        finish();
                    }
                }).doPay(params);
    }

    //没有地址提示
    public void showNoAddressDialog() {
        // The dialog is built once and reused; later calls only show it if it is hidden.
        if (noAddressDialog == null) {

            noAddressDialog = new CommonDialog(context, CommonDialog.DialogType.TWO);
            // setDismissOnClick(false) keeps the dialog open after a button press. The first
            // button therefore leaves it showing until onResume, a 1006 result or bindOrder
            // dismisses it.
            noAddressDialog.setShowTitle(false).
                    setContentGravity(Gravity.CENTER_VERTICAL).
                    widthScale(0.5f).
                    setContentText("你还未设置收货地址，请设置收货地址").
                    setBtnTexts(new String[]{"设置地址", "取消"}).
                    setDismissOnClick(false).
                    setContentSize(18.0f).
                    dismissAnim(null);

            // Neither back nor an outside tap closes it. Without an address the only way out is
            // the second button, which also finishes the activity.
            noAddressDialog.setCanceledOnTouchOutside(false);
            noAddressDialog.setCancelable(false);
            noAddressDialog.setOnBtnClickListeners(new OnBtnClickL[]{new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    AddOrUpdateAddressActivity.start((Activity) context, true, null);
                }
            }, new OnBtnClickL() {
                @Override
                public void onBtnClick() {
                    noAddressDialog.dismiss();
                    finish();
                }
            }});
        }
        if (!noAddressDialog.isShowing()) {
            noAddressDialog.show();
        }
    }

    //展示确认订单  页面数据
    @Override
    public void showOrderAffirm(OrderAffirmEntity entity) {
        bindOrder(entity);
    }

    /**
     * Stores the entity first, since showUserAddress and the submit and payment handlers read
     * orderEntity. It then sets the area from the cached location and the service center id.
     */
    private void bindOrder(OrderAffirmEntity entity) {
        this.orderEntity = entity;
        //设置区域
        genOrderRequest.setArea(AppCacheManager.getInstance().getLocation().getArea());
        //服务中心id
        genOrderRequest.setEscOrgId(entity.getEscOrgId());
        List<OrderAffirmEntity.CartListBean> cartList = entity.getCartList();
        int cartSize = entity.getCartList().size();

        //直接购买
        if (buyImmediately) {
            // For direct purchase the ids come straight from the entity's goods cart ids.
            List<Integer> ints = entity.getGoodsCartIds();
            genOrderRequest.setIds(ints);
        } else {
            // For the cart path, each goods item's id across all groups is parsed to int in order.
            // Example: groups holding "5","7" and "9" give [5, 7, 9].
            List<Integer> goodsIds = new ArrayList<>();
            for (int i = 0; i < cartSize; i++) {
                OrderAffirmEntity.CartListBean cartItem = cartList.get(i);
                int secondSize = cartItem.getGoodsList().size();
                for (int j = 0; j < secondSize; j++) {
                    goodsIds.add(DecimalUtils.parseInt(cartItem.getGoodsList().get(j).getId()));
                }
            }
            genOrderRequest.setIds(goodsIds);
        }
        // A missing address hides the submit button and content, so nothing below is filled until
        // an address exists.
        if (entity.getUserAddress() == null) {
            showNoAddressDialog();
            btnSubmitOrder.setVisibility(View.GONE);
            scrollview.setVisibility(View.GONE);
        } else {
            //有地址则显示
            if (noAddressDialog != null) {
                noAddressDialog.dismiss();
            }
            showUserAddress(entity.getUserAddress());
            btnSubmitOrder.setVisibility(View.VISIBLE);
            scrollview.setVisibility(View.VISIBLE);

            // The adapter list is set only while it is empty, so later rebinds keep the existing
            // items and any delivery times chosen on them. The fee texts below are refreshed every
            // time.
            if (cartAdapter.getData() == null || cartAdapter.getData().size() == 0) {
                cartAdapter.setData(cartList);
            }
            tvServiceCenterName.setText("(" + entity.getEscOrgName() + ")");
            tvIntegral.setText("" + entity.getIntegral());
            tvCommodityMoney.setText(PriceUtils.formatPrice(entity.getGoodsFee()));
            tvInstallMoney.setText(PriceUtils.formatPrice(entity.getInstallationFee()));
            tvLogisticsMoney.setText(PriceUtils.formatPrice(entity.getLogisticsFee()));
            // An empty coupon fee leaves the red-packet text blank instead of formatting it.
            if (TextUtils.isEmpty(entity.getCouponFee())) {
                tvRedPacket.setText("");
            } else {
                tvRedPacket.setText(PriceUtils.formatPrice(entity.getCouponFee()));
            }
            // The discount line shows the coupon fee and the subtraction fee added together by
            // DecimalUtils.sumStrings.
            tvDiscounts.setText(
                    "优惠:¥" +
                            PriceUtils.formatPrice(
                                    DecimalUtils.sumStrings(new String[]{
                                            entity.getCouponFee(),
                                            entity.getSubtractionFee()})));
            tvUseIntegral.setText(PriceUtils.formatPrice(entity.getSubtractionFee()));
            // The total starts from the entity here, and onPositionReset then edits this text in
            // place.
            tvCommodityPrice.setText(PriceUtils.formatPrice(entity.getTotalFee()));

        }
    }

    @Override
    public void showSettlementResult(OrderAffirmEntity entity) {
        bindOrder(entity);
        // The reply's secondary id is kept in the request so the next generateOrder carries it.
        genOrderRequest.setSecondaryId(entity.getSecondaryId());
    }

    @Override
    public void showOrderGenerated(OrderAffirmEntity entity) {
        bindOrder(entity);
        // Same as showSettlementResult: the secondary id goes into the request after binding.
        genOrderRequest.setSecondaryId(entity.getSecondaryId());
    }

    /**
     * Group index from the last onDismissed, read later when the time dialog confirms.
     */
    private int distributionPosition;

    @Override
    public void onDismissed(int position) {
        distributionPosition = position;
        DistributionTimeDialog dialog = new DistributionTimeDialog(context);
        dialog.setConfirmListener(new DistributionTimeDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String date, String time) {
                // The list is copied and the same item object is edited, then handed back to
                // setData so the adapter redraws. The date and time are joined with two
                // spaces.
                List<OrderAffirmEntity.CartListBean> cartListBeans = cartAdapter.getData();
                List<OrderAffirmEntity.CartListBean> cartList = new ArrayList<>();
                cartList.addAll(cartListBeans);
                OrderAffirmEntity.CartListBean cartListBean = cartList.get(distributionPosition);
                cartListBean.setDistributionTime(date + "  " + time);
                cartAdapter.setData(cartList);
            }
        });
        dialog.show();
    }


    @Override
    public void showWxPay(WxPayEntity entity) {
        this.wxPayEntity = entity;
        // Routes by the dialog's pay type, not the request's shifted value: 0 goes to WeChat Pay,
        // 1 to Alipay, and any other value starts no payment. The reply's result data is
        // serialized to JSON with Gson and used as the pay params.
        switch (payEvent.getPayType()) {
            case 0://微信
                payWithWechat(new Gson().toJson(entity.getResultData()));
                return;
            case 1://支付宝
                payWithAlipay(new Gson().toJson(entity.getResultData()));
                return;
            default:
                return;
        }
    }

    @Override
    public void showResult(Object object) {
    }

    //展示用户地址
    private void showUserAddress(OrderAffirmEntity.UserAddressBean result) {
        // Masks the phone number with PriceUtils.maskMobile and strips hyphens from the address.
        // The id is written into both genOrderRequest and orderEntity's user address, so
        // orderEntity and its address must be non-null when this runs.
        tvUserPhone.setText(PriceUtils.maskMobile(result.getMobile()));
        tvUserName.setText(result.getName());
        tvUserAddress.setText(result.getAddress().replace("-", ""));
        genOrderRequest.setAddressId(result.getId());
        orderEntity.getUserAddress().setId(result.getId());
    }
}
