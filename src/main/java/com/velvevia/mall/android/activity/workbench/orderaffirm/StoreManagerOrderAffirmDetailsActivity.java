/*
 * Shows one order in the store confirmation flow and lets the user submit it, confirm an offer,
 * reject it or cancel it. initView reads the orderId, type and status extras and uses type and
 * status to choose which buttons and sections are visible. initListener asks the presenter for the
 * order, and showOrderAffirmDetails fills in the text, goods list, price receipt and logistics.
 * logisticsId is shared by these steps: it starts empty, is set by a 1013 result or, for type "1",
 * from the loaded order, and is sent with every confirm or reject call. Presenter success
 * callbacks close the page.
 */
package com.velvevia.mall.android.activity.workbench.orderaffirm;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import butterknife.OnClick;

import com.flyco.dialog.listener.OnBtnClickL;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.mall.commoditydetails.CommodityDetailsActivity;
import com.velvevia.mall.android.activity.order.CancelOrderActivity;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.SeeImgActivity;
import com.velvevia.mall.android.activity.workbench.experiencecentersetting.ExperienceStoreLogisticsActivity;
import com.velvevia.mall.android.adapter.OrderAffirmDetailAdapter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.LogisticsShopEntity;
import com.velvevia.mall.android.entity.ManagerOrderAffirmEntity;
import com.velvevia.mall.android.entity.OrderAffirmDetailsEntity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.OrderAffirmContract;
import com.velvevia.mall.android.presenter.OrderAffirmPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.CommonDialog;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.PhoneUtils;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 门店订单确认详情
 */
