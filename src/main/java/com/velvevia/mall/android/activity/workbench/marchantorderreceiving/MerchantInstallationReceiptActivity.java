/*
 * Shows one installation service order to a merchant and lets them accept it, cancel it or finish
 * it through a presenter. start() puts an order id and a flag into the Intent. initView reads
 * them, sets up the item list and picks which buttons show, and initListener asks the presenter
 * for the order details. The presenter answers through the View2 callbacks: showServiceDetails
 * fills the customer, price, prepayment and distribution views and keeps the commission breakdown,
 * which toggleDetails draws when the user expands the details. Each action button opens a
 * two-button confirmation dialog, and a success callback closes the screen.
 */
package com.velvevia.mall.android.activity.workbench.marchantorderreceiving;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.flyco.dialog.listener.OnBtnClickL;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.ExamineCargoConfigAdapter;
import com.velvevia.mall.android.activity.order.CancelOrderActivity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.ServiceOrderContract;
import com.velvevia.mall.android.entity.MerchantServiceDetailsEntity;
import com.velvevia.mall.android.entity.SalesOrdersClicentOrderEntity;
import com.velvevia.mall.android.entity.TheCommissionDtailsEntity;
import com.velvevia.mall.android.presenter.SalesOrderPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.CommonDialog;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.PhoneUtils;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.SpanHighlighter;

import java.util.List;

/**
 * 安装的单据
 */
