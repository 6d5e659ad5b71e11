/*
 * Shows one mall order, chosen by the "orderId" intent extra, and offers the actions that fit its
 * state. initView reads the id and wires the goods list and throttled buttons, then initListener
 * asks the presenter to load the order, and the presenter calls back showOrderDetails, which
 * resets the views and shows them again by user status. Payment runs in two steps: the pay dialog
 * stores a PayEvent and sends a mapped pay code to the presenter, and the presenter's later
 * showWxPay call reads that stored PayEvent to choose WeChat or Alipay through EasyPay. The
 * presenter's showResult, Alipay success and an OK result for request 1015 all call initListener
 * again, so showOrderDetails must work when called again on the same views.
 */
package com.velvevia.mall.android.activity.order.mallorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.dialog.listener.OnBtnClickL;
import com.google.gson.Gson;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.OrderDetailsAdapter2;
import com.velvevia.mall.android.activity.dialog.PayDialogFragment;
import com.velvevia.mall.android.activity.home.MainActivity;
import com.velvevia.mall.android.activity.home.merchant.MerchantShopActivity;
import com.velvevia.mall.android.activity.mall.commoditydetails.CommodityDetailsActivity;
import com.velvevia.mall.android.activity.mall.homepage.MerchantsHomePageActivity;
import com.velvevia.mall.android.activity.order.CancelOrderActivity;
import com.velvevia.mall.android.activity.order.ProductEvaluationActivity;
import com.velvevia.mall.android.activity.order.reservationorder.OrderPaySuccessActivity;
import com.velvevia.mall.android.activity.personalcenter.refundaftersale.ApplyForAfterSalesActivity;
import com.velvevia.mall.android.activity.personalcenter.refundaftersale.ServiceDetailsActivity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.listener.CompletionCallback;
import com.velvevia.mall.android.listener.PayEventListener;
import com.velvevia.mall.android.entity.AddCarParSuccessEvent;
import com.velvevia.mall.android.entity.OrderDetailsEntity;
import com.velvevia.mall.android.entity.PayEvent;
import com.velvevia.mall.android.entity.WxPayEntity;
import com.velvevia.mall.android.contract.OrderDetailsContract2;
import com.velvevia.mall.android.presenter.OrderDetailPresenter;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.http.click.ClickUtils;
import com.velvevia.mall.android.ui.CommonDialog;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.PhoneUtils;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.time.TimeUtils;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import io.github.xiong_it.easypay.EasyPay;
import io.github.xiong_it.easypay.PayParams;
import io.github.xiong_it.easypay.callback.OnPayResultListener;
import io.github.xiong_it.easypay.enums.PayWay;

import java.util.List;

/**
 * The activity is both the presenter's view (it gets the load, cancel, confirm, delete and payment
 * callbacks) and the click listener for rows of the goods list.
 */
public class OrderDetailsActivity extends MvpBaseActivity implements OrderDetailsContract2.View2, BaseRecyclerAdapter.OnItemClickListener {

    /**
     * Goes through newPresenter, which is protected, so a subclass can return a different
     * presenter without overriding this method.
     */
    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * Row for the points deduction; initView hides it, and showOrderDetails shows it only when the
     * deduction parses above 0.
     */
    @BindView(R.id.rl_commodity_integral)
    RelativeLayout rlCommodityIntegral;
    //积分
    @BindView(R.id.tv_integral_value)
    TextView tvIntegralValue;
    //物流费
    @BindView(R.id.tv_logistics_money)
    TextView tvLogisticsMoney;
    //安装费
    @BindView(R.id.tv_install_value)
    TextView tvInstallValue;
    //商品金额
    @BindView(R.id.tv_commodity_value)
    TextView tvCommodityValue;
    //应付金额
    @BindView(R.id.tv_pay_money_money)
    TextView tvPayMoneyMoney;

    @BindView(R.id.btn_pay)
    Button btnPay;
    @BindView(R.id.btn_cancel_order)
    Button btnCancelOrder;
    @BindView(R.id.btn_refund_order)
    Button btnRefundOrder;
    @BindView(R.id.btn_delete_order)
    Button btnDeleteOrder;
    @BindView(R.id.btn_buy_again)
    Button btnBuyAgain;
    @BindView(R.id.btn_evaluate)
    Button btnEvaluate;
    /**
     * Stays null until the first showOrderDetails call; the item click, after-sales, evaluate,
     * phone, progress and payment-success code all read it, so they rely on the order having
     * loaded.
     */
    private OrderDetailsEntity orderDetails;
    /**
     * Built in initView with false as its second argument and refilled with the order's detail
     * list on every showOrderDetails call.
     */
    private OrderDetailsAdapter2 orderAdapter;
    /**
     * Read once from the intent in initView and used as the key for every presenter call and for
     * the cancel and after-sales screens.
     */
    private String orderId;

    //  服务中心：
    @BindView(R.id.tv_service_center_name)
    TextView tvServiceCenterName;

    //取消原因
    @BindView(R.id.ly_cancel)
    RelativeLayout lyCancel;
    /**
     * Row for the coupon amount; shown only when the coupon money parses above 0.
     */
    @BindView(R.id.rl6)
    RelativeLayout rl6;
    @BindView(R.id.rl_commodity_logistics)
    RelativeLayout rlCommodityLogistics;
    @BindView(R.id.tv_integral_return_value)
    TextView tvIntegralReturnValue;
    @BindView(R.id.tv_cause)
    TextView tvCause;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;


