/*
 * Shows the details of one virtual order whose id comes in through the launch intent, and lets the
 * user open the order's shop or delete the order. initView reads the id and sets up a four-column
 * image grid; initListener then asks the presenter to load the order. The presenter answers
 * through the View2 callbacks, chiefly showOrderDetails, which caches the entity and fills the
 * views. The cached entity is shared with onClick, which uses it to pick the shop screen. The
 * presenter is always reached by casting the base class's presenter field to
 * OrderDetailsContract2.Presenter.
 */
package com.velvevia.mall.android.activity.order.mallorder;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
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
import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.MerchantAllianceImageAdapter;
import com.velvevia.mall.android.activity.home.MainActivity;
import com.velvevia.mall.android.activity.home.merchant.MerchantShopActivity;
import com.velvevia.mall.android.activity.mall.homepage.MerchantsHomePageActivity;
import com.velvevia.mall.android.activity.personalcenter.enterapplyfor.SeeImgActivity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.OrderDetailsContract2;
import com.velvevia.mall.android.entity.AddCarParSuccessEvent;
import com.velvevia.mall.android.entity.OrderDetailsEntity;
import com.velvevia.mall.android.entity.PayEvent;
import com.velvevia.mall.android.entity.WxPayEntity;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.presenter.OrderDetailPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.CommonDialog;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;
import com.velvevia.mall.android.utils.recycleviewutils.BaseRecyclerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 描述：积分商城虚拟订单详情
 */
public class VirtualOrderDetailsActivity extends MvpBaseActivity implements OrderDetailsContract2.View2 {

    @BindView(R.id.btn_delete_order) Button btnDeleteOrder;

    @BindView(R.id.rl_back) RelativeLayout rlBack;
    @BindView(R.id.rl_top) RelativeLayout rlTop;
    @BindView(R.id.ly_store) RelativeLayout lyStore;
    @BindView(R.id.tv_store_name) TextView tvStoreName;
    @BindView(R.id.tv_commodity_value) TextView tvCommodityValue;
    @BindView(R.id.tv_commodity_symbol) TextView tvCommoditySymbol;
    @BindView(R.id.tv_integral_value) TextView tvIntegralValue;
    @BindView(R.id.tv_integral_symbol) TextView tvIntegralSymbol;
    @BindView(R.id.tv_number) TextView tvNumber;
    @BindView(R.id.img_integral) ImageView imgIntegral;

    @BindView(R.id.tv_commodity_info) TextView tvCommodityInfo;
    @BindView(R.id.tv_order_status) TextView tvOrderStatus;
    @BindView(R.id.tv_price) TextView tvPrice;
    @BindView(R.id.tv_specification_info) TextView tvSpecificationInfo;
    @BindView(R.id.tv_order_remark) TextView tvOrderRemark;

    @BindView(R.id.recycleView) RecyclerView recycleView;

    @BindView(R.id.tv_order_code) TextView tvOrderCode;
    @BindView(R.id.tv_order_time) TextView tvOrderTime;
    @BindView(R.id.tv_order_pay_type) TextView tvOrderPayType;
    @BindView(R.id.tv_integral_return_value) TextView tvIntegralReturnValue;
    @BindView(R.id.ly_commodity_list) LinearLayout lyCommodityList;
    @BindView(R.id.ly_order_remark) LinearLayout lyOrderRemark;
    @BindView(R.id.ly_integral_return) LinearLayout lyIntegralReturn;
    @BindView(R.id.ly_bottom) LinearLayout lyBottom;

    @BindView(R.id.view_line_commodity_list) View viewLineCommodityList;
    @BindView(R.id.view_line_return_integral) View viewLineReturnIntegral;
    @BindView(R.id.rl_commodity_integral) RelativeLayout rlCommodityIntegral;

