/*
 * Shows the full details of one order. The order id and type arrive as intent extras, and initView
 * sets panel visibility from the cached user's identity and the order type. The presenter later
 * delivers an OrderDetailsEntity to showOrderDetails, which fills the text fields and picks the
 * price rows from the order's user status. The entity is kept in orderDetails and its details list
 * goes to OrderDetailsAdapter2, so row clicks and after-sales clicks index the same list.
 * Presenter results either re-issue the presenter call, close the screen, or post an event and
 * return to MainActivity.
 */
package com.velvevia.mall.android.activity.workbench.ordertailafter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.OrderDetailsAdapter2;
import com.velvevia.mall.android.activity.home.MainActivity;
import com.velvevia.mall.android.activity.home.merchant.MerchantShopActivity;
import com.velvevia.mall.android.activity.mall.commoditydetails.CommodityDetailsActivity;
import com.velvevia.mall.android.activity.mall.homepage.MerchantsHomePageActivity;
import com.velvevia.mall.android.activity.personalcenter.refundaftersale.ApplyForAfterSalesActivity;
import com.velvevia.mall.android.activity.personalcenter.refundaftersale.ServiceDetailsActivity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.listener.CompletionCallback;
import com.velvevia.mall.android.entity.AddCarParSuccessEvent;
import com.velvevia.mall.android.entity.OrderDetailsEntity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.entity.WxPayEntity;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.contract.OrderDetailsContract2;
import com.velvevia.mall.android.presenter.OrderDetailPresenter;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.ui.CircleImageView;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.PhoneUtils;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

/**
 * 全部订单详情
 */