public class MerchantInstallationReceiptActivity extends MvpBaseActivity implements ServiceOrderContract.View2 {
    /**
     * Tapping this row dials whatever text tvPhone holds, which showServiceDetails fills with the
     * customer's mobile.
     */
    @BindView(R.id.ly_phone)
    LinearLayout lyPhone;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    /**
     * The cancel and accept buttons are shown only when flag is not "1"; initView hides them
     * otherwise.
     */
    @BindView(R.id.btn_cancel_order)
    Button btnCancelOrder;
    @BindView(R.id.btn_order_receiving)
    Button btnOrderReceiving;
    @BindView(R.id.tv_order_money)
    TextView tvOrderMoney;
    @BindView(R.id.tv_order_commission_money)
    TextView tvOrderCommissionMoney;
    @BindView(R.id.tv_hint1)
    TextView tvHint1;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * lyLayout1, lyLayout2 and viewLine1 make up the first sale-commission block (the tvStair*
     * views); toggleDetails shows or hides them together.
     */
    @BindView(R.id.ly_layout1)
    LinearLayout lyLayout1;
    @BindView(R.id.tv_stair_name)
    TextView tvStairName;
    @BindView(R.id.tv_stair_phone)
    TextView tvStairPhone;
    @BindView(R.id.tv_stair_type)
    TextView tvStairType;
    @BindView(R.id.tv_stair_money_type)
    TextView tvStairMoneyType;
    @BindView(R.id.tv_hin1)
    TextView tvHin1;
    @BindView(R.id.tv_stair_commission)
    TextView tvStairCommission;
    @BindView(R.id.ly_layout2)
    LinearLayout lyLayout2;
    /**
     * lyLayout3, lyLayout4 and viewLine2 make up the second sale-commission block (the tvSecond*
     * views), switched as one unit.
     */
    @BindView(R.id.ly_layout3)
    LinearLayout lyLayout3;
    @BindView(R.id.tv_second_name)
    TextView tvSecondName;
    @BindView(R.id.tv_second_phone)
    TextView tvSecondPhone;
    @BindView(R.id.tv_second_type)
    TextView tvSecondType;
    @BindView(R.id.tv_second_money_type)
    TextView tvSecondMoneyType;
    @BindView(R.id.tv_hin2)
    TextView tvHin2;
    @BindView(R.id.tv_second_commission)
    TextView tvSecondCommission;
    @BindView(R.id.ly_layout4)
    LinearLayout lyLayout4;
    @BindView(R.id.tv_platform_type)
    TextView tvPlatformType;
    @BindView(R.id.tv_hin3)
    TextView tvHin3;
    @BindView(R.id.tv_hin4)
    TextView tvHin4;
    @BindView(R.id.tv_platform_commission)
    TextView tvPlatformCommission;
    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.tv_commodity_money)
    TextView tvCommodityMoney;
    @BindView(R.id.tv_commodity_ratio)
    TextView tvCommodityRatio;
    @BindView(R.id.tv_commodity_bottom_money)
    TextView tvCommodityBottomMoney;
    @BindView(R.id.tv_commodity_money1)
    TextView tvCommodityMoney1;
    @BindView(R.id.tv_integral_value)
    TextView tvIntegralValue;
    @BindView(R.id.tv_integral_symbol)
    TextView tvIntegralSymbol;
    @BindView(R.id.rl_commodity_integral)
    RelativeLayout rlCommodityIntegral;
    @BindView(R.id.tv_red_packet)
    TextView tvRedPacket;
    @BindView(R.id.rl_commodity_coupon)
    RelativeLayout rlCommodityCoupon;
    @BindView(R.id.ly_commodity_fee)
    LinearLayout lyCommodityFee;
    @BindView(R.id.ly_bottom)
    LinearLayout lyBottom;
    /**
     * lyLayout9 and viewLine4 follow only the expanded state in toggleDetails, with no
     * per-commission check.
     */
    @BindView(R.id.ly_layout9)
    LinearLayout lyLayout9;
    @BindView(R.id.view_line4)
    View viewLine4;
    /**
     * lyLayout10 and lyLayout11 hold the designer commission row (the tvStyleList* views).
     */
    @BindView(R.id.ly_layout10)
    LinearLayout lyLayout10;
    @BindView(R.id.ly_layout11)
    LinearLayout lyLayout11;
    @BindView(R.id.rl_distribution_money)
    RelativeLayout rlDistributionMoney;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    /**
     * Shown only when flag is "1", in place of the cancel and accept buttons.
     */
    @BindView(R.id.btn_over)
    Button btnOver;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_style_list_type)
    TextView tvStyleListType;
    @BindView(R.id.tv_style_list_name)
    TextView tvStyleListName;
    @BindView(R.id.tv_style_list_phone)
    TextView tvStyleListPhone;
    @BindView(R.id.tv_style_list_commission)
    TextView tvStyleListCommission;
    @BindView(R.id.tv_status)
    TextView tvStatus;
    @BindView(R.id.ly_install_money)
    LinearLayout lyInstallMoney;
    @BindView(R.id.tv_install_service_money)
    TextView tvInstallServiceMoney;
    @BindView(R.id.tv_install_service_money1)
    TextView tvInstallServiceMoney1;
    @BindView(R.id.ly_status)
    LinearLayout lyStatus;
    /**
     * Tapping this flips detailsExpanded and redraws the commission section through toggleDetails.
     */
    @BindView(R.id.tv_see_details)
    TextView tvSeeDetails;
    @BindView(R.id.view_line1)
    View viewLine1;
    @BindView(R.id.view_line2)
    View viewLine2;
    @BindView(R.id.tv_money_info)
    TextView tvMoneyInfo;
    @BindView(R.id.ly_distribution_fee)
    LinearLayout lyDistributionFee;
    @BindView(R.id.tv_distribution_money)
    TextView tvDistributionMoney;
    @BindView(R.id.tv_distribution_time)
    TextView tvDistributionTime;
    @BindView(R.id.tv_list_distribution_money)
    TextView tvListDistributionMoney;
    /**
     * Row adapter for the order's item list; showServiceDetails gives it data only when the list
     * is non-empty.
     */
    private ExamineCargoConfigAdapter adapter;
    /**
     * Order id read from the Intent in initView; every presenter call on this screen passes it.
     */
    private String orderId;
    /**
     * The "0" default is overwritten in initView by the Intent extra, which may be null. A null
     * value compares unequal to "1", so it gets the cancel/accept layout.
     */
    private String flag = "0";
    /**
     * True while the commission details are expanded; starts collapsed and is flipped only by the
     * tv_see_details click.
     */
    private boolean detailsExpanded;
    /**
     * Commission breakdown kept from the last showServiceDetails call. toggleDetails reads it only
     * while expanding, so new data shows up the next time the details are opened.
     */
    private TheCommissionDtailsEntity commissionInfo;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }


    /**
     * Opens this screen for one order. A flag of "1" gives the layout with only btnOver; any other
     * value gives the cancel and accept buttons.
     */
    public static void start(Context context, String orderId, String flag) {
        Intent intent = new Intent(context, MerchantInstallationReceiptActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("flag", flag);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_merchant_installation_receipt;
    }

    @Override
    protected void initView() {
        // Title is the user-type name for type 1 followed by a fixed suffix.
        tvTitle.setText(AppCacheManager.getInstance().getUserTypeName(1) + "接单");

        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        // Both extras must be read before the flag check below and before initListener uses
        // orderId.
        flag = intent.getStringExtra("flag");

        recycleView.setHasFixedSize(true);
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        // Orientation 1 equals DividerItemDecoration.VERTICAL, so the divider drawable goes
        // between stacked rows.
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, 1);
        itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_min_divider));
        recycleView.addItemDecoration(itemDecoration);

        adapter = new ExamineCargoConfigAdapter(context);
        recycleView.setAdapter(adapter);
        // The flag picks both the button set and the status label, so the two always match.
        if (TextUtils.equals(flag, "1")) {
            btnCancelOrder.setVisibility(View.GONE);
            btnOrderReceiving.setVisibility(View.GONE);
            btnOver.setVisibility(View.VISIBLE);
            tvStatus.setText("待服务");
        } else {
            btnCancelOrder.setVisibility(View.VISIBLE);
            btnOrderReceiving.setVisibility(View.VISIBLE);
            btnOver.setVisibility(View.GONE);
            tvStatus.setText("待接单");
        }
    }

    /**
     * Starts the details request using the orderId read in initView. The reply arrives in
     * showServiceDetails.
     */
    @Override
    protected void initListener() {
        ((ServiceOrderContract.Presenter) presenter).loadServiceDetails(orderId);
    }


    protected ServiceOrderContract.Presenter newPresenter() {
        return new SalesOrderPresenter();
    }


    /**
     * Presenter success callback: shows a short message and closes the screen.
     */
    @Override
    public void showResult(Object date) {
        showEmpty("操作成功");
        finish();
    }

    @Override
    public void showRefundResult(Object date) {

    }

    /**
     * Reply to the cancelOrder call made from the btnOver dialog. It also shows the message and
     * finishes.
     */
    @Override
    public void showCancelResult(Object date) {
        showEmpty("操作成功");
        finish();
    }

    @Override
    public void showOrders(List<SalesOrdersClicentOrderEntity> orders) {

    }

    @Override
    public void showConfirmedOrders(List<SalesOrdersClicentOrderEntity> orders) {

    }

    @Override
    public void showRateOrders(List<SalesOrdersClicentOrderEntity> orders) {

    }


    /**
     * Redraws the commission section for the current detailsExpanded value. The first branch sets
     * the label, the arrow icon and the block visibility for the chosen state. When expanded and
     * data is present, the second part hides each block whose data is absent or zero. Collapsing
     * hides every block at once without looking at commissionInfo.
     */
    public void toggleDetails() {

        if (detailsExpanded) {
            tvSeeDetails.setText(context.getResources().getString(R.string.sweep_the_payment_code14));
            Drawable drawable = context.getResources().getDrawable(R.mipmap.top_arrows);
            // setCompoundDrawables draws nothing unless the drawable has bounds, so the bounds are
            // set to its own minimum size first.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvSeeDetails.setCompoundDrawables(null, null, drawable, null);
            lyLayout1.setVisibility(View.VISIBLE);
            lyLayout2.setVisibility(View.VISIBLE);
            lyLayout3.setVisibility(View.VISIBLE);
            lyLayout4.setVisibility(View.VISIBLE);
            lyLayout10.setVisibility(View.VISIBLE);
            lyLayout11.setVisibility(View.VISIBLE);
            lyLayout9.setVisibility(View.VISIBLE);
            viewLine1.setVisibility(View.VISIBLE);
            viewLine2.setVisibility(View.VISIBLE);
            viewLine4.setVisibility(View.VISIBLE);

        } else {
            tvSeeDetails.setText(context.getResources().getString(R.string.sweep_the_payment_code4));
            Drawable drawable = context.getResources().getDrawable(R.mipmap.type_drop_down);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tvSeeDetails.setCompoundDrawables(null, null, drawable, null);
            lyLayout1.setVisibility(View.GONE);
            lyLayout2.setVisibility(View.GONE);
            lyLayout3.setVisibility(View.GONE);
            lyLayout4.setVisibility(View.GONE);
            lyLayout10.setVisibility(View.GONE);
            lyLayout11.setVisibility(View.GONE);
            lyLayout9.setVisibility(View.GONE);
            viewLine1.setVisibility(View.GONE);
            viewLine2.setVisibility(View.GONE);
            viewLine4.setVisibility(View.GONE);

        }

        // This runs after the blanket show above, so its per-row checks override it. If
        // commissionInfo is still null, every block stays visible with its layout-default text.
        if (detailsExpanded && commissionInfo != null) {
            TheCommissionDtailsEntity.ObjectEntity sale1Commission = commissionInfo.getSale1Commission();
            TheCommissionDtailsEntity.ObjectEntity sale2Commission = commissionInfo.getSale2Commission();
            TheCommissionDtailsEntity.ObjectEntity platformCommission = commissionInfo.getPlatformCommission();
            TheCommissionDtailsEntity.ObjectEntity designerCommission = commissionInfo.getDesignerCommission();

            // The first sale row appears only with a non-empty userId and a fee above zero. For
            // example, a fee of "0.00" parses to 0 and hides lyLayout1, lyLayout2 and viewLine1.
            if (sale1Commission == null || TextUtils.isEmpty(sale1Commission.getUserId()) || DecimalUtils.parseDouble(sale1Commission.getFee()) <= 0) {
                lyLayout1.setVisibility(View.GONE);
                lyLayout2.setVisibility(View.GONE);
                viewLine1.setVisibility(View.GONE);
            } else {
                lyLayout1.setVisibility(View.VISIBLE);
                lyLayout2.setVisibility(View.VISIBLE);
                viewLine1.setVisibility(View.VISIBLE);
                // Name and mobile are set only when non-empty, so an empty value leaves the view's
                // previous text in place.
                if (!TextUtils.isEmpty(sale1Commission.getName())) {
                    tvStairName.setText(sale1Commission.getName());
                }
                if (!TextUtils.isEmpty(sale1Commission.getMobile())) {
                    tvStairPhone.setText(sale1Commission.getMobile());
                }
                // The identity string is parsed to an int and mapped to a user-type name.
                tvStairType.setText(AppCacheManager.getInstance().getUserTypeName(DecimalUtils.parseInt(sale1Commission.getIdentity())));
                tvStairCommission.setText("￥" + PriceUtils.formatPrice(sale1Commission.getFee()));
            }
            // Same rule as the first sale row, applied to the second block.
            if (sale2Commission == null || TextUtils.isEmpty(sale2Commission.getUserId()) || DecimalUtils.parseDouble(sale2Commission.getFee()) <= 0) {
                lyLayout3.setVisibility(View.GONE);
                lyLayout4.setVisibility(View.GONE);
                viewLine2.setVisibility(View.GONE);
            } else {
                lyLayout3.setVisibility(View.VISIBLE);
                lyLayout4.setVisibility(View.VISIBLE);
                viewLine2.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(sale2Commission.getName())) {
                    tvSecondName.setText(sale2Commission.getName());
                }
                if (!TextUtils.isEmpty(sale2Commission.getMobile())) {
                    tvSecondPhone.setText(sale2Commission.getMobile());
                }
                tvSecondType.setText(AppCacheManager.getInstance().getUserTypeName(DecimalUtils.parseInt(sale2Commission.getIdentity())));
                tvSecondCommission.setText("￥" + PriceUtils.formatPrice(sale2Commission.getFee()));
            }
            // The designer row's texts are filled before its fee is checked. A fee at or below
            // zero then hides lyLayout10 and lyLayout11 again, and a null entry hides them
            // directly.
            if (designerCommission != null) {
                lyLayout10.setVisibility(View.VISIBLE);
                lyLayout11.setVisibility(View.VISIBLE);
                // The type label is always the name for user type 7, not the entry's identity.
                tvStyleListType.setText(AppCacheManager.getInstance().getUserTypeName(7));
                if (!TextUtils.isEmpty(designerCommission.getName())) {
                    tvStyleListName.setText(designerCommission.getName());
                }
                if (!TextUtils.isEmpty(designerCommission.getMobile())) {
                    tvStyleListPhone.setText(designerCommission.getMobile());
                }
                tvStyleListCommission.setText("￥" + PriceUtils.formatPrice(designerCommission.getFee()));
                if (DecimalUtils.parseDouble(designerCommission.getFee()) <= 0) {
                    lyLayout10.setVisibility(View.GONE);
                    lyLayout11.setVisibility(View.GONE);
                }
            } else {
                lyLayout10.setVisibility(View.GONE);
                lyLayout11.setVisibility(View.GONE);
            }

            // Only the platform fee text is set here; the platform block itself is not hidden by
            // this check.
            if (platformCommission != null) {
                tvPlatformCommission.setText("￥" + PriceUtils.formatPrice(platformCommission.getFee()));
            }
        }
    }

    @Override
    public void showServiceDetails(MerchantServiceDetailsEntity commodityBean) {
        // Stored for toggleDetails; nothing in the commission section is drawn here.
        commissionInfo = commodityBean.getCommissionList();
        tvOrderCode.setText(commodityBean.getOrderSn());
        tvName.setText(commodityBean.getUserName());
        tvPhone.setText(commodityBean.getUserMobile());
        // Hyphens in the address are removed before display.
        tvAddress.setText(commodityBean.getUserAddress().replace("-", ""));

        tvCommodityMoney.setText(PriceUtils.formatPrice(commodityBean.getShouldPrice()));
        // The installation fee row shows only when the fee string is non-empty. Integral deduction
        // and coupon money below follow the same empty-string rule.
        if (!TextUtils.isEmpty(commodityBean.getInstallationFee())) {
            lyInstallMoney.setVisibility(View.VISIBLE);
            tvInstallServiceMoney.setText(PriceUtils.formatPrice(commodityBean.getInstallationFee()));
        } else {
            lyInstallMoney.setVisibility(View.GONE);
        }
        tvOrderTime.setText(commodityBean.getCreated());
        List<MerchantServiceDetailsEntity.DetaiListBean> detaList = commodityBean.getDetaList();
        // A null or empty list leaves the adapter's current data untouched.
        if (detaList != null && detaList.size() > 0) {
            adapter.setData(detaList);
        }

        String deliveryTime = commodityBean.getDeliveryTime();
        if (!TextUtils.isEmpty(deliveryTime)) {
            tvDistributionTime.setText("配送：" + deliveryTime);
        }else{
            // Once hidden for an empty delivery time, this view is not made visible again by this
            // method.
            tvDistributionTime.setVisibility(View.GONE);
        }
        if (TextUtils.isEmpty(commodityBean.getIntegrateDeduction())) {
            rlCommodityIntegral.setVisibility(View.GONE);
        } else {
            tvIntegralValue.setText(PriceUtils.formatPrice(commodityBean.getIntegrateDeduction()));
            rlCommodityIntegral.setVisibility(View.VISIBLE);
        }
        if (TextUtils.isEmpty(commodityBean.getCouponMoney())) {
            rlCommodityCoupon.setVisibility(View.GONE);
        } else {
            rlCommodityCoupon.setVisibility(View.VISIBLE);
            tvRedPacket.setText(PriceUtils.formatPrice(commodityBean.getCouponMoney()));
        }
        tvCommodityBottomMoney.setText(PriceUtils.formatPrice(commodityBean.getGrossProfitFee()));

        // Builds two prepayment texts from the raw fields. For example, gross profit "200", rate
        // "30" and fee "60" give the ratio line ending in "30%，打款金额为：" and the money line
        // "200*30%=60". A null field is joined in as the text null.
        String baiFenBi1 = commodityBean.getShopPrepayRate() + "%，";
        String headMoneyRaoTixingRatio1 = "确认接单打首款，打款比例为";
        headMoneyRaoTixingRatio1 += baiFenBi1 + "打款金额为：";
        String headMoneyRaoTixingMoney = commodityBean.getGrossProfitFee() + "*";
        headMoneyRaoTixingMoney += commodityBean.getShopPrepayRate() + "%=";
        headMoneyRaoTixingMoney += commodityBean.getShopPrepayFee();

        try {
            // Colors each occurrence of the given patterns in app_orange: the rate-with-comma in
            // the ratio line, and the prepay fee in the money line.
            SpannableString spannableString = SpanHighlighter.highlightPatterns(context.getResources().getColor(R.color.app_orange), headMoneyRaoTixingRatio1, new String[]{baiFenBi1});
            tvCommodityRatio.setText(spannableString);

            SpannableString spannableString1 = SpanHighlighter.highlightPatterns(context.getResources().getColor(R.color.app_orange), headMoneyRaoTixingMoney, new String[]{commodityBean.getShopPrepayFee()});
            tvMoneyInfo.setText(spannableString1);

        } catch (Exception e) {
            e.printStackTrace();
            tvMoneyInfo.setText(headMoneyRaoTixingMoney);
            tvCommodityRatio.setText(headMoneyRaoTixingRatio1);
        }
        // The distribution fee is shown in both places only when isDistribution equals "1"; any
        // other value, including null, hides both.
        if (TextUtils.equals(commodityBean.getIsDistribution(), "1")) {
            tvDistributionMoney.setText(PriceUtils.formatPrice(commodityBean.getDistributionFee()));
            tvListDistributionMoney.setText(PriceUtils.formatPrice(commodityBean.getDistributionFee()));
            lyDistributionFee.setVisibility(View.VISIBLE);
            rlDistributionMoney.setVisibility(View.VISIBLE);
        } else {
            lyDistributionFee.setVisibility(View.GONE);
            rlDistributionMoney.setVisibility(View.GONE);
        }
        tvOrderCommissionMoney.setText(PriceUtils.formatPrice(commodityBean.getCommissionFee()));
        tvOrderMoney.setText(PriceUtils.formatPrice(commodityBean.getTotalPrice()));

    }

    /**
     * One handler for every bound click target; the view id chooses the action.
     */
    @OnClick({R.id.rl_back, R.id.ly_phone, R.id.btn_cancel_order, R.id.btn_order_receiving, R.id.btn_over, R.id.tv_see_details})
    public void onClick(View view) {
        CommonDialog dialog;
        switch (view.getId()) {
            case R.id.tv_see_details:
                // Flips the flag first, because toggleDetails reads it to decide which state to
                // draw.
                if (!detailsExpanded) {
                    detailsExpanded = true;
                    toggleDetails();
                } else {

                    detailsExpanded = false;
                    toggleDetails();
                }
                break;
            case R.id.btn_over:
                // Confirmation dialog for btnOver. It cannot be dismissed by touching outside or
                // by Back. The first button asks the presenter to cancel the order, whose result
                // arrives in showCancelResult; the second button only closes the dialog.
                dialog = new CommonDialog(context, CommonDialog.DialogType.TWO);
                dialog.setShowTitle(false)
                        .setContentText(context.getResources().getString(R.string.dialog_content6))
                        .setBtnTexts(new String[]{context.getResources().getString(R.string.dialog_content2), context.getResources().getString(R.string.dialog_content3)}).dismissAnim(null).show();
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.setOnBtnClickListeners(new OnBtnClickL[]{new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        ((ServiceOrderContract.Presenter) presenter).cancelOrder(orderId);
                    }
                }, new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {

                    }
                }});
                break;
            case R.id.btn_order_receiving:
                // Accept confirmation. The first button calls loadOrderPage with "1" and an empty
                // reason string.
                dialog = new CommonDialog(context, CommonDialog.DialogType.TWO);
                dialog.setShowTitle(false)
                        .setContentText(context.getResources().getString(R.string.dialog_content4))
                        .setBtnTexts(new String[]{context.getResources().getString(R.string.dialog_content2), context.getResources().getString(R.string.dialog_content3)}).dismissAnim(null).show();
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.setOnBtnClickListeners(new OnBtnClickL[]{new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        ((ServiceOrderContract.Presenter) presenter).loadOrderPage(orderId, "1", "");
                    }
                }, new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {

                    }
                }});
                break;
            case R.id.btn_cancel_order:
                // Cancel confirmation. The first button opens CancelOrderActivity for this order;
                // the presenter is called later from onActivityResult.
                dialog = new CommonDialog(context, CommonDialog.DialogType.TWO);
                dialog.setShowTitle(false)
                        .setContentText(context.getResources().getString(R.string.dialog_content5))
                        .setBtnTexts(new String[]{context.getResources().getString(R.string.dialog_content2), context.getResources().getString(R.string.dialog_content3)}).dismissAnim(null).show();
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.setOnBtnClickListeners(new OnBtnClickL[]{new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        CancelOrderActivity.start((Activity) context, orderId, "1");
                    }
                }, new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {

                    }
                }});
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.ly_phone:
                // Dials the number shown in tvPhone, trimmed of surrounding spaces.
                PhoneUtils.callPhone(context, tvPhone.getText().toString().trim());
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only OK results are handled, so a cancelled sub-screen changes nothing.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // For request code 1015, the returned cancelTxt is sent with loadOrderPage and
                // "0". The call is posted 100 ms later on rlBack's handler, so it runs after this
                // callback returns.
                case 1015:
                    final String cancelTxt = data.getStringExtra("cancelTxt");
                    rlBack.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            ((ServiceOrderContract.Presenter) presenter).loadOrderPage(orderId, "0", cancelTxt);
                        }
                    }, 100);
                    break;

                default:
                    break;
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds every @BindView field and the @OnClick handler to this activity's views. It has to
        // run after the content view exists.
        ButterKnife.bind(this);
    }
}