    /**
     * Last order received from the presenter; it is null until showOrderDetails first runs, and
     * onClick checks for that.
     */
    private OrderDetailsEntity orderDetails;
    /**
     * Read from the "orderId" extra in initView and passed unchanged to both loadOrderDetails and
     * deleteOrder.
     */
    private String orderId;
    /**
     * Holds the image URLs shown in the grid; a tap on an item passes the adapter's whole list and
     * the tapped position to the image viewer.
     */
    private MerchantAllianceImageAdapter goodsAdapter;
    private PayEvent payEvent;
    private WxPayEntity wxPayEntity;

    /**
     * Delegates to createOrderPresenter so a subclass can supply another presenter; whatever it
     * returns must implement OrderDetailsContract2.Presenter, since initListener and the delete
     * dialog cast to that type.
     */
    @Override protected Presenter createPresenter() {
        return createOrderPresenter();
    }

    /**
     * Launches the screen for one order; the extra key must match the one initView reads, or
     * orderId is null when the details are requested.
     */
    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, VirtualOrderDetailsActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_virtual_order_details;
    }

    @Override
    protected void initView() {
        // The argument 1 is passed through as is; the returned name is joined into the payment
        // caption, so a null name would show as the text "null".
        String userTypeName = AppCacheManager.getInstance().getUserTypeName(1);
        tvCommodityInfo.setText("向" + userTypeName + "直接付款");
        orderId = getIntent().getStringExtra("orderId");
        // Four columns: an order with six images fills one row of four and a second row of two.
        recycleView.setLayoutManager(new GridLayoutManager(context, 4));
        recycleView.setHasFixedSize(true); //让RecyclerView避免不必要的测量
        goodsAdapter = new MerchantAllianceImageAdapter(context);
        recycleView.setAdapter(goodsAdapter);
        goodsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                SeeImgActivity.start(context, goodsAdapter.getData(), position);
            }
        });
    }

    /**
     * Requests the order from the presenter; it relies on initView having already read orderId,
     * and showResult calls it again to reload the same order.
     */
    @Override
    protected void initListener() {
        ((OrderDetailsContract2.Presenter) presenter).loadOrderDetails(orderId);
    }

    @OnClick({R.id.rl_back, R.id.ly_store, R.id.btn_delete_order})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.ly_store:
                // Taps that come before the details arrive do nothing, because the shop type and
                // id are only known from the loaded entity.
                if (null != orderDetails) {
                    // Shop type "1" opens the merchant shop screen with the id turned into a
                    // string; any other value, including null, opens the other shop home page with
                    // the raw id.
                    if (TextUtils.equals(orderDetails.getShopType(), "1")) {//跳转到商户店铺
                        MerchantShopActivity.start(context, orderDetails.getShopId() + "", orderDetails.getShopName());
                    } else {//跳转到商超店铺详情
                        MerchantsHomePageActivity.launch(context, orderDetails.getShopId());
                    }
                }
                break;
            case R.id.btn_delete_order:
                // The dialog cannot be closed with the back key or by touching outside, so the
                // user must pick one of its two buttons; only the first asks the presenter to
                // delete this order, and the second runs no code.
                final CommonDialog dialog = new CommonDialog(context, CommonDialog.DialogType.TWO);
                dialog.setShowTitle(false)
                    .setContentGravity(Gravity.CENTER_HORIZONTAL)
                    .widthScale(0.5f)
                    .setContentText("是否确认删除该商品？")
                    .setBtnTexts(new String[] {"删除", "取消"})
                    .dismissAnim(null)
                    .show();
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.setOnBtnClickListeners(new OnBtnClickL[] {new OnBtnClickL() {
                    @Override public void onBtnClick() {
                        ((OrderDetailsContract2.Presenter) presenter).deleteOrder(orderId);
                    }
                }, new OnBtnClickL() {
                    @Override public void onBtnClick() {
                    }
                }});
                break;
        }
    }

    /**
     * Caches the entity for onClick, then fills the views. Text fields are set only when the value
     * is non-empty, so an empty shop name, order number or time leaves whatever the view showed
     * before. The same formatted payable amount goes into both the price view and the commodity
     * value view.
     */
    @Override
    public void showOrderDetails(final OrderDetailsEntity orderDetails) {
        this.orderDetails = orderDetails;
        //商户名称
        if(!TextUtils.isEmpty(this.orderDetails.getShopName())){
            tvStoreName.setText(this.orderDetails.getShopName());
        }
        //订单号
        if(!TextUtils.isEmpty(this.orderDetails.getOrderSn())){
            tvOrderCode.setText(this.orderDetails.getOrderSn());
        }
        //下单时间
        if(!TextUtils.isEmpty(this.orderDetails.getCreated())){
            tvOrderTime.setText(this.orderDetails.getCreated());
        }
        //应付金额(直购支付金额)
        tvPrice.setText(PriceUtils.formatPrice(this.orderDetails.getShouldPrice()));
        tvCommodityValue.setText(PriceUtils.formatPrice(this.orderDetails.getShouldPrice()));
        //抵扣积分
        String integrateDeduction = this.orderDetails.getIntegrateDeduction();
        // An empty deduction hides the whole deduction row rather than showing a formatted empty
        // value.
        if(TextUtils.isEmpty(integrateDeduction)){
            rlCommodityIntegral.setVisibility(View.GONE);
        }else{
            tvIntegralValue.setText(PriceUtils.formatPrice(integrateDeduction));
            rlCommodityIntegral.setVisibility(View.VISIBLE);
        }
        ImageLoader2.load(context, this.orderDetails.getLogo(), imgIntegral, R.mipmap.vertical_default);

        // Only the first detail item is read. Its goodsImgSrc holds a JSON array of strings, so a
        // value like ["a.jpg","b.jpg"] becomes a two-item list for the grid. If that JSON is
        // malformed, the exception is caught below and neither the remark section nor the image
        // section has its visibility changed.
        try {
            List<String> listGoodsImgSrc = new ArrayList<>();
            List<OrderDetailsEntity.DetailsBean> details = this.orderDetails.getDetails();
            // With no details the list stays empty, so the image section is hidden while the
            // remark section keeps its previous visibility.
            if (null != details && details.size() > 0) {
                listGoodsImgSrc = new Gson().fromJson(details.get(0).getGoodsImgSrc(), new TypeToken<List<String>>() {
                }.getType());
                if(!TextUtils.isEmpty(details.get(0).getRemark())){
                    lyOrderRemark.setVisibility(View.VISIBLE);
                    tvOrderRemark.setText(details.get(0).getRemark());//订单备注
                }else{
                    lyOrderRemark.setVisibility(View.GONE);
                }

            }
            // Gson returns null for a null goodsImgSrc, so null is checked along with an empty
            // list.
            if (null != listGoodsImgSrc && listGoodsImgSrc.size() != 0) {
                lyCommodityList.setVisibility(View.VISIBLE);
                goodsAdapter.setData(listGoodsImgSrc);
            } else {
                lyCommodityList.setVisibility(View.GONE);
            }
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showUpdatedDetails(OrderDetailsEntity orderDetails) {
    }

    /**
     * Any result delivered here starts a new loadOrderDetails for the same order id, and
     * showOrderDetails then refreshes the views.
     */
    @Override
    public void showResult(Object data) {
        initListener();
    }

    @Override
    public void showCancelResult(Object data) {
        // The data is ignored; a cancel result only closes the screen.
        finish();
    }

    @Override
    public void showConfirmResult(Object data) {
        // Posts AddCarParSuccessEvent on the RxBus for any subscribers, then opens MainActivity
        // with the code 1224 before closing this screen.
        RxBusUtils.post(new AddCarParSuccessEvent());
        MainActivity.start(context, 1224);
        finish();
    }

    @Override
    public void showDeleteResult(Object data) {
    }

    @Override
    public void showWxPay(WxPayEntity data) {
    }

    /**
     * Default presenter; override this rather than createPresenter to swap it, so the cast in
     * initListener keeps holding.
     */
    protected OrderDetailsContract2.Presenter createOrderPresenter() {
        return new OrderDetailPresenter();
    }
}