public class StoreManagerOrderAffirmDetailsActivity extends MvpBaseActivity implements OrderAffirmContract.OrderAffirmView, BaseRecyclerAdapter.OnItemClickListener {
    @BindView(R.id.btn_refund)
    Button btnRefund;
    @BindView(R.id.btn_confirm_offer)
    Button btnConfirmOffer;
    @BindView(R.id.btn_submit_order)
    Button btnSubmitOrder;
    @BindView(R.id.img_logistics_arrow)
    ImageView imgLogisticsArrow;
    @BindView(R.id.rl_logistics_company)
    RelativeLayout rlLogisticsCompany;
    @BindView(R.id.img_voucher)
    ImageView imgVoucher;
    @BindView(R.id.rl_bottom_btn)
    RelativeLayout rlBottomBtn;
    @BindView(R.id.ly_bottom)
    LinearLayout lyBottom;
    @BindView(R.id.tv_logistics_company_name)
    TextView tvLogisticsCompanyName;
    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;
    @BindView(R.id.view_cancel_order)
    View viewCancelOrder;
    @BindView(R.id.tv_cancel_order)
    TextView tvCancelOrder;
    @BindView(R.id.rl_cancel_order)
    LinearLayout rlCancelOrder;
    @BindView(R.id.tv_cancel_order_info)
    TextView tvCancelOrderInfo;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_enterprise_name)
    TextView tvEnterpriseName;
    @BindView(R.id.tv_principal_name)
    TextView tvPrincipalName;
    @BindView(R.id.tv_enterprise_phone)
    TextView tvEnterprisePhone;
    @BindView(R.id.img_enterprise_phone)
    ImageView imgEnterprisePhone;
    @BindView(R.id.img_phone)
    ImageView imgPhone;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_hint)
    TextView tvHint;
    @BindView(R.id.tv_hint_txt)
    TextView tvHintTxt;
    @BindView(R.id.tv_factory_price)
    TextView tvFactoryPrice;
    @BindView(R.id.tv_discounts_price)
    TextView tvDiscountsPrice;
    @BindView(R.id.tv_offer_price)
    TextView tvOfferPrice;
    @BindView(R.id.tv_service_center_money)
    TextView tvServiceCenterMoney;
    @BindView(R.id.tv_push_money)
    TextView tvPushMoney;
    @BindView(R.id.recycleView_specification)
    RecyclerView recycleViewSpecification;
    @BindView(R.id.tv_offer_with_earnings)
    TextView tvOfferWithEarnings;
    @BindView(R.id.ly_offer_with_earnings)
    LinearLayout lyOfferWithEarnings;
    @BindView(R.id.btn_refund_of_client)
    Button btnRefundOfClient;

    /**
     * Taken from the intent; used for the detail load and for every confirm and reject call.
     */
    private String orderId;
    /**
     * Compared with TextUtils.equals, so a missing extra (null) matches neither "0" nor "1". Type
     * "0" is the only case where the logistics row opens a picker.
     */
    private String type;
    private OrderAffirmDetailAdapter adapter;
    /**
     * Stays null until the presenter delivers details; the phone icons check for that before
     * dialing.
     */
    private OrderAffirmDetailsEntity orderDetail;
    /**
     * Starts as "", so the submit button's isEmpty check blocks until a logistics company is
     * picked or loaded.
     */
    private String logisticsId = "";
    private String status;

    @Override
    protected Presenter createPresenter() {
        return buildPresenter();
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    /**
     * 启动订单确认详情页
     *
     * @param orderId 订单id
     * @param type    类型
     * @param status  订单状态
     */
    public static void start(Context context, String orderId, String type, String status) {
        // The extra keys must match the ones read in initView, or the fields there come back null.
        Intent intent = new Intent(context, StoreManagerOrderAffirmDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("type", type);
        intent.putExtra("status", status);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_manager_order_affirm_details;
    }

    @Override
    protected void initView() {
        Intent intent = getIntent();
        orderId = intent.getStringExtra("orderId");
        type = intent.getStringExtra("type");
        status = intent.getStringExtra("status");
        // The second argument, 1, is DividerItemDecoration.VERTICAL, so the divider drawable is
        // drawn between stacked rows.
        recycleViewSpecification.setHasFixedSize(true);
        DividerItemDecoration itemDecoration = new DividerItemDecoration(recycleViewSpecification.getContext(), 1);
        itemDecoration.setDrawable((ContextCompat.getDrawable(recycleViewSpecification.getContext(), R.drawable.type_item_min_divider)));
        recycleViewSpecification.addItemDecoration(itemDecoration);
        recycleViewSpecification.setLayoutManager(new LinearLayoutManager(context));
        adapter = new OrderAffirmDetailAdapter(context);
        recycleViewSpecification.setAdapter(adapter);
        // Registering this activity makes taps on a goods row go to onItemClick.
        adapter.setOnItemClickListener(this);
        //默认:显示底部按钮,显示物流箭头
        rlBottomBtn.setVisibility(View.VISIBLE);
        // These are the defaults; the branches below hide or show views from here. Views a branch
        // does not touch keep the visibility set in the layout; btnRefund is not changed anywhere
        // in initView.
        lyBottom.setVisibility(View.VISIBLE);
        imgLogisticsArrow.setVisibility(View.VISIBLE);
        tvHintTxt.setText(context.getResources().getString(R.string.store_manager_order_affirm_details16));
        //type为0或status为1：显示"提交订单"按钮, 否则显示确认报价按钮
        if (TextUtils.equals(type, "0") || TextUtils.equals(status, "1")) {
            // Worked case: type "0" with status "3" shows only the submit button, hides the
            // cancel, refund and earnings views, and keeps the logistics arrow. Type "1" with
            // status "1" also takes this branch and then loses the arrow and bottom bar.
            btnRefundOfClient.setVisibility(View.GONE);
            btnSubmitOrder.setVisibility(View.VISIBLE);
            btnConfirmOffer.setVisibility(View.GONE);
            tvCancelOrder.setVisibility(View.GONE);
            viewCancelOrder.setVisibility(View.GONE);
            rlCancelOrder.setVisibility(View.GONE);
            tvOfferWithEarnings.setVisibility(View.GONE);
            lyOfferWithEarnings.setVisibility(View.GONE);
            //status为1：隐藏物流箭头和底部布局
            if (TextUtils.equals(status, "1")) {
                imgLogisticsArrow.setVisibility(View.GONE);
                lyBottom.setVisibility(View.GONE);
            }
        } else {
            // Worked case: type "1" with status "2" hides submit and the arrow, shows confirm
            // offer and the earnings section, and hides the cancel info. With status "3", only
            // these three lines apply.
            btnSubmitOrder.setVisibility(View.GONE);
            imgLogisticsArrow.setVisibility(View.GONE);
            btnConfirmOffer.setVisibility(View.VISIBLE);
            // status状态为6：显示作废订单信息
            if (TextUtils.equals(status, "6")) {
                tvHintTxt.setText(context.getResources().getString(R.string.store_manager_order_affirm_details29));
                rlBottomBtn.setVisibility(View.GONE);
                tvOfferWithEarnings.setVisibility(View.GONE);
                lyOfferWithEarnings.setVisibility(View.GONE);
                btnRefundOfClient.setVisibility(View.VISIBLE);
                tvCancelOrder.setVisibility(View.VISIBLE);
                viewCancelOrder.setVisibility(View.VISIBLE);
                rlCancelOrder.setVisibility(View.VISIBLE);
            } else if (TextUtils.equals(status, "2")) {
                rlBottomBtn.setVisibility(View.VISIBLE);
                btnRefundOfClient.setVisibility(View.GONE);
                tvOfferWithEarnings.setVisibility(View.VISIBLE);
                lyOfferWithEarnings.setVisibility(View.VISIBLE);
                tvCancelOrder.setVisibility(View.GONE);
                viewCancelOrder.setVisibility(View.GONE);
                rlCancelOrder.setVisibility(View.GONE);
            }
        }
    }


    /**
     * The result comes back through showOrderAffirmDetails; status-dependent parts of that method
     * rely on the status field that initView already set.
     */
    @Override
    protected void initListener() {
        ((OrderAffirmContract.OrderAffirmPresenter) presenter).loadOrderAffirm(orderId);
    }

    /**
     * The casts to OrderAffirmContract.OrderAffirmPresenter in this class expect the type returned
     * here.
     */
    protected OrderAffirmContract.OrderAffirmPresenter buildPresenter() {
        return new OrderAffirmPresenter();
    }

    @Override
    public void showAffirmList(List<ManagerOrderAffirmEntity> content) {

    }

    @Override
    public void showOrderList(List<ManagerOrderAffirmEntity> content) {

    }


    @OnClick({R.id.btn_confirm_offer, R.id.rl_logistics_company, R.id.btn_submit_order, R.id.rl_back, R.id.img_phone, R.id.img_enterprise_phone, R.id.btn_refund,R.id.btn_refund_of_client})
    public void onClick(View view) {
        // Each dialog below can only be closed with one of its two buttons. It cannot be dismissed
        // by touching outside or pressing back, and the second button's listener does nothing.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_logistics_company:
                //type状态为0:显示选择物流页面
                if (TextUtils.equals(type, "0")) {
                    // Passes the current logisticsId so the picker can use it as its starting
                    // value; any result arrives as request 1013.
                    ExperienceStoreLogisticsActivity.start((Activity) context, false, logisticsId);
                }
                break;
            case R.id.img_phone:
                // Guards against a tap that comes before the details have loaded.
                if (orderDetail != null) {
                    PhoneUtils.callPhone(context, orderDetail.getUserMobile());
                }
                break;
            case R.id.img_enterprise_phone:
                if (orderDetail != null) {
                    PhoneUtils.callPhone(context, orderDetail.getFactoryMobile());
                }
                break;
            case R.id.btn_submit_order:
                // TextUtils.isEmpty treats both null and "" as no logistics, which covers a type
                // "1" order whose loaded logistics id is null.
                if (TextUtils.isEmpty(logisticsId)) {
                    showEmpty("您还没有选择物流公司");
                    return;
                }
                String content1 = context.getResources().getString(R.string.dialog_content8);
                CommonDialog commonDialog1 = new CommonDialog(context, CommonDialog.DialogType.TWO);
                commonDialog1.setShowTitle(false).setContentText(content1)
                        .setBtnTexts(new String[]{context.getResources().getString(R.string.dialog_content2), context.getResources().getString(R.string.dialog_content3)})
                        .dismissAnim(null).show();
                commonDialog1.setCanceledOnTouchOutside(false);
                commonDialog1.setCancelable(false);
                // The first button sends the chosen logistics with flag "1" to confirmOrder.
                commonDialog1.setOnBtnClickListeners(new OnBtnClickL[]{new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        ((OrderAffirmContract.OrderAffirmPresenter) presenter).confirmOrder(logisticsId, "1", orderId);
                    }
                }, new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {

                    }
                }});
                break;
            case R.id.btn_refund:
                //拒绝前进入原因填写页面
                String content2 = context.getResources().getString(R.string.dialog_content7);
                // Replaces the literal 店长 in the message with the name AppCacheManager returns for
                // user type 2.
                String replaceTxt2 = content2.replace("店长", AppCacheManager.getInstance().getUserTypeName(2));
                CommonDialog commonDialog2 = new CommonDialog(context, CommonDialog.DialogType.TWO);
                commonDialog2.setShowTitle(false).setContentText(replaceTxt2)
                        .setBtnTexts(new String[]{context.getResources().getString(R.string.dialog_content2), context.getResources().getString(R.string.dialog_content3)})
                        .dismissAnim(null).show();
                commonDialog2.setCanceledOnTouchOutside(false);
                commonDialog2.setCancelable(false);
                commonDialog2.setOnBtnClickListeners(new OnBtnClickL[]{new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        // Opens the reason page with "" and "3"; a reason that comes back as
                        // request 1015 is handled in onActivityResult.
                        CancelOrderActivity.start((Activity) context, "", "3");
                    }
                }, new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {

                    }
                }});
                break;
            case R.id.btn_confirm_offer:
                //确认报价
                String content3 = context.getResources().getString(R.string.dialog_content9);
                CommonDialog commonDialog3 = new CommonDialog(context, CommonDialog.DialogType.TWO);
                commonDialog3.setShowTitle(false).setContentText(content3)
                        .setBtnTexts(new String[]{context.getResources().getString(R.string.dialog_content2), context.getResources().getString(R.string.dialog_content3)})
                        .dismissAnim(null).show();
                commonDialog3.setCanceledOnTouchOutside(false);
                commonDialog3.setCancelable(false);
                // Sends flag "1" with an empty reason. logisticsId is still "" here unless the
                // order was type "1" and its details have loaded.
                commonDialog3.setOnBtnClickListeners(new OnBtnClickL[]{new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        // 调接口
                        ((OrderAffirmContract.OrderAffirmPresenter) presenter).reconfirmOrder(logisticsId, "1", orderId, "");
                    }
                }, new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {

                    }
                }});
                break;
            case R.id.btn_refund_of_client:
                //取消订单
                String content4 = context.getResources().getString(R.string.dialog_content10);
                CommonDialog commonDialog4 = new CommonDialog(context, CommonDialog.DialogType.TWO);
                commonDialog4.setShowTitle(false).setContentText(content4)
                        .setBtnTexts(new String[]{context.getResources().getString(R.string.dialog_content2), context.getResources().getString(R.string.dialog_content3)})
                        .dismissAnim(null).show();
                commonDialog4.setCanceledOnTouchOutside(false);
                commonDialog4.setCancelable(false);
                commonDialog4.setOnBtnClickListeners(new OnBtnClickL[]{new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        // Uses the same reason page and arguments as the reject button, so both
                        // end in the 1015 handling.
                        CancelOrderActivity.start((Activity) context, "", "3");
                    }
                }, new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {

                    }
                }});
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or data-less result is ignored, so an earlier logistics choice survives
        // backing out of the picker.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 1013:
                    //选择物流
                    LogisticsShopEntity logisticsShopEntity = data.getParcelableExtra("logisticsShopEntity");
                    // Appending "" turns the id into text; for example, an id of 12 becomes "12"
                    // for the presenter calls.
                    logisticsId = logisticsShopEntity.getId() + "";
                    tvLogisticsCompanyName.setText(logisticsShopEntity.getName());
                    break;
                case 1015:
                    //提交拒绝原因
                    String cancelTxt = data.getStringExtra("cancelTxt");
                    // Type "0" sends the reason through confirmOrderPayment; every other type,
                    // null included, goes through reconfirmOrder. Both use flag "0", and
                    // logisticsId may still be "".
                    if (TextUtils.equals(type, "0")) {
                        ((OrderAffirmContract.OrderAffirmPresenter) presenter).confirmOrderPayment(logisticsId, "0", orderId, cancelTxt);
                    } else {
                        //订单拒绝
                        ((OrderAffirmContract.OrderAffirmPresenter) presenter).reconfirmOrder(logisticsId, "0", orderId, cancelTxt);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Each row is cast to DetaiListBean, and its shopGoodsId opens the goods detail page.
     */
    @Override
    public void onItemClick(View view, int position) {
        //详情
        CommodityDetailsActivity.start(context, ((OrderAffirmDetailsEntity.DetaiListBean) adapter.getData().get(position)).getShopGoodsId());
    }

    @Override
    public void showOrderAffirmDetails(OrderAffirmDetailsEntity orderDetail) {
        // Stored for the phone icons, which read the user and factory numbers from it.
        this.orderDetail = orderDetail;
        //订单号
        tvOrderCode.setText(orderDetail.getOrderSn());
        //用户姓名
        tvName.setText(orderDetail.getUserName());
        //用户电话
        tvPhone.setText(orderDetail.getUserMobile());
        //用户地址
        tvAddress.setText(orderDetail.getUserAddress().replace("-", ""));
        //企业名称
        tvEnterpriseName.setText(orderDetail.getFactoryName());
        //企业负责人名称
        tvPrincipalName.setText(orderDetail.getContactName());
        //企业电话
        tvEnterprisePhone.setText(orderDetail.getFactoryMobile());
        //商品详情
        adapter.setData(orderDetail.getDetaList());
        //status为2：显示报价回执信息
        if (TextUtils.equals(status, "2")) {
            // Runs only for status "2", the same case in which initView shows the earnings
            // section. Each amount goes through PriceUtils.formatPrice.
            tvFactoryPrice.setText(PriceUtils.formatPrice(orderDetail.getShouldPrice()));
            tvDiscountsPrice.setText(PriceUtils.formatPrice(orderDetail.getDiscountPrice()));
            tvOfferPrice.setText(PriceUtils.formatPrice(orderDetail.getFactoryPrice()));
            tvServiceCenterMoney.setText(PriceUtils.formatPrice(orderDetail.getNetProfitFee()));
            // Bad JSON, a null value (Gson returns null) or an empty list all throw inside this
            // block. The voucher then gets no image load and no click handler. For example,
            // ["a.jpg","b.jpg"] loads a.jpg, and a tap opens the viewer at index 0 with both
            // images.
            try {
                ArrayList<String> imageList = new ArrayList<>();
                // Gson creates an ArrayList for a List type, so assigning the result to an
                // ArrayList variable works and the initial empty list is replaced.
                imageList = new Gson().fromJson(orderDetail.getOfferImageSrc(), new TypeToken<List<String>>() {
                }.getType());
                ImageLoader2.load(context, imageList.get(0), imgVoucher, R.mipmap.vertical_default);
                // imageList is reassigned above, so the anonymous listener needs this separate
                // variable that is never reassigned in order to capture the list.
                ArrayList<String> finalImageList = imageList;
                imgVoucher.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        SeeImgActivity.start(context, finalImageList, 0);
                    }
                });
            } catch (Exception e) {
                // A failure is only printed; the rest of the details stay on screen.
                e.printStackTrace();
            }
        }
        //查看作废原因
        if (TextUtils.equals(status, "6")) {
            // Fills the cancel-info row that initView makes visible for status "6".
            tvCancelOrderInfo.setText(orderDetail.getFactoryCancelReason());
        }
        //type状态为1：显示订单中已选好的物流
        if (TextUtils.equals(type, "1")) {
            // For type "1", the order's own logistics is used. This lets the submit check pass and
            // gives confirm offer a real id, while taps on the logistics row do nothing for this
            // type.
            logisticsId = orderDetail.getEscOrgLogisticsId();
            tvLogisticsCompanyName.setText(orderDetail.getEscOrgLogisticsName());
        }
    }

    @Override
    public void showRefreshResult(Object result) {

    }

    /**
     * Success of a reject shows a short message and closes the details page.
     */
    @Override
    public void showCancelResult(Object result) {
        showEmpty("拒绝成功");
        finish();
    }

    /**
     * A generic success closes the page without a message.
     */
    @Override
    public void showResult(Object result) {
        finish();
    }

    /**
     * Shows a confirmation message, then closes the page like the other success callbacks.
     */
    @Override
    public void showConfirmResult(Object result) {
        showEmpty("确认成功");
        finish();
    }
}