public class AllOrderDetailsActivity extends MvpBaseActivity
        implements OrderDetailsContract2.View2, BaseRecyclerAdapter.OnItemClickListener {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.img_manufacturers)
    CircleImageView imgManufacturers;
    @BindView(R.id.tv_manufacturers_user_name)
    TextView tvManufacturersUserName;
    @BindView(R.id.tv_manufacturers_user_phone)
    TextView tvManufacturersUserPhone;
    @BindView(R.id.img_manufacturers_user_phone)
    ImageView imgManufacturersUserPhone;
    @BindView(R.id.rl_layout_service_1)
    RelativeLayout rlLayoutService1;
    @BindView(R.id.img_install)
    CircleImageView imgInstall;
    @BindView(R.id.tv_install_user_name)
    TextView tvInstallUserName;
    @BindView(R.id.tv_install_user_type)
    TextView tvInstallUserType;
    @BindView(R.id.tv_install_user_phone)
    TextView tvInstallUserPhone;
    @BindView(R.id.img_install_user_phone)
    ImageView imgInstallUserPhone;
    @BindView(R.id.rl_layout_service_2)
    RelativeLayout rlLayoutService2;
    @BindView(R.id.img_order_progress)
    CircleImageView imgOrderProgress;
    @BindView(R.id.tv_order_progress_user_name)
    TextView tvOrderProgressUserName;
    @BindView(R.id.tv_order_progress_user_phone)
    TextView tvOrderProgressUserPhone;
    @BindView(R.id.img_order_progress_user_phone)
    ImageView imgOrderProgressUserPhone;
    /**
     * Progress panel whose visibility initView sets from the user's identity and the order type;
     * showOrderDetails only ever hides it, when the order has no service user.
     */
    @BindView(R.id.rl_order_progress_info)
    RelativeLayout rlOrderProgressInfo;
    @BindView(R.id.tv_hint1)
    TextView tvHint1;
    @BindView(R.id.tv_install_progress)
    TextView tvInstallProgress;
    @BindView(R.id.btn_see_progress)
    Button btnSeeProgress;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_order_status)
    TextView tvOrderStatus;
    @BindView(R.id.ly_store)
    RelativeLayout lyStore;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.tv_order_pay_type)
    TextView tvOrderPayType;
    @BindView(R.id.tv_red_packet)
    TextView tvRedPacket;
    @BindView(R.id.tv1)
    TextView tv1;
    @BindView(R.id.tv_logistics_money)
    TextView tvLogisticsMoney;
    @BindView(R.id.rl_commodity_logistics)
    RelativeLayout rlCommodityLogistics;
    @BindView(R.id.tv_integral_value)
    TextView tvIntegralValue;
    @BindView(R.id.tv_decimals_integral)
    TextView tvDecimalsIntegral;
    @BindView(R.id.tv_integral_symbol)
    TextView tvIntegralSymbol;
    @BindView(R.id.rl_commodity_integral)
    RelativeLayout rlCommodityIntegral;
    @BindView(R.id.tv_install_value)
    TextView tvInstallValue;
    @BindView(R.id.tv_install_symbol)
    TextView tvInstallSymbol;
    @BindView(R.id.rl_commodity_install)
    RelativeLayout rlCommodityInstall;
    @BindView(R.id.view_line_return_integral)
    View viewLineReturnIntegral;
    @BindView(R.id.tv_integral_return_value)
    TextView tvIntegralReturnValue;
    @BindView(R.id.ly_integral_return)
    LinearLayout lyIntegralReturn;
    @BindView(R.id.tv_commodity_value)
    TextView tvCommodityValue;
    @BindView(R.id.tv_commodity_symbol)
    TextView tvCommoditySymbol;
    @BindView(R.id.rl_commodity_symbol)
    RelativeLayout rlCommoditySymbol;
    @BindView(R.id.tv_pay_success_money)
    TextView tvPaySuccessMoney;
    @BindView(R.id.rl_commodity_pay_success)
    RelativeLayout rlCommodityPaySuccess;
    @BindView(R.id.tv_cause)
    TextView tvCause;
    /**
     * Cancel-reason block, hidden in initView and shown again only when the user status is 5.
     */
    @BindView(R.id.ly_cancel)
    RelativeLayout lyCancel;
    @BindView(R.id.tv_pay_money_money)
    TextView tvPayMoneyMoney;
    @BindView(R.id.tv_pay_money_hint)
    TextView tvPayMoneyHint;
    @BindView(R.id.tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.tv_decimals)
    TextView tvDecimals;
    /**
     * Coupon row, shown only when the coupon amount parses above zero.
     */
    @BindView(R.id.rl6)
    RelativeLayout rl6;
    @BindView(R.id.tv_decimals_red_packet)
    TextView tvDecimalsRedPacket;
    @BindView(R.id.tv2)
    TextView tv2;
    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.tv_order_invoice)
    TextView tvOrderInvoice;
    @BindView(R.id.tv_consignee)
    TextView tvConsignee;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.view_leave)
    View viewLeave;
    @BindView(R.id.tv_leave_a_message)
    TextView tvLeaveAMessage;
    @BindView(R.id.ly_leave_a_message)
    LinearLayout lyLeaveAMessage;
    @BindView(R.id.tv_service_center_name)
    TextView tvServiceCenterName;
    @BindView(R.id.tv_service_hint1)
    TextView tvServiceHint1;
    @BindView(R.id.tv_service_hint2)
    TextView tvServiceHint2;
    @BindView(R.id.tv_service_hint3)
    TextView tvServiceHint3;
    @BindView(R.id.tv_service_title)
    TextView tvServiceTitle;
    @BindView(R.id.rl_distribution_money)
    RelativeLayout rlDistributionMoney;
    @BindView(R.id.tv_distribution_money)
    TextView tvDistributionMoney;
    @BindView(R.id.tv_distribution_time)
    TextView tvDistributionTime;
    @BindView(R.id.ly_distribution_time)
    LinearLayout lyDistributionTime;
    @BindView(R.id.tv_cancel_info)
    TextView tvCancelInfo;

    /**
     * Both are read from the intent extras in initView. orderId goes to the presenter call and to
     * the after-sales screen, and an orderType of "1" hides the service panels.
     */
    private String orderId, orderType;
    /**
     * Latest entity passed to showOrderDetails; it is null until the first delivery, which is why
     * the store click checks it first.
     */
    private OrderDetailsEntity orderDetails;

    /**
     * Created in initView; its data is the details list of orderDetails, so a row position is
     * valid in both.
     */
    private OrderDetailsAdapter2 orderAdapter;

    /**
     * Launches this screen with the two extras that initView reads back under the same keys; a
     * null argument is read back as null.
     */
    public static void start(Context context, String orderId, String orderType) {
        Intent starter = new Intent(context, AllOrderDetailsActivity.class);
        starter.putExtra("orderId", orderId);
        starter.putExtra("orderType", orderType);
        context.startActivity(starter);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_order_details;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binding runs after super.onCreate returns, so the @BindView fields are still null during
        // anything the base class does inside that call.
        ButterKnife.bind(this);
    }

    @Override
    protected Presenter createPresenter() {
        return newPresenterImpl();
    }

    /**
     * Protected factory that createPresenter delegates to. Overriding it supplies another
     * OrderDetailsContract2.Presenter, and initListener casts the shared presenter field back to
     * that contract type.
     */
    protected OrderDetailsContract2.Presenter newPresenterImpl() {
        return new OrderDetailPresenter();
    }


    @Override
    protected void initView() {
        // Reads the extras and sets the starting visibility of panels and rows before any data
        // arrives; showOrderDetails later decides the rows again from the order's status.
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        orderType = intent.getStringExtra("orderType");
        AppCacheManager appCacheManager = AppCacheManager.getInstance();
        UserEntity user = appCacheManager.getUser();
        tvInstallUserType.setText(appCacheManager.getUserTypeName(5));
        tvHint1.setText(appCacheManager.getUserTypeName(3));

        // The identity-3 check runs first, and the identity-1 or orderType "1" check after it can
        // hide the progress panel again. For example, identity 1 makes the first check show the
        // panel, then the second hides it. A cached user is expected here.
        if (user.getIdentity() == 3) {
            rlOrderProgressInfo.setVisibility(View.GONE);
        } else {
            rlOrderProgressInfo.setVisibility(View.VISIBLE);
        }

        if (user.getIdentity() == 1 || TextUtils.equals(orderType, "1")) {
            rlOrderProgressInfo.setVisibility(View.GONE);
            tvServiceTitle.setVisibility(View.GONE);
            rlLayoutService1.setVisibility(View.GONE);
            rlLayoutService2.setVisibility(View.GONE);
        }


        // Fee, cancel and pay-success rows start hidden; showOrderDetails shows each one only for
        // the statuses and amounts that call for it.
        lyCancel.setVisibility(View.GONE);
        rlCommoditySymbol.setVisibility(View.GONE);
        rlCommodityLogistics.setVisibility(View.GONE);
        rlCommodityInstall.setVisibility(View.GONE);
        rlCommodityIntegral.setVisibility(View.GONE);
        rlCommodityPaySuccess.setVisibility(View.GONE);

        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setHasFixedSize(true);
        orderAdapter = new OrderDetailsAdapter2(context, true);
        // The value 1 is DividerItemDecoration's vertical orientation, matching the vertical
        // LinearLayoutManager, so the divider drawable is drawn between rows.
        DividerItemDecoration decoration = new DividerItemDecoration(context, 1);
        decoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
        recycleView.addItemDecoration(decoration);
        recycleView.setAdapter(orderAdapter);
        orderAdapter.setOnItemClickListener(this);
        // After-sales tap on a row. An item that already has an after-service id opens its service
        // details; otherwise the apply screen gets the whole orderDetails plus the row position
        // and the order id. It reads the adapter's data, which showOrderDetails set from that same
        // entity.
        orderAdapter.setAfterSalesListener(new CompletionCallback() {
            @Override
            public void onComplete(int position) {
                OrderDetailsEntity.DetailsBean bean = orderAdapter.getData().get(position);
                if (!TextUtils.isEmpty(bean.getAfterServiceId())) {
                    ServiceDetailsActivity.start(context, bean.getAfterServiceId() + "", bean.getOrderId() + "", bean.getAfterServiceType());
                } else {
                    ApplyForAfterSalesActivity.start((Activity) context, orderDetails, position, orderId);
                }
            }
        });

    }

    /**
     * Calls cancelOrder on the presenter with the orderId that initView read, null if initView has
     * not run; showResult runs this same call again.
     */
    @Override
    protected void initListener() {
        ((OrderDetailsContract2.Presenter) presenter).cancelOrder(orderId);
    }

    /**
     * One handler for six views. Back finishes and the progress button opens SendASingleActivity.
     * Each phone icon dials the text in the view beside it, so it dials whatever showOrderDetails
     * last set there or the layout's default text.
     */
    @OnClick({R.id.btn_see_progress, R.id.img_order_progress_user_phone, R.id.ly_store, R.id.rl_back,
            R.id.img_install_user_phone, R.id.img_manufacturers_user_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_see_progress:
                SendASingleActivity.start(context);
                break;
            case R.id.ly_store:
                // Store taps before the first showOrderDetails do nothing. A shopType of "1" opens
                // the merchant shop with the id as a string and the shop name; any other value,
                // null included, opens the merchants home page.
                if (orderDetails != null) {
                    if (TextUtils.equals(orderDetails.getShopType(), "1")) {
                        MerchantShopActivity.start(context, orderDetails.getShopId() + "", orderDetails.getShopName());
                    } else {
                        MerchantsHomePageActivity.launch(context, orderDetails.getShopId());
                    }
                }
                break;
            case R.id.img_order_progress_user_phone:
                PhoneUtils.callPhone(context, tvOrderProgressUserPhone.getText().toString().trim());
                break;
            case R.id.img_install_user_phone:
                PhoneUtils.callPhone(context, tvInstallUserPhone.getText().toString().trim());
                break;
            case R.id.img_manufacturers_user_phone:
                PhoneUtils.callPhone(context, tvManufacturersUserPhone.getText().toString());
                break;
        }
    }

    @Override
    public void onItemClick(View view, int position) {
        // Looks up the tapped row in orderDetails' details list, the list the adapter shows, and
        // opens that commodity's detail screen. In this class the adapter is given data only in
        // showOrderDetails, which sets orderDetails first.
        String shopGoodsId = orderDetails.getDetails().get(position).getShopGoodsId();
        CommodityDetailsActivity.start(context, shopGoodsId);
    }

    @Override
    public void showOrderDetails(OrderDetailsEntity bean) {
        // Renders one entity. It can run more than once through showUpdatedDetails, so it resets
        // colors and row visibility before the user-status switch decides them again. Fields
        // guarded by isEmpty keep their previous text when the new value is empty or null.
        orderDetails = bean;
        orderAdapter.setData(bean.getDetails());
        if (!TextUtils.isEmpty(bean.getShopName())) {
            tvStoreName.setText(bean.getShopName());
        }
        if (!TextUtils.isEmpty(bean.getOrderSn())) {
            tvOrderCode.setText(bean.getOrderSn());
        }
        if (!TextUtils.isEmpty(bean.getCreated())) {
            tvOrderTime.setText(bean.getCreated());
        }
        if (!TextUtils.isEmpty(bean.getUserName())) {
            tvConsignee.setText(bean.getUserName());
        }
        if (!TextUtils.isEmpty(bean.getUserMobile())) {
            tvPhone.setText(bean.getUserMobile());
        }
        if (!TextUtils.isEmpty(bean.getAddress())) {
            // Every "-" is removed, so an address such as "A-B-C" shows as "ABC".
            tvAddress.setText(bean.getAddress().replace("-", ""));
        }
        // An empty remark hides the message block and its divider. A non-empty remark shows the
        // block and its divider and sets the text.
        if (!TextUtils.isEmpty(bean.getRemark())) {
            tvLeaveAMessage.setText(bean.getRemark());
            lyLeaveAMessage.setVisibility(View.VISIBLE);
            viewLeave.setVisibility(View.VISIBLE);
        } else {
            lyLeaveAMessage.setVisibility(View.GONE);
            viewLeave.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getEscOrgName())) {
            // Shown wrapped in parentheses, so "X" becomes "(X)".
            tvServiceCenterName.setText("(" + bean.getEscOrgName() + ")");
        }
        // An isInvoice of "0" shows the no-invoice text. Any other value, null included, takes the
        // else branch, which expects a non-null invoiceType and shows the personal label for "0"
        // and the company label otherwise.
        if (TextUtils.equals(bean.getIsInvoice(), "0")) {
            tvOrderInvoice.setText("未开发票");
        } else {
            tvOrderInvoice.setText("普通发票\t\t\t" + (bean.getInvoiceType().equals("0") ? "个人" : "企业"));
        }
        // Baseline for every call: fee rows and the integral-return block hidden, amount texts
        // orange and the hint visible. Without it, a row or grey color from an earlier call could
        // remain after a status change.
        rlCommoditySymbol.setVisibility(View.GONE);
        rlCommodityLogistics.setVisibility(View.GONE);
        rlCommodityIntegral.setVisibility(View.GONE);
        rlCommodityInstall.setVisibility(View.GONE);
        rlCommodityPaySuccess.setVisibility(View.GONE);
        viewLineReturnIntegral.setVisibility(View.GONE);
        lyIntegralReturn.setVisibility(View.GONE);
        tvPayMoneyMoney.setTextColor(context.getResources().getColor(R.color.app_orange));
        tvPayMoneyHint.setTextColor(context.getResources().getColor(R.color.app_orange));
        tvPayMoney.setTextColor(context.getResources().getColor(R.color.app_orange));
        tvDecimals.setTextColor(context.getResources().getColor(R.color.app_orange));
        tvPayMoneyHint.setVisibility(View.VISIBLE);

        // userStatus chooses the price layout below and is passed to the adapter. status only
        // picks the label text and, for user status 2, whether the value is "10".
        int status = DecimalUtils.parseInt(bean.getUserStatus());
        orderAdapter.setStatus(status);
        int intStatus = DecimalUtils.parseInt(bean.getStatus());
        // A status outside 0–11 leaves the label unchanged.
        switch (intStatus) {
            case 0:
                tvOrderStatus.setText("待完善");
                break;
            case 1:
                tvOrderStatus.setText("待审核");
                break;
            case 2:
                tvOrderStatus.setText("已审核");
                break;
            case 3:
                tvOrderStatus.setText("生产中");
                break;
            case 4:
                tvOrderStatus.setText("待发货");
                break;
            case 5:
                tvOrderStatus.setText("已发货");
                break;
            case 6:
                tvOrderStatus.setText("已服务");
                break;
            case 7:
                tvOrderStatus.setText("已完成");
                break;
            case 8:
                tvOrderStatus.setText("已取消");
                break;
            case 9:
                tvOrderStatus.setText("退款");
                break;
            case 10:
                tvOrderStatus.setText("已完善");
                break;
            case 11:
                tvOrderStatus.setText("已回执确认");
                break;
            default:
                break;
        }
        // The formatted deduction is split at the dot into whole and fraction parts shown in two
        // views, so "12.50" gives "12" and ".50". A result with no dot makes integerV[1] throw
        // before either setText, so both views keep their old text. Every amount below uses the
        // same split.
        String integrateDeduction = PriceUtils.formatPrice(bean.getIntegrateDeduction());
        String[] integerV = integrateDeduction.split("\\.");
        try {
            String int1 = integerV[0];
            String in2 = "." + integerV[1];
            tvDecimalsIntegral.setText(in2);
            tvIntegralValue.setText(int1);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each user status sets the hint, the shown amount and which fee rows return. A fee row is
        // shown only when its value parses above zero, so a zero fee stays hidden from the
        // baseline.
        switch (status) {
            // Status 5 shows totalPrice as due. The reason line always starts with the reason
            // prefix, even when the reason is empty, and only this case shows the cancel block.
            case 5:
                tvPayMoneyHint.setText("待付金额：");
                String totalPrice = PriceUtils.formatPrice(bean.getTotalPrice());
                String[] money1 = totalPrice.split("\\.");
                try {
                    String integerPart = money1[0];
                    String decimalPart = "." + money1[1];
                    tvDecimals.setText(decimalPart);
                    tvPayMoney.setText(integerPart);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (!TextUtils.isEmpty(bean.getReason())) {
                    tvCause.setText("原因：" + bean.getReason());
                } else {
                    tvCause.setText("原因：");
                }
                // Fee texts are filled whatever their value; only the row visibility below depends
                // on the amount.
                tvLogisticsMoney.setText(PriceUtils.formatPrice("" + bean.getLogisticsFee()));
                tvInstallValue.setText(PriceUtils.formatPrice("" + bean.getInstallationFee()));
                tvCommodityValue.setText(PriceUtils.formatPrice("" + bean.getShouldPrice()));

                if (DecimalUtils.parseDouble(bean.getIntegrateDeduction()) > 0) {
                    rlCommodityIntegral.setVisibility(View.VISIBLE);
                }
                if (DecimalUtils.parseDouble(bean.getLogisticsFee()) > 0) {
                    rlCommodityLogistics.setVisibility(View.VISIBLE);
                }

                if (DecimalUtils.parseDouble(bean.getInstallationFee()) > 0) {
                    rlCommodityInstall.setVisibility(View.VISIBLE);
                }
                if (DecimalUtils.parseDouble(bean.getShouldPrice()) > 0) {
                    rlCommoditySymbol.setVisibility(View.VISIBLE);
                }
                lyCancel.setVisibility(View.VISIBLE);
                break;
            // Status 4 shows the integral-return block with backIntegrate and realPrice as paid,
            // and greys the amount texts that the baseline made orange.
            case 4:
                viewLineReturnIntegral.setVisibility(View.VISIBLE);
                lyIntegralReturn.setVisibility(View.VISIBLE);
                tvIntegralReturnValue.setText(bean.getBackIntegrate());

                tvLogisticsMoney.setText(PriceUtils.formatPrice("" + bean.getLogisticsFee()));
                tvInstallValue.setText(PriceUtils.formatPrice("" + bean.getInstallationFee()));
                tvCommodityValue.setText(PriceUtils.formatPrice("" + bean.getShouldPrice()));

                if (DecimalUtils.parseDouble(bean.getIntegrateDeduction()) > 0) {
                    rlCommodityIntegral.setVisibility(View.VISIBLE);
                }
                if (DecimalUtils.parseDouble(bean.getLogisticsFee()) > 0) {
                    rlCommodityLogistics.setVisibility(View.VISIBLE);
                }

                if (DecimalUtils.parseDouble(bean.getInstallationFee()) > 0) {
                    rlCommodityInstall.setVisibility(View.VISIBLE);
                }
                if (DecimalUtils.parseDouble(bean.getShouldPrice()) > 0) {
                    rlCommoditySymbol.setVisibility(View.VISIBLE);
                }
                tvPayMoneyHint.setText("已付款：");
                String totalPrice4 = PriceUtils.formatPrice(bean.getRealPrice());
                String[] money4 = totalPrice4.split("\\.");
                try {
                    String integerPart = money4[0];
                    String decimalPart = "." + money4[1];
                    tvDecimals.setText(decimalPart);
                    tvPayMoney.setText(integerPart);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tvPayMoneyHint.setTextColor(context.getResources().getColor(R.color.app_secondary_describe));
                tvPayMoney.setTextColor(context.getResources().getColor(R.color.app_secondary_describe));
                tvPayMoneyMoney.setTextColor(context.getResources().getColor(R.color.app_secondary_describe));
                tvDecimals.setTextColor(context.getResources().getColor(R.color.app_secondary_describe));
                break;

            // Status 1 shows the same fee rows as status 5 with totalPrice as due, but no reason
            // text and no cancel block.
            case 1:
                String totalPrice3 = PriceUtils.formatPrice(bean.getTotalPrice());
                String[] money3 = totalPrice3.split("\\.");
                try {
                    String integerPart = money3[0];
                    String decimalPart = "." + money3[1];
                    tvDecimals.setText(decimalPart);
                    tvPayMoney.setText(integerPart);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tvLogisticsMoney.setText(PriceUtils.formatPrice("" + bean.getLogisticsFee()));
                tvInstallValue.setText(PriceUtils.formatPrice("" + bean.getInstallationFee()));
                tvCommodityValue.setText(PriceUtils.formatPrice("" + bean.getShouldPrice()));
                if (DecimalUtils.parseDouble(bean.getIntegrateDeduction()) > 0) {
                    rlCommodityIntegral.setVisibility(View.VISIBLE);
                }
                if (DecimalUtils.parseDouble(bean.getLogisticsFee()) > 0) {
                    rlCommodityLogistics.setVisibility(View.VISIBLE);
                }

                if (DecimalUtils.parseDouble(bean.getInstallationFee()) > 0) {
                    rlCommodityInstall.setVisibility(View.VISIBLE);
                }
                if (DecimalUtils.parseDouble(bean.getShouldPrice()) > 0) {
                    rlCommoditySymbol.setVisibility(View.VISIBLE);
                }

                tvPayMoneyHint.setText("待付金额：");
                break;
            // Status 2 branches on the order status. For "10" it shows the paid row with realPrice
            // and, as due, totalPrice minus realPrice; a difference formatted as "70.00" shows as
            // "70" and ".00". Any other order status shows realPrice as paid and leaves every fee
            // row hidden.
            case 2:
                if (TextUtils.equals(bean.getStatus(), "10")) {
                    rlCommodityPaySuccess.setVisibility(View.VISIBLE);
                    tvPayMoneyHint.setText("待付金额：");

                    String totalPrice2 = PriceUtils.formatPrice(DecimalUtils.subtractStrings(bean.getTotalPrice(), bean.getRealPrice()));
                    String[] money2 = totalPrice2.split("\\.");
                    try {
                        String integerPart = money2[0];
                        String decimalPart = "." + money2[1];
                        tvDecimals.setText(decimalPart);
                        tvPayMoney.setText(integerPart);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    tvLogisticsMoney.setText(PriceUtils.formatPrice("" + bean.getLogisticsFee()));
                    tvInstallValue.setText(PriceUtils.formatPrice("" + bean.getInstallationFee()));
                    tvCommodityValue.setText(PriceUtils.formatPrice("" + bean.getShouldPrice()));
                    tvPaySuccessMoney.setText(PriceUtils.formatPrice("" + bean.getRealPrice()));

                    if (DecimalUtils.parseDouble(bean.getIntegrateDeduction()) > 0) {
                        rlCommodityIntegral.setVisibility(View.VISIBLE);
                    }
                    if (DecimalUtils.parseDouble(bean.getLogisticsFee()) > 0) {
                        rlCommodityLogistics.setVisibility(View.VISIBLE);
                    }

                    if (DecimalUtils.parseDouble(bean.getInstallationFee()) > 0) {
                        rlCommodityInstall.setVisibility(View.VISIBLE);
                    }
                    if (DecimalUtils.parseDouble(bean.getShouldPrice()) > 0) {
                        rlCommoditySymbol.setVisibility(View.VISIBLE);
                    }
                } else {
                    tvPayMoneyHint.setText("已支付：");
                    String totalPrice2 = PriceUtils.formatPrice(bean.getRealPrice());
                    String[] money2 = totalPrice2.split("\\.");
                    try {
                        String integerPart = money2[0];
                        String decimalPart = "." + money2[1];
                        tvDecimals.setText(decimalPart);
                        tvPayMoney.setText(integerPart);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                break;
            // Status 3 shows realPrice as paid in grey, like status 4, with the fee rows but
            // without the integral-return block.
            case 3:
                tvPayMoneyHint.setText("已付款：");
                String totalPrice2 = PriceUtils.formatPrice(bean.getRealPrice());
                String[] money2 = totalPrice2.split("\\.");
                try {
                    String integerPart = money2[0];
                    String decimalPart = "." + money2[1];
                    tvDecimals.setText(decimalPart);
                    tvPayMoney.setText(integerPart);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                tvPayMoneyHint.setTextColor(context.getResources().getColor(R.color.app_secondary_describe));
                tvPayMoney.setTextColor(context.getResources().getColor(R.color.app_secondary_describe));
                tvPayMoneyMoney.setTextColor(context.getResources().getColor(R.color.app_secondary_describe));
                tvDecimals.setTextColor(context.getResources().getColor(R.color.app_secondary_describe));
                tvLogisticsMoney.setText(PriceUtils.formatPrice("" + bean.getLogisticsFee()));
                tvInstallValue.setText(PriceUtils.formatPrice("" + bean.getInstallationFee()));
                tvCommodityValue.setText(PriceUtils.formatPrice("" + bean.getShouldPrice()));
                if (DecimalUtils.parseDouble(bean.getIntegrateDeduction()) > 0) {
                    rlCommodityIntegral.setVisibility(View.VISIBLE);
                }
                if (DecimalUtils.parseDouble(bean.getLogisticsFee()) > 0) {
                    rlCommodityLogistics.setVisibility(View.VISIBLE);
                }

                if (DecimalUtils.parseDouble(bean.getInstallationFee()) > 0) {
                    rlCommodityInstall.setVisibility(View.VISIBLE);
                }
                if (DecimalUtils.parseDouble(bean.getShouldPrice()) > 0) {
                    rlCommoditySymbol.setVisibility(View.VISIBLE);
                }
                break;
            // Status 6 shows realPrice as the refund amount, in the baseline orange.
            case 6:
                tvLogisticsMoney.setText(PriceUtils.formatPrice(bean.getLogisticsFee()));
                tvInstallValue.setText(PriceUtils.formatPrice(bean.getInstallationFee()));
                tvCommodityValue.setText(PriceUtils.formatPrice(bean.getShouldPrice()));
                if (DecimalUtils.parseDouble(bean.getIntegrateDeduction()) > 0) {
                    rlCommodityIntegral.setVisibility(View.VISIBLE);
                }
                if (DecimalUtils.parseDouble(bean.getLogisticsFee()) > 0) {
                    rlCommodityLogistics.setVisibility(View.VISIBLE);
                }

                if (DecimalUtils.parseDouble(bean.getInstallationFee()) > 0) {
                    rlCommodityInstall.setVisibility(View.VISIBLE);
                }
                if (DecimalUtils.parseDouble(bean.getShouldPrice()) > 0) {
                    rlCommoditySymbol.setVisibility(View.VISIBLE);
                }
                tvPayMoneyHint.setText("退款金额：");
                String totalPrice6 = PriceUtils.formatPrice(bean.getRealPrice());
                String[] money6 = totalPrice6.split("\\.");
                try {
                    String integerPart = money6[0];
                    String decimalPart = "." + money6[1];
                    tvDecimals.setText(decimalPart);
                    tvPayMoney.setText(integerPart);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Any other user status shows realPrice as the amount to pay, with the fee rows shown
            // by value.
            default:
                tvLogisticsMoney.setText(PriceUtils.formatPrice(bean.getLogisticsFee()));
                tvInstallValue.setText(PriceUtils.formatPrice(bean.getInstallationFee()));
                tvCommodityValue.setText(PriceUtils.formatPrice(bean.getShouldPrice()));
                if (DecimalUtils.parseDouble(bean.getIntegrateDeduction()) > 0) {
                    rlCommodityIntegral.setVisibility(View.VISIBLE);
                }
                if (DecimalUtils.parseDouble(bean.getLogisticsFee()) > 0) {
                    rlCommodityLogistics.setVisibility(View.VISIBLE);
                }

                if (DecimalUtils.parseDouble(bean.getInstallationFee()) > 0) {
                    rlCommodityInstall.setVisibility(View.VISIBLE);
                }
                if (DecimalUtils.parseDouble(bean.getShouldPrice()) > 0) {
                    rlCommoditySymbol.setVisibility(View.VISIBLE);
                }

                tvPayMoneyHint.setText("需付款：");
                String totalPrice5 = PriceUtils.formatPrice(bean.getRealPrice());
                String[] money5 = totalPrice5.split("\\.");
                try {
                    String integerPart = money5[0];
                    String decimalPart = "." + money5[1];
                    tvDecimals.setText(decimalPart);
                    tvPayMoney.setText(integerPart);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }

        // The coupon row shows only for an amount above zero, split like the other amounts. It is
        // set in both branches because the baseline above does not reset it.
        if (DecimalUtils.parseDouble(bean.getCouponMoney()) > 0) {
            String redPocket = PriceUtils.formatPrice(bean.getCouponMoney());
            String[] couponParts = redPocket.split("\\.");
            try {
                String node = couponParts[0];
                String couponDecimals = "." + couponParts[1];
                tvDecimalsRedPacket.setText(couponDecimals);
                tvRedPacket.setText(node);
            } catch (Exception e) {
                e.printStackTrace();
            }
            rl6.setVisibility(View.VISIBLE);
        } else {
            rl6.setVisibility(View.GONE);
        }

        // A null contact only hides its panel. A non-null one fills the texts but never shows a
        // panel hidden earlier, such as those hidden in initView for identity 1. Only the
        // installation and service contacts load a logo.
        OrderDetailsEntity.FactoryUser factoryUser = bean.getFactoryUser();
        if (factoryUser != null) {
            tvManufacturersUserName.setText(factoryUser.getName());
            tvManufacturersUserPhone.setText(factoryUser.getMobile());
        } else {
            rlLayoutService1.setVisibility(View.GONE);
        }
        OrderDetailsEntity.FactoryUser installationUser = bean.getInstallationUser();
        if (installationUser != null) {
            tvInstallUserName.setText(installationUser.getName());
            tvInstallUserPhone.setText(installationUser.getMobile());
            ImageLoader2.load(context, installationUser.getLogo(), imgInstall, R.mipmap.user_login_default);
        } else {
            rlLayoutService2.setVisibility(View.GONE);
        }
        OrderDetailsEntity.FactoryUser serviceUser = bean.getServiceUser();
        if (serviceUser != null) {
            tvOrderProgressUserName.setText(serviceUser.getName());
            tvOrderProgressUserPhone.setText(serviceUser.getMobile());
            ImageLoader2.load(context, serviceUser.getLogo(), imgOrderProgress, R.mipmap.user_login_default);
        } else {
            rlOrderProgressInfo.setVisibility(View.GONE);
        }

        String isDistribution = bean.getIsDistribution();//1送货上门，否则上门自提
        String deliveryTime = bean.getDeliveryTime();//  预约送货时间
        // The text starts with the home-delivery label plus a trailing space, or with the pickup
        // label, and then gets any delivery time appended. The distribution-fee row appears only
        // for home delivery with a fee above zero.
        StringBuffer buffer = new StringBuffer();
        if (TextUtils.equals(isDistribution, "1")) {
            buffer.append("送货上门 ");
            tvDistributionMoney.setText(PriceUtils.formatPrice(bean.getDistributionFee()));
            if (DecimalUtils.parseDouble(bean.getDistributionFee()) > 0) {
                rlDistributionMoney.setVisibility(View.VISIBLE);
            } else {
                rlDistributionMoney.setVisibility(View.GONE);
            }
        } else {
            buffer.append("上门自提");
            rlDistributionMoney.setVisibility(View.GONE);
        }
        // The time row is made visible only when a delivery time exists; without one it keeps its
        // previous visibility. The shopType "0" check runs last, so it hides the row whatever came
        // before.
        if (!TextUtils.isEmpty(deliveryTime)) {
            lyDistributionTime.setVisibility(View.VISIBLE);
            buffer.append(deliveryTime);
        }
        if (TextUtils.isEmpty(buffer)) {
            lyDistributionTime.setVisibility(View.GONE);
        }
        if (TextUtils.equals(bean.getShopType(), "0")) {
            lyDistributionTime.setVisibility(View.GONE);
        }
        tvDistributionTime.setText(buffer.toString());
    }

    @Override
    public void showUpdatedDetails(OrderDetailsEntity bean) {
        // Updates reuse the full render and rely on its baseline reset.
        showOrderDetails(bean);
    }

    @Override
    public void showResult(Object result) {
        // Re-issues the initListener presenter call for the same orderId.
        initListener();
    }

    @Override
    public void showDeleteResult(Object result) {

    }

    @Override
    public void showCancelResult(Object result) {
        // Closes the screen once the presenter reports the cancel result.
        finish();
    }

    @Override
    public void showConfirmResult(Object result) {
        // Posts AddCarParSuccessEvent on RxBus for subscribers elsewhere, opens MainActivity with
        // the shown code and closes this screen.
        RxBusUtils.post(new AddCarParSuccessEvent());
        MainActivity.start(context, 1224);
        finish();
    }

    @Override
    public void showWxPay(WxPayEntity bean) {

    }
}