    @BindView(R.id.tv_distribution_money)
    TextView tvDistributionMoney;
    @BindView(R.id.rl_distribution_money)
    RelativeLayout rlDistributionMoney;
    @BindView(R.id.btn_confirm_receipt)
    Button btnConfirmReceipt;
    @BindView(R.id.btn_pay_balance_payment)
    Button btnPayBalancePayment;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.ly_call_phone)
    LinearLayout lyCallPhone;
    @BindView(R.id.tv_consignee)
    TextView tvConsignee;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    //订单编号：
    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;
    //下单时间：
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    //订单发票：
    @BindView(R.id.tv_order_invoice)
    TextView tvOrderInvoice;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.tv_leave_a_message)
    TextView tvLeaveAMessage;
    @BindView(R.id.view_leave)
    View viewLeave;

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_cancel_info)
    TextView tvCancelInfo;
    @BindView(R.id.tv_red_packet)
    TextView tvRedPacket;
    @BindView(R.id.rl_commodity_install)
    RelativeLayout rlCommodityInstall;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.ly_leave_a_message)
    LinearLayout lyLeaveAMessage;
    @BindView(R.id.tv_order_pay_type)
    TextView tvOrderPayType;

    @BindView(R.id.tv_pay_money_hint)
    TextView tvPayMoneyHint;
    //实付金额：
    @BindView(R.id.tv_pay_success_money)
    TextView tvPaySuccessMoney;
    @BindView(R.id.rl_commodity_pay_success)
    RelativeLayout rlCommodityPaySuccess;
    @BindView(R.id.rl_commodity_symbol)
    RelativeLayout rlCommoditySymbol;
    @BindView(R.id.tv_integral_symbol)
    TextView tvIntegralSymbol;
    @BindView(R.id.tv_commodity_symbol)
    TextView tvCommoditySymbol;
    @BindView(R.id.tv_install_symbol)
    TextView tvInstallSymbol;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.ly_call_phone_bottom)
    LinearLayout lyCallPhoneBottom;
    @BindView(R.id.ly_progress)
    LinearLayout lyProgress;
    @BindView(R.id.tv_progress_info)
    TextView tvProgressInfo;
    @BindView(R.id.ly_bottom)
    LinearLayout lyBottom;
    @BindView(R.id.tv_order_residue_time)
    TextView tvOrderResidueTime;
    @BindView(R.id.tv_distribution_time)
    TextView tvDistributionTime;
    @BindView(R.id.view_line_return_integral)
    View viewLineReturnIntegral;
    @BindView(R.id.ly_integral_return)
    LinearLayout lyIntegralReturn;
    //选择了配送 显示时间
    @BindView(R.id.ly_distribution_time)
    LinearLayout lyDistributionTime;
    @BindView(R.id.tv_order_distribution_type)
    TextView tvOrderDistributionType;
    @BindView(R.id.ly_store)
    RelativeLayout lyStore;

    /**
     * If the caller is an Activity, it uses startActivityForResult with request code 1028 so the
     * caller gets this screen's result; with any other Context it uses a plain start and no result
     * comes back.
     */
    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, OrderDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, 1028);
        } else {
            context.startActivity(intent);
        }
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    protected void initView() {
        // Hides all fee rows before any data arrives, so no empty amounts appear while the order
        // loads.
        lyCancel.setVisibility(View.GONE);
        rlCommoditySymbol.setVisibility(View.GONE);
        rlCommodityLogistics.setVisibility(View.GONE);
        rlCommodityInstall.setVisibility(View.GONE);
        rlCommodityIntegral.setVisibility(View.GONE);
        rlCommodityPaySuccess.setVisibility(View.GONE);
        // Must be read before initListener runs, because that method sends this id to the
        // presenter.
        orderId = getIntent().getStringExtra("orderId");

        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setHasFixedSize(true);
        orderAdapter = new OrderDetailsAdapter2(context, false);
        // Puts a thin divider drawable between the rows of the vertical goods list.
        DividerItemDecoration itemDecoration2 = new DividerItemDecoration(context, LinearLayoutManager.VERTICAL);
        itemDecoration2.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
        recycleView.addItemDecoration(itemDecoration2);
        recycleView.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(this);
        // Runs when a row's after-sales control is used; the position indexes the adapter's data,
        // which is the order's detail list set in showOrderDetails.
        orderAdapter.setAfterSalesListener(new CompletionCallback() {
            @Override
            public void onComplete(int position) {
                OrderDetailsEntity.DetailsBean detailsBean = (OrderDetailsEntity.DetailsBean) orderAdapter.getData().get(position);
                // A row that already has an after-sales id opens that service's details with the
                // string ids and service type; a row without one opens the apply screen for that
                // row's index.
                if (!TextUtils.isEmpty(detailsBean.getAfterServiceId())) {
                    ServiceDetailsActivity.start(context, "" + detailsBean.getAfterServiceId(), "" + detailsBean.getOrderId(), detailsBean.getAfterServiceType());
                } else {
                    ApplyForAfterSalesActivity.start((Activity) context, orderDetails, position, orderId);
                }
            }
        });
        bindClickListeners();
    }

    /**
     * Each of these buttons goes through ClickUtils.throttleClick, so quick repeated taps do not
     * open several dialogs or screens at once.
     */
    private void bindClickListeners() {
        ClickUtils.throttleClick(btnDeleteOrder, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                // Two-button confirm dialog: the first button ("删除") deletes the order through the
                // presenter, and the second has an empty handler.
                CommonDialog commonDialog = new CommonDialog(context, CommonDialog.DialogType.TWO);
                commonDialog.setShowTitle(false)
                        .setContentGravity(1)
                        .widthScale(0.5f)
                        .setContentText("是否确认删除该商品？")
                        .setBtnTexts(new String[]{"删除", "取消"})
                        .dismissAnim(null)
                        .show();
                // With outside touches and back both disabled, the user can only close the dialog
                // by choosing one of its two buttons.
                commonDialog.setCanceledOnTouchOutside(false);
                commonDialog.setCancelable(false);
                commonDialog.setOnBtnClickListeners(new OnBtnClickL[]{new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        ((OrderDetailsContract2.Presenter) presenter).deleteOrder(orderId);
                    }
                }, new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {

                    }
                }});
            }
        });
        //退款
        ClickUtils.throttleClick(btnRefundOrder, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                // Passes -1 instead of a row index, so the apply screen gets the whole order
                // instead of a single item as in the list's after-sales path.
                ApplyForAfterSalesActivity.start((Activity) context, orderDetails, -1, orderId);
            }
        });

        //支付
        ClickUtils.throttleClick(btnPay, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                showPayDialog();
            }
        });

        //支付余额
        ClickUtils.throttleClick(btnPayBalancePayment, new ClickUtils.ClickAction() {
            @Override
            public void onClick() {
                // Paying the balance opens the same pay dialog as the first payment; both go
                // through showPayDialog.
                showPayDialog();
            }
        });
    }

    /**
     * Loads the order for orderId; besides the first call it is reused as the reload step after
     * results, Alipay success and request 1015.
     */
    @Override
    protected void initListener() {
        ((OrderDetailsContract2.Presenter) presenter).loadOrderDetails(orderId);
    }

    /**
     * Handles the non-throttled clickable views; the switch picks the action by the clicked view's
     * id.
     */
    @OnClick({2131296936, 2131297321, 2131296406, 2131296358, 2131296363, 2131296907, 2131296356, 2131296396,
            2131296801, 2131296373})
    public void onClick(View view) {
        switch (view.getId()) {
            //返回
            case R.id.rl_back:
                finish();
                break;
            //进入店铺
            case R.id.ly_store:
                // The null check covers a tap before the order loads; shop type "1" opens the
                // merchant shop with its id as text plus the shop name, and any other type opens
                // the merchant home page by id.
                if (orderDetails != null) {
                    if (TextUtils.equals(orderDetails.getShopType(), "1")) {
                        MerchantShopActivity.start(context, "" + orderDetails.getShopId(), orderDetails.getShopName());
                    } else {
                        MerchantsHomePageActivity.launch(context, orderDetails.getShopId());
                    }
                }
                break;

            case R.id.btn_buy_again:
                // Same shop routing as the store row, without the null check; this button is made
                // visible only inside showOrderDetails.
                if (TextUtils.equals(orderDetails.getShopType(), "1")) {
                    MerchantShopActivity.start(context, "" + orderDetails.getShopId(), orderDetails.getShopName());
                } else {
                    MerchantsHomePageActivity.launch(context, orderDetails.getShopId());
                }
                break;
            case R.id.btn_cancel_order:
                // Opens the cancel screen for this order with "0" as its third argument; the
                // screen is started from this activity, so its result comes back to
                // onActivityResult.
                CancelOrderActivity.start((Activity) context, orderId, "0");
                break;
            case R.id.btn_confirm_receipt:
                // Asks the user to confirm that the goods arrived; the first button ("确定") sends
                // the order id to the presenter's payOrder and the second has an empty handler.
                CommonDialog commonDialog = new CommonDialog(context, CommonDialog.DialogType.TWO);
                commonDialog.setShowTitle(false)
                        .setContentGravity(1)
                        .widthScale(0.5f)
                        .setContentText("确定已经收到商品？")
                        .setBtnTexts(new String[]{"确定", "取消"})
                        .dismissAnim(null)
                        .show();
                commonDialog.setCanceledOnTouchOutside(false);
                commonDialog.setCancelable(false);
                commonDialog.setOnBtnClickListeners(new OnBtnClickL[]{new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        ((OrderDetailsContract2.Presenter) presenter).payOrder(orderId);
                    }
                }, new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {

                    }
                }});
                break;
            case R.id.btn_evaluate:
                ProductEvaluationActivity.start((Activity) context, orderDetails);
                break;
            case R.id.ly_call_phone:
                // Dials the order's secondary mobile number, not the consignee number shown masked
                // in the address block.
                PhoneUtils.callPhone(context, orderDetails.getSecondaryMobile());
                break;
            case R.id.ly_progress:
                // Opens progress tracking by the order serial number, not by orderId.
                ProgressTailAfterActivity.start(context, orderDetails.getOrderSn());
                break;
        }
    }

    /**
     * Last choice made in the pay dialog; showWxPay reads its pay type later, so showPayDialog has
     * to have run first.
     */
    private PayEvent payEvent;

    /**
     * Opens the pay dialog; after the user chooses, the event is kept in payEvent and a pay code
     * goes to the presenter's confirmReceipt together with orderId.
     */
    private void showPayDialog() {
        PayDialogFragment dialogFragment = PayDialogFragment.newInstance();
        dialogFragment.setPayListener(new PayEventListener() {
            @Override
            public void onPayEvent(PayEvent payEvent) {
                OrderDetailsActivity.this.payEvent = payEvent;
                if (payEvent != null) {
                    // Maps the dialog's type to the code the presenter gets: 0 gives 1, 1 gives 2,
                    // and any other value gives 3; for example, choosing type 1 sends "2".
                    int payType = payEvent.getPayType() == 0 ? 1 : payEvent.getPayType() == 1 ? 2 : 3;
                    ((OrderDetailsContract2.Presenter) presenter).confirmReceipt(orderId, payType + "");
                }
            }
        });
        // Uses the class's simple name as the fragment tag.
        dialogFragment.show(getSupportFragmentManager(), PayDialogFragment.class.getSimpleName());
    }

    /**
     * Opens commodity details for the tapped row's shop goods id, indexing the detail list of the
     * loaded order.
     */
    @Override
    public void onItemClick(View view, int position) {
        String id = orderDetails.getDetails().get(position).getShopGoodsId();
        CommodityDetailsActivity.start(context, id);
    }

    /**
     * Fills the screen from a loaded order. Text fields are set only when their value is
     * non-empty, so on a reload an empty value leaves the earlier text in place. Visibility is
     * reset first and then set by user status, so earlier calls leave no rows or buttons showing.
     */
    @Override
    public void showOrderDetails(OrderDetailsEntity orderDetails) {
        // Kept in the field so the click handlers and payment callbacks use the latest loaded
        // order.
        this.orderDetails = orderDetails;
        //商品列表
        orderAdapter.setData(this.orderDetails.getDetails());
        //商店名称
        if (!TextUtils.isEmpty(this.orderDetails.getShopName())) {
            tvStoreName.setText(this.orderDetails.getShopName());
        }
        //订单编号
        if (!TextUtils.isEmpty(this.orderDetails.getOrderSn())) {
            tvOrderCode.setText(this.orderDetails.getOrderSn());
        }
        if (!TextUtils.isEmpty(this.orderDetails.getCreated())) {
            tvOrderTime.setText(this.orderDetails.getCreated());
        }
        //收货人信息
        if (!TextUtils.isEmpty(this.orderDetails.getUserName())) {
            tvConsignee.setText(this.orderDetails.getUserName());
        }
        if (!TextUtils.isEmpty(this.orderDetails.getUserMobile())) {
            // Shows the consignee mobile through PriceUtils.maskMobile, not the raw number.
            tvPhone.setText(PriceUtils.maskMobile(this.orderDetails.getUserMobile()));
        }
        //收货地址
        if (!TextUtils.isEmpty(this.orderDetails.getAddress())) {
            // Removes every hyphen from the address, so "A-B-C" is shown as "ABC".
            tvAddress.setText(this.orderDetails.getAddress().replace("-", ""));
        }

        //留言
        if (!TextUtils.isEmpty(this.orderDetails.getRemark())) {
            tvLeaveAMessage.setText(this.orderDetails.getRemark());
            lyLeaveAMessage.setVisibility(View.VISIBLE);
            viewLeave.setVisibility(View.VISIBLE);
        } else {
            lyLeaveAMessage.setVisibility(View.GONE);
            viewLeave.setVisibility(View.GONE);
        }
        //服务中心
        if (!TextUtils.isEmpty(this.orderDetails.getEscOrgName())) {
            // Wraps the service center name in parentheses, for example "X" becomes "(X)".
            tvServiceCenterName.setText("("+this.orderDetails.getEscOrgName()+")");
        }
        //发票：
        if (TextUtils.equals(this.orderDetails.getIsInvoice(),"0")){//未开发票
            // isInvoice "0" shows "未开发票"; any other value, null included, shows an ordinary
            // invoice with "个人" when invoiceType is "0" and "企业" otherwise.
            tvOrderInvoice.setText("未开发票");
        }else {
            tvOrderInvoice.setText("普通发票\t\t\t"+(TextUtils.equals(this.orderDetails.getInvoiceType(),"0")?"个人":"企业"));
        }

        //ui默认
        btnPay.setVisibility(View.GONE);
        // Reset block: hides every status-specific row and button and shows the bottom bar, so a
        // reload that changes the status starts from the same state each time.
        rlCommoditySymbol.setVisibility(View.GONE);
        rlCommodityLogistics.setVisibility(View.GONE);
        rlCommodityIntegral.setVisibility(View.GONE);
        btnPayBalancePayment.setVisibility(View.GONE);
        rlCommodityInstall.setVisibility(View.GONE);
        rlCommodityPaySuccess.setVisibility(View.GONE);
        lyCallPhoneBottom.setVisibility(View.GONE);
        btnCancelOrder.setVisibility(View.GONE);
        btnRefundOrder.setVisibility(View.GONE);
        lyBottom.setVisibility(View.VISIBLE);
        tvOrderResidueTime.setVisibility(View.GONE);
        lyProgress.setVisibility(View.GONE);
        btnConfirmReceipt.setVisibility(View.GONE);
        viewLineReturnIntegral.setVisibility(View.GONE);
        lyIntegralReturn.setVisibility(View.GONE);
        // Sets the amount colors back to orange because the received and completed states turn
        // them grey, and a later call must not keep that grey.
        tvPayMoneyMoney.setTextColor(context.getResources().getColor(R.color.app_orange));
        tvPayMoneyHint.setTextColor(context.getResources().getColor(R.color.app_orange));
        tvPayMoney.setTextColor(context.getResources().getColor(R.color.app_orange));
        tvPayMoneyHint.setVisibility(View.VISIBLE);
        //订单状态 5：已取消，1 待付款，2 待付余款，3 待收货，4 已完成
        int status = DecimalUtils.parseInt(orderDetails.getUserStatus());
        // The adapter gets the same parsed status that the switch below uses.
        orderAdapter.setStatus(status);
        // Status values outside 1 to 5, including anything parseInt turns into another number, go
        // to the default branch.
        switch (status) {
            case 1:
                //待付款

                btnPay.setVisibility(View.VISIBLE);
                tvOrderStatus.setText("等待买家付款");
                tvOrderResidueTime.setVisibility(View.VISIBLE);

                tvIntegralValue.setText(PriceUtils.formatPrice(orderDetails.getIntegrateDeduction()));
                tvLogisticsMoney.setText(PriceUtils.formatPrice(orderDetails.getLogisticsFee()));
                tvInstallValue.setText(PriceUtils.formatPrice(orderDetails.getInstallationFee()));
                tvCommodityValue.setText(PriceUtils.formatPrice(orderDetails.getShouldPrice()));
                tvPayMoney.setText(PriceUtils.formatPrice(orderDetails.getTotalPrice()));

                // Each fee row appears only when its amount parses above 0, so zero or empty fees
                // stay hidden; the same four checks repeat in every branch.
                if (DecimalUtils.parseDouble(orderDetails.getIntegrateDeduction()) > 0) {
                    rlCommodityIntegral.setVisibility(View.VISIBLE);
                }
                if (DecimalUtils.parseDouble(orderDetails.getLogisticsFee()) > 0) {
                    rlCommodityLogistics.setVisibility(View.VISIBLE);
                }
                if (DecimalUtils.parseDouble(orderDetails.getInstallationFee()) > 0) {
                    rlCommodityInstall.setVisibility(View.VISIBLE);
                }
                if (DecimalUtils.parseDouble(orderDetails.getShouldPrice()) > 0) {
                    rlCommoditySymbol.setVisibility(View.VISIBLE);
                }
                tvPayMoneyHint.setText("待付金额：");
                btnCancelOrder.setVisibility(View.VISIBLE);
                // A negative expire time shows "已过期"; otherwise the remaining time is shown
                // through TimeUtils.formatMinutes.
                if (DecimalUtils.parseDouble(orderDetails.getExpireTime()) < 0) {
                    tvOrderResidueTime.setText("已过期");
                } else {
                    // The cast to int happens before dividing by 60, and the division is on
                    // integers: an expire time of "125.9" becomes 125, then 2 minutes.
                    tvOrderResidueTime.setText("剩余：" + TimeUtils.formatMinutes((int) DecimalUtils.parseDouble(orderDetails.getExpireTime()) / 60));
                }
                break;
            case 2:
                tvOrderStatus.setText("等待买家付款");
                // Only server status "10" offers balance payment and fills the fee and paid texts;
                // any other status shows the call-phone bar and hides the bottom button bar.
                if (TextUtils.equals(orderDetails.getStatus(), "10")) {
                    btnPayBalancePayment.setVisibility(View.VISIBLE);

                    tvIntegralValue.setText(PriceUtils.formatPrice(orderDetails.getIntegrateDeduction()));
                    tvLogisticsMoney.setText(PriceUtils.formatPrice(orderDetails.getLogisticsFee()));
                    tvInstallValue.setText(PriceUtils.formatPrice(orderDetails.getInstallationFee()));
                    tvCommodityValue.setText(PriceUtils.formatPrice(orderDetails.getShouldPrice()));
                    tvPaySuccessMoney.setText(PriceUtils.formatPrice(orderDetails.getRealPrice()));

                } else {
                    //显示拨打电话
                    lyCallPhoneBottom.setVisibility(View.VISIBLE);
                    // Hiding the bottom bar leaves the call-phone bar as the only action area for
                    // this state.
                    lyBottom.setVisibility(View.GONE);
                }
                tvPayMoneyHint.setText("待付金额：");
                // The amount still due is total minus paid; for example, total "100.00" and real
                // price "30.00" give 70.00 before formatting.
                tvPayMoney.setText(PriceUtils.formatPrice(DecimalUtils.subtractStrings(orderDetails.getTotalPrice(), orderDetails.getRealPrice())));

                // Refund is offered in both branches of the balance-due state.
                btnRefundOrder.setVisibility(View.VISIBLE);
                if (DecimalUtils.parseDouble(orderDetails.getIntegrateDeduction()) > 0) {
                    rlCommodityIntegral.setVisibility(View.VISIBLE);
                }
                if (DecimalUtils.parseDouble(orderDetails.getLogisticsFee()) > 0) {
                    rlCommodityLogistics.setVisibility(View.VISIBLE);
                }
                if (DecimalUtils.parseDouble(orderDetails.getInstallationFee()) > 0) {
                    rlCommodityInstall.setVisibility(View.VISIBLE);
                }
                if (DecimalUtils.parseDouble(orderDetails.getShouldPrice()) > 0) {
                    rlCommoditySymbol.setVisibility(View.VISIBLE);
                }

                // The paid row appears only once something has been paid, meaning the real price
                // parses above 0.
                if (DecimalUtils.parseDouble(orderDetails.getRealPrice()) > 0) {
                    tvPaySuccessMoney.setText(PriceUtils.formatPrice(orderDetails.getRealPrice()));
                    rlCommodityPaySuccess.setVisibility(View.VISIBLE);
                }
                break;
            case 3:
                //待收货

                tvOrderStatus.setText("待收货");

                // Confirming receipt opens the dialog handled in onClick, whose first button calls
                // the presenter's payOrder.
                btnConfirmReceipt.setVisibility(View.VISIBLE);

                tvPayMoneyHint.setText("已付款：");
                tvPayMoney.setText(PriceUtils.formatPrice(orderDetails.getRealPrice()));
                // Paid amounts are shown in the secondary grey instead of the orange used for
                // amounts still due.
                tvPayMoneyHint.setTextColor(context.getResources().getColor(R.color.app_secondary_describe));
                tvPayMoney.setTextColor(context.getResources().getColor(R.color.app_secondary_describe));
                tvPayMoneyMoney.setTextColor(context.getResources().getColor(R.color.app_secondary_describe));

                tvIntegralValue.setText(PriceUtils.formatPrice(orderDetails.getIntegrateDeduction()));
                tvLogisticsMoney.setText(PriceUtils.formatPrice(orderDetails.getLogisticsFee()));
                tvInstallValue.setText(PriceUtils.formatPrice(orderDetails.getInstallationFee()));
                tvCommodityValue.setText(PriceUtils.formatPrice(orderDetails.getShouldPrice()));
                if (DecimalUtils.parseDouble(orderDetails.getIntegrateDeduction()) > 0) {
                    rlCommodityIntegral.setVisibility(View.VISIBLE);
                }
                if (DecimalUtils.parseDouble(orderDetails.getLogisticsFee()) > 0) {
                    rlCommodityLogistics.setVisibility(View.VISIBLE);
                }
                if (DecimalUtils.parseDouble(orderDetails.getInstallationFee()) > 0) {
                    rlCommodityInstall.setVisibility(View.VISIBLE);
                }
                if (DecimalUtils.parseDouble(orderDetails.getShouldPrice()) > 0) {
                    rlCommoditySymbol.setVisibility(View.VISIBLE);
                }


                break;
            case 4:


                tvOrderStatus.setText("已完成");
                //积分返还的那一栏显示
                viewLineReturnIntegral.setVisibility(View.VISIBLE);
                lyIntegralReturn.setVisibility(View.VISIBLE);
                // Returned points are shown as raw text, not passed through PriceUtils.formatPrice
                // like the other amounts.
                tvIntegralReturnValue.setText(orderDetails.getBackIntegrate());
                btnDeleteOrder.setVisibility(View.VISIBLE);
                btnBuyAgain.setVisibility(View.VISIBLE);

                tvIntegralValue.setText(PriceUtils.formatPrice(orderDetails.getIntegrateDeduction()));
                tvLogisticsMoney.setText(PriceUtils.formatPrice(orderDetails.getLogisticsFee()));
                tvInstallValue.setText(PriceUtils.formatPrice(orderDetails.getInstallationFee()));
                tvCommodityValue.setText(PriceUtils.formatPrice(orderDetails.getShouldPrice()));
                tvPayMoneyHint.setText("已付款：");
                tvPayMoney.setText(PriceUtils.formatPrice(orderDetails.getRealPrice()));
                tvPayMoneyHint.setTextColor(context.getResources().getColor(R.color.app_secondary_describe));
                tvPayMoney.setTextColor(context.getResources().getColor(R.color.app_secondary_describe));
                tvPayMoneyMoney.setTextColor(context.getResources().getColor(R.color.app_secondary_describe));
                // isComment "1" hides evaluate; any other value shows it, and a later OK result
                // for request 1016 hides it as well.
                if (TextUtils.equals(orderDetails.getIsComment(), "1")) {
                    btnEvaluate.setVisibility(View.GONE);
                } else {
                    btnEvaluate.setVisibility(View.VISIBLE);
                }
                if (DecimalUtils.parseDouble(orderDetails.getIntegrateDeduction()) > 0) {
                    rlCommodityIntegral.setVisibility(View.VISIBLE);
                }
                if (DecimalUtils.parseDouble(orderDetails.getLogisticsFee()) > 0) {
                    rlCommodityLogistics.setVisibility(View.VISIBLE);
                }
                if (DecimalUtils.parseDouble(orderDetails.getInstallationFee()) > 0) {
                    rlCommodityInstall.setVisibility(View.VISIBLE);
                }
                if (DecimalUtils.parseDouble(orderDetails.getShouldPrice()) > 0) {
                    rlCommoditySymbol.setVisibility(View.VISIBLE);
                }
                break;
            case 5:

                tvOrderStatus.setText("已取消");

                btnDeleteOrder.setVisibility(View.VISIBLE);
                btnBuyAgain.setVisibility(View.VISIBLE);
                // Shows the cancel reason row; an empty reason still shows the "原因：" prefix alone.
                lyCancel.setVisibility(View.VISIBLE);
                //取消原因
                if (!TextUtils.isEmpty(orderDetails.getReason())) {
                    tvCause.setText("原因：" + orderDetails.getReason());
                } else {
                    tvCause.setText("原因：");
                }
                tvIntegralValue.setText(PriceUtils.formatPrice(orderDetails.getIntegrateDeduction()));
                tvLogisticsMoney.setText(PriceUtils.formatPrice(orderDetails.getLogisticsFee()));
                tvInstallValue.setText(PriceUtils.formatPrice(orderDetails.getInstallationFee()));
                tvCommodityValue.setText(PriceUtils.formatPrice(orderDetails.getShouldPrice()));
                tvPayMoneyHint.setText("待付金额：");
                // A cancelled order shows its total price under the "待付金额：" label.
                tvPayMoney.setText(PriceUtils.formatPrice(orderDetails.getTotalPrice()));
                if (DecimalUtils.parseDouble(orderDetails.getIntegrateDeduction()) > 0) {
                    rlCommodityIntegral.setVisibility(View.VISIBLE);
                }
                if (DecimalUtils.parseDouble(orderDetails.getLogisticsFee()) > 0) {
                    rlCommodityLogistics.setVisibility(View.VISIBLE);
                }
                if (DecimalUtils.parseDouble(orderDetails.getInstallationFee()) > 0) {
                    rlCommodityInstall.setVisibility(View.VISIBLE);
                }
                if (DecimalUtils.parseDouble(orderDetails.getShouldPrice()) > 0) {
                    rlCommoditySymbol.setVisibility(View.VISIBLE);
                }
                break;
            default:
                // Unknown statuses offer delete and buy again and show the real price under
                // "需付款：".
                btnDeleteOrder.setVisibility(View.VISIBLE);
                btnBuyAgain.setVisibility(View.VISIBLE);
                tvIntegralValue.setText(PriceUtils.formatPrice(orderDetails.getIntegrateDeduction()));
                tvLogisticsMoney.setText(PriceUtils.formatPrice(orderDetails.getLogisticsFee()));
                tvInstallValue.setText(PriceUtils.formatPrice(orderDetails.getInstallationFee()));
                tvCommodityValue.setText(PriceUtils.formatPrice(orderDetails.getShouldPrice()));
                tvPayMoneyHint.setText("需付款：");
                tvPayMoney.setText(PriceUtils.formatPrice(orderDetails.getRealPrice()));
                if (DecimalUtils.parseDouble(orderDetails.getIntegrateDeduction()) > 0) {
                    rlCommodityIntegral.setVisibility(View.VISIBLE);
                }
                if (DecimalUtils.parseDouble(orderDetails.getLogisticsFee()) > 0) {
                    rlCommodityLogistics.setVisibility(View.VISIBLE);
                }
                if (DecimalUtils.parseDouble(orderDetails.getInstallationFee()) > 0) {
                    rlCommodityInstall.setVisibility(View.VISIBLE);
                }
                if (DecimalUtils.parseDouble(orderDetails.getShouldPrice()) > 0) {
                    rlCommoditySymbol.setVisibility(View.VISIBLE);
                }

                break;
        }
        //        红包金额
        if (TextUtils.isEmpty(orderDetails.getCouponMoney())) {
            // An empty coupon value shows "0.00"; otherwise the server text is shown without
            // formatting.
            tvRedPacket.setText("0.00");
        } else {
            tvRedPacket.setText(orderDetails.getCouponMoney());
        }
//                    大于0显示
        if (DecimalUtils.parseDouble(orderDetails.getCouponMoney()) > 0) {
            // The coupon row visibility is set on every call, both ways, depending on whether the
            // parsed coupon money is above 0.
            rl6.setVisibility(View.VISIBLE);
        } else {
            rl6.setVisibility(View.GONE);
        }

//配送相关
        String isDistribution = orderDetails.getIsDistribution();
        // Builds the delivery line: a mode prefix followed by the delivery time when there is one.
        String time = this.orderDetails.getDeliveryTime();
        StringBuffer timeText = new StringBuffer();
        // isDistribution "1" means home delivery and shows the distribution fee row only when the
        // fee parses above 0; any other value means self pickup, and that row is hidden.
        if (TextUtils.equals(isDistribution, "1")) {//代表配送
            timeText.append("送货上门 ");
            tvDistributionMoney.setText(PriceUtils.formatPrice(this.orderDetails.getDistributionFee()));
            if (DecimalUtils.parseDouble(this.orderDetails.getDistributionFee()) > 0) {
                rlDistributionMoney.setVisibility(View.VISIBLE);
            } else {
                rlDistributionMoney.setVisibility(View.GONE);
            }
        } else {
            timeText.append("上门自提 ");
            rlDistributionMoney.setVisibility(View.GONE);
        }
        // A non-empty delivery time shows the row and appends the time; when the time is empty,
        // this code leaves the row's visibility unchanged.
        if (!TextUtils.isEmpty(time)) {
            lyDistributionTime.setVisibility(View.VISIBLE);
            timeText.append(time);
        }
        if (TextUtils.isEmpty(timeText)) {
            lyDistributionTime.setVisibility(View.GONE);
        }

        //商家
        if (TextUtils.equals(orderDetails.getShopType(), "0")) {
            // Shop type "0" hides the delivery row whatever the checks above decided.
            lyDistributionTime.setVisibility(View.GONE);
        }
        // The text is always set, even when the row is hidden.
        tvDistributionTime.setText(timeText.toString());
    }

    @Override
    public void showUpdatedDetails(OrderDetailsEntity response) {

    }

    @Override
    public void showResult(Object response) {
        // After a generic presenter result the order is loaded again, so the screen shows the new
        // state.
        initListener();
    }


    @Override
    public void showCancelResult(Object response) {
        // A successful cancel closes this screen.
        finish();
    }

    @Override
    public void showConfirmResult(Object response) {
        // Posts an AddCarParSuccessEvent on the RxBus, opens MainActivity with 1224, and closes
        // this screen.
        RxBusUtils.post(new AddCarParSuccessEvent());
        MainActivity.start(context, 1224);
        finish();
    }

    @Override
    public void showDeleteResult(Object response) {

    }

    private WxPayEntity wxPayEntity;

    @Override
    public void showWxPay(WxPayEntity result) {
        // Kept so the WeChat success callback can pass its created time, trade number, points, fee
        // and goods list to the success screen.
        this.wxPayEntity = result;
        // Reads the PayEvent stored by the pay dialog: type 0 goes to WeChat and 1 to Alipay, with
        // the result data turned into JSON by Gson; any other type starts no payment.
        int payType = payEvent.getPayType();
        switch (payType) {
            case 0:
                //微信
                payWithWechat(new Gson().toJson(result.getResultData()));
                break;
            case 1:
                payWithAlipay(new Gson().toJson(result.getResultData()));
                //支付宝
                break;
        }
    }

    /**
     * 微信支付
     */
    public void payWithWechat(String payInfo) {
        //创建支付对象，微信支付
        EasyPay easyPay = EasyPay.newInstance(new PayParams.Builder(this)
                .wechatAppID("YOUR_WECHAT_APP_ID")
                .payWay(PayWay.WechatPay)
                .build());

        // EasyPay reports the outcome through this listener: success opens the result screen,
        // cancel does nothing, and failure passes "支付失败" to showEmpty.
        easyPay.toPay(new OnPayResultListener() {
            @Override
            public void onPaySuccess(PayWay payWay) {
                //跳转支付成功界面，显示支付结果
                List<OrderDetailsEntity.DetailsBean> details = orderDetails.getDetails();
                // Counts order lines whose deposit flag parses to 1.
                int itemSize = details.size();
                int depositLines = 0;
                for (int i = 0; i < itemSize; i++) {
                    //订金
                    if (DecimalUtils.parseInt(details.get(i).getDeposit()) == 1) {
                        depositLines++;
                    }
                }
                int type;
                // User status 2 means the balance was being paid, so the result screen gets
                // TYPE_PENDING_RECEIVE; otherwise any deposit line gives TYPE_PENDING_TAIL, for
                // example one deposit line out of three, and none gives TYPE_PENDING_RECEIVE.
                if (DecimalUtils.parseInt(orderDetails.getUserStatus()) == 2) {
                    type = OrderActivity.TYPE_PENDING_RECEIVE;
                } else {
                    if (depositLines > 0) {
                        type = OrderActivity.TYPE_PENDING_TAIL;
                    } else {
                        type = OrderActivity.TYPE_PENDING_RECEIVE;
                    }
                }
                // The success screen gets its values from the stored WxPayEntity, and the true
                // argument goes in next to the trade number.
                OrderPaySuccessActivity.start(context, wxPayEntity.getCreated(), wxPayEntity.getOutTradeNo(), true, wxPayEntity.getBackIntegrate(), wxPayEntity.getFee(), wxPayEntity.getGoodsIdList(), type);
            }

            @Override
            public void onPayCancel(PayWay payWay) {
            }

            @Override
            public void onPayFailure(PayWay payWay, int i) {
                // A failed WeChat payment keeps this screen open and shows the failure text
                // through showEmpty.
                showEmpty("支付失败");
            }
        }).doPay(payInfo);
    }

    /**
     * 支付宝支付
     */
    public void payWithAlipay(String payInfo) {
        //创建支付对象，支付宝支付
        EasyPay easyPay = EasyPay.newInstance(new PayParams.Builder(this)
                .wechatAppID("YOUR_WECHAT_APP_ID")
                .payWay(PayWay.ALiPay)
                .build());

        easyPay.toPay(new OnPayResultListener() {
            @Override
            public void onPaySuccess(PayWay payWay) {
                // Alipay success reloads the order on this screen and opens no result screen,
                // unlike the WeChat path.
                initListener();
            }

            @Override
            public void onPayCancel(PayWay payWay) {
            }

            @Override
            public void onPayFailure(PayWay payWay, int i) {
                showEmpty("支付失败");
            }
        }).doPay(payInfo);
    }

    /**
     * Returns the OrderDetailPresenter used for every presenter call on this screen.
     */
    protected OrderDetailsContract2.Presenter newPresenter() {
        return new OrderDetailPresenter();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled; any other result code leaves the screen unchanged.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1028:
                    // Passes the child's "toWith" value (0 if missing) back as this activity's own
                    // OK result, then closes, so the value reaches the screen that opened this
                    // one.
                    int toWith = data.getIntExtra("toWith", 0);
                    setResult(RESULT_OK, new Intent().putExtra("toWith", toWith));
                    finish();
                    break;
                case 1015:
                    // Request 1015 reloads the order so the screen shows the change the child
                    // screen made.
                    initListener();
                    break;
                case 1016://隐藏评价按钮
                    // Request 1016 hides the evaluate button at once, without reloading the order.
                    btnEvaluate.setVisibility(View.GONE);
                    break;
                case 1017:
                    // Request 1017 closes the screen unless the loaded order's server status is
                    // "4"; this reads orderDetails, so the order must have loaded.
                    if (!TextUtils.equals(orderDetails.getStatus(), "4")) {
                        finish();
                    }
                    break;
            }
        }
    }

}
