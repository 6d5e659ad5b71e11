/*
 * Shows one order's details, with actions to accept, refund, edit and remove its lines. initView
 * reads orderId from the intent and subscribes to AddCarParEvent. initListener loads the details,
 * and showOrderDetails groups the detail lines by shopGoodsId into adapter groups. Adapter
 * callbacks open a ShoppingTrolleyParameterDialog and record groupIndex, configIndex and
 * editingConfig; the AddCarParEvent that follows reads those fields to choose between confirmOrder
 * and updateOrder. Those fields must therefore be set before the event arrives. Presenter results
 * close the screen, reload the details, or open the settlement dialog that leads to shipOrder.
 */
package com.velvevia.mall.android.activity.workbench.ordermarket;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.dialog.listener.OnBtnClickL;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.ClientOrderAdapter;
import com.velvevia.mall.android.activity.dialog.OrderPerfectInfoDialogFragment;
import com.velvevia.mall.android.activity.dialog.ShoppingTrolleyParameterDialog;
import com.velvevia.mall.android.activity.order.CancelOrderActivity;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.AddCarParEvent;
import com.velvevia.mall.android.entity.ClientOrderCommodityEntity;
import com.velvevia.mall.android.entity.ClientOrderDetailsEntity;
import com.velvevia.mall.android.entity.ClientOrderDetailsParentEntity;
import com.velvevia.mall.android.entity.CommodityDetailsEntity;
import com.velvevia.mall.android.entity.OrderSaleDetailSettlementEntity;
import com.velvevia.mall.android.http.bus.BusCallback;
import com.velvevia.mall.android.listener.DismissListener;
import com.velvevia.mall.android.listener.PairEventListener;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.OrderDetailsContract3;
import com.velvevia.mall.android.presenter.OrderPresenterImpl;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.ui.CommonDialog;
import android.support.v7.widget.DividerItemDecoration;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.LogUtils;
import com.velvevia.mall.android.utils.PhoneUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description: 新订单详情
 */
public class NewClientOrderActivity extends MvpBaseActivity
        implements DismissListener, PairEventListener, OrderDetailsContract3.View2 {

    @BindView(R.id.rl_back) RelativeLayout rlBack;
    @BindView(R.id.rl_top) RelativeLayout rlTop;
    @BindView(R.id.rl_order_info) RelativeLayout rlOrderInfo;
    @BindView(R.id.tv_order_code) TextView tvOrderCode;
    @BindView(R.id.tv_order_time) TextView tvOrderTime;
    @BindView(R.id.tv_user_name) TextView tvUserName;
    @BindView(R.id.tv_use) TextView tvUse;
    @BindView(R.id.recycleView) RecyclerView recycleView;
    @BindView(R.id.btn_pass) Button btnPass;
    @BindView(R.id.btn_refund) Button btnRefund;
    @BindView(R.id.img_user_phone) ImageView imgUserPhone;
    @BindView(R.id.tv_hint1) TextView tvHint1;
    @BindView(R.id.tv_hint2) TextView tvHint2;
    @BindView(R.id.tv_hint_txt) TextView tvHintTxt;
    @BindView(R.id.view_line) View viewLine;

    private ClientOrderAdapter adapter;
    private String orderId;
    /**
     * Holds the most recently opened edit dialog; it receives activity results and is dismissed
     * after a successful update or ship.
     */
    private ShoppingTrolleyParameterDialog editDialog;
    /**
     * Set true by onPairEnd (edit one configuration line) and false by onDismissed (edit a whole
     * group); the AddCarParEvent callback branches on it.
     */
    private boolean editingConfig;//编辑配置
    /**
     * Group position recorded by onDismissed or onPairEnd and read when the AddCarParEvent
     * arrives.
     */
    private int groupIndex;
    /**
     * Position of the configuration line inside its group, written only by onPairEnd and read only
     * in the editingConfig branch.
     */
    private int configIndex;
    /**
     * Filled by showOrderDetails; while it is null or empty, the phone button does nothing.
     */
    private String userPhone;

    @Override
    protected Presenter createPresenter() {//创建P
        return newPresenter();
    }

    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, NewClientOrderActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_new_client_order;
    }

    @Override
    protected void initView() {
        // Read once; every presenter call below that takes an order id uses this value.
        orderId = getIntent().getStringExtra("orderId");
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        DividerItemDecoration itemDecoration = new DividerItemDecoration(context, 1);
        itemDecoration.setDrawable(ContextCompat.getDrawable(context, R.drawable.type_item_max_divider));
        recycleView.addItemDecoration(itemDecoration);
        recycleView.setHasFixedSize(true);
        recycleView.setAdapter(adapter = new ClientOrderAdapter(context));
        // This activity listens to the adapter twice: as DismissListener for group edits and as
        // PairEventListener for line removal (onPairStart) and line edits (onPairEnd).
        adapter.setOrderListener(this);
        adapter.setSpecificationListener(this);
        subscribeAddCar();
    }

    /**
     * Issues loadOrderDetails(orderId), the same call that reloads details after a refund or ship.
     * showUpdateResult re-enters here to reload after an edit.
     */
    @Override
    protected void initListener() {
        ((OrderDetailsContract3.Presenter) presenter).loadOrderDetails(orderId);
    }

    public void subscribeAddCar() {
        requestNetwork(AddCarParEvent.class, new BusCallback<AddCarParEvent>() {
            @Override
            public void onSuccess(AddCarParEvent result) {
                // Editing one line sends the new option and quantity together with the id of the
                // line at groupIndex/configIndex.
                if (editingConfig) {//编辑配置
                    ClientOrderCommodityEntity entity = adapter.getData().get(groupIndex);
                    ((OrderDetailsContract3.Presenter) presenter).confirmOrder(result.getGoodsOption(),
                            entity.getOrderCommodityConfigList().get(configIndex).getId(), result.getNum());
                } else {
                    // A group-level edit sends the option and quantity with the order id and the
                    // shopGoodsId of the group at groupIndex.
                    ClientOrderCommodityEntity entity = adapter.getData().get(groupIndex);
                    ((OrderDetailsContract3.Presenter) presenter).updateOrder(result.getGoodsOption(), result.getNum(), orderId, entity.getShopGoodsId());
                }
            }

            @Override
            public void onError(Throwable t) {

            }
        });
    }

    /**
     * 创建P
     */
    protected OrderDetailsContract3.Presenter newPresenter() {
        return new OrderPresenterImpl();
    }

    @OnClick({R.id.rl_back, R.id.btn_refund, R.id.btn_pass, R.id.img_user_phone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.btn_pass://通过
                ((OrderDetailsContract3.Presenter) presenter).receiveOrder(orderId);
                break;
            case R.id.btn_refund://退款
                // A two-button confirmation: the first button opens CancelOrderActivity with ""
                // and "2", and the second has an empty handler.
                CommonDialog dialog = new CommonDialog(context, CommonDialog.DialogType.TWO);
                dialog.setShowTitle(false)
                        .setContentText(context.getResources().getString(R.string.dialog_content11))
                        .setBtnTexts(new String[]{context.getResources().getString(R.string.dialog_content2),
                                context.getResources().getString(R.string.dialog_content3)})
                        .dismissAnim(null)
                        .show();
                // Neither an outside touch nor the back key closes the dialog, so one of its two
                // buttons must be chosen.
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                dialog.setOnBtnClickListeners(new OnBtnClickL[]{
                        new OnBtnClickL() {
                            @Override
                            public void onBtnClick() {
                                CancelOrderActivity.start((Activity) context, "", "2");
                            }
                        },
                        new OnBtnClickL() {
                            @Override
                            public void onBtnClick() {

                            }
                        }
                });
                break;
            case R.id.img_user_phone:
                if (!TextUtils.isEmpty(userPhone)) {
                    PhoneUtils.callPhone(context, userPhone);
                }
                break;
        }
    }

    @Override
    public void showOrderResult(Object result) {
        // The result object is ignored; any success shows the message and closes the screen.
        showEmpty("提交退款成功");
        finish();
    }

    @Override
    public void showConfirmResult(Object result) {
        finish();
    }

    @Override
    public void showOrderDetails(ClientOrderDetailsParentEntity result) {
        tvOrderCode.setText(result.getOrderSn());
        tvOrderTime.setText(result.getCreated());
        tvUse.setText(result.getUserMobile());
        tvUserName.setText(result.getUserName());
        // Stored so the phone button can dial the mobile number shown in the header.
        userPhone = result.getUserMobile();
        List<ClientOrderDetailsEntity> orderDetailList = result.getOrderDetailList();
        List<ClientOrderCommodityEntity> data = new ArrayList<>();
        int size = orderDetailList.size();
        // Reset to enabled on each load, then disabled if any line has isEdit "0": three lines
        // with one "0" leave the button disabled.
        btnPass.setEnabled(true);
        for (int i = 0; i < size; i++) {
            ClientOrderDetailsEntity clientOrderDetailsEntity = orderDetailList.get(i);
            if (TextUtils.equals(clientOrderDetailsEntity.getIsEdit(), "0")) {//是否编辑  0-不能编辑
                btnPass.setEnabled(false);
            }
            ClientOrderCommodityEntity commodityEntity = new ClientOrderCommodityEntity();
            commodityEntity.setCommodityName(clientOrderDetailsEntity.getGoodsName());
            commodityEntity.setCommodityImg(clientOrderDetailsEntity.getPreview());
            commodityEntity.setBaseGoodsOptions(clientOrderDetailsEntity.getBaseGoodsOptions());
            commodityEntity.setLowest(clientOrderDetailsEntity.getLowest());
            commodityEntity.setCustomUnit(clientOrderDetailsEntity.getCustomUnit());
            commodityEntity.setCustomPrice(clientOrderDetailsEntity.getCustomPrice());
            commodityEntity.setShowPrice(clientOrderDetailsEntity.getShowPrice());
            commodityEntity.setUnit(clientOrderDetailsEntity.getUnit());
            commodityEntity.setShopGoodsId(clientOrderDetailsEntity.getShopGoodsId());
            commodityEntity.setIsSellInstall(clientOrderDetailsEntity.getIsSellInstall());
            commodityEntity.setIsSellMeasure(clientOrderDetailsEntity.getIsSellMeasure());
            // Maps the cached user's identity to a string: 2 gives "0", any other value gives "1".
            commodityEntity.setFactoryType(AppCacheManager.getInstance().getUser().getIdentity() == 2 ? "0" : "1");
            commodityEntity.setPrice(clientOrderDetailsEntity.getPrice());
            // Groups lines by shopGoodsId. Lines A(g1), B(g2), C(g1) give two groups, g1 [A, C]
            // and g2 [B]. Each group's name, price and options come from its first line, and
            // commodityEntity is dropped for later lines.
            List<ClientOrderDetailsEntity> configList = new ArrayList<>();
            int size1 = data.size();
            boolean isContain = false;
            for (int j = 0; j < size1; j++) {
                ClientOrderCommodityEntity clientOrderCommodityEntity = data.get(j);
                if (TextUtils.equals(clientOrderCommodityEntity.getShopGoodsId(), clientOrderDetailsEntity.getShopGoodsId())) {
                    clientOrderCommodityEntity.getOrderCommodityConfigList().add(clientOrderDetailsEntity);
                    isContain = true;
                }
            }
            if (!isContain) {
                configList.add(clientOrderDetailsEntity);
                commodityEntity.setOrderCommodityConfigList(configList);
                data.add(commodityEntity);
            }
        }
        // Replaces the adapter data as a whole, so groupIndex values from before a reload refer to
        // the new list.
        adapter.setData(data);

    }

    @Override
    protected void onActivityResult(int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results and results without an intent are ignored before anything reaches the
        // dialog.
        if (data == null || resultCode != RESULT_OK) {
            return;
        }
        if (null != editDialog) {
            // Every accepted result is forwarded to the open edit dialog first, whatever the
            // request code.
            editDialog.handleActivityResult(requestCode, resultCode, data);
        }
        switch (requestCode) {
            case 1015://取消订单
                // Posted on rlBack so the settlement request runs on the UI thread 100 ms later,
                // with the text from the "cancelTxt" extra.
                rlBack.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((OrderDetailsContract3.Presenter) presenter).loadOrderSettlement(orderId, data.getStringExtra("cancelTxt"));
                    }
                }, 100);
                break;
        }
    }

    @Override
    public void onDismissed(int index) {
        // A group-level edit: the AddCarParEvent that follows goes to updateOrder for this group.
        groupIndex = index;
        editingConfig = false;
        ClientOrderCommodityEntity order = adapter.getData().get(index);
        try {
            String baseGoodsOptions = order.getBaseGoodsOptions();
            // Parses the group's baseGoodsOptions JSON into a GoodsAttribute and then overwrites
            // its price and unit fields with the group's values. The dialog opens with quantity 1
            // and no initial attribute. Any failure, such as bad JSON or a null result, is logged
            // and no dialog opens.
            CommodityDetailsEntity.GoodsAttribute attr = new Gson().fromJson(baseGoodsOptions,
                    new TypeToken<CommodityDetailsEntity.GoodsAttribute>() {
                    }.getType());
            attr.setFactoryPrice(order.getPrice());
            attr.setFactoryType(AppCacheManager.getInstance().getUser().getIdentity() == 2 ? 0 : 1);
            attr.setUnit(order.getUnit());
            attr.setPreview(order.getCommodityImg());
            attr.setShowPrice(order.getShowPrice());
            attr.setCustomPrice(order.getCustomPrice());
            attr.setCustomUnit(order.getCustomUnit());
            attr.setLowest(order.getLowest());
            editDialog = new ShoppingTrolleyParameterDialog(context, attr, 1, null, order.getIsSellMeasure(),
                    order.getIsSellInstall(), true);
            editDialog.show();
        } catch (Exception e) {
            LogUtils.log(e.getMessage());
        }
    }

    @Override
    public void onPairStart(int groupIndex, int childIndex) {
        // Removes one configuration line via refundOrder; on success showRefundResult reloads the
        // details.
        ClientOrderDetailsEntity configEntity = adapter.getData().get(groupIndex).getOrderCommodityConfigList().get(childIndex);
        ((OrderDetailsContract3.Presenter) presenter).refundOrder(configEntity.getOrderId(), configEntity.getId());
    }

    @Override
    public void onPairEnd(int groupIndex, int childIndex) {
        // The state is recorded before the dialog opens, so the AddCarParEvent it later produces
        // edits this exact line.
        editingConfig = true;
        this.groupIndex = groupIndex;
        this.configIndex = childIndex;
        ClientOrderDetailsEntity config = adapter.getData().get(groupIndex).getOrderCommodityConfigList().get(childIndex);
        try {
            String baseGoodsOptions = config.getBaseGoodsOptions();
            CommodityDetailsEntity.GoodsAttribute attr = new Gson().fromJson(baseGoodsOptions,
                    new TypeToken<CommodityDetailsEntity.GoodsAttribute>() {
                    }.getType());
            attr.setFactoryPrice(config.getPrice());
            attr.setFactoryType(AppCacheManager.getInstance().getUser().getIdentity() == 2 ? 0 : 1);
            attr.setUnit(config.getUnit());
            attr.setPreview(config.getPreview());
            attr.setShowPrice(config.getShowPrice());
            attr.setCustomPrice(config.getCustomPrice());
            attr.setCustomUnit(config.getCustomUnit());
            attr.setLowest(config.getLowest());
            // The line's current goodsOption is parsed separately. Only when its version is "v1"
            // is it passed to the dialog as the starting selection; otherwise the dialog gets
            // null. The quantity comes from getNum through DecimalUtils.parseInt.
            CommodityDetailsEntity.GoodsAttribute initAttr = new Gson().fromJson(config.getGoodsOption(),
                    new TypeToken<CommodityDetailsEntity.GoodsAttribute>() {
                    }.getType());
            if (!TextUtils.equals(initAttr.getVersion(),"v1")) {
                editDialog = new ShoppingTrolleyParameterDialog(context, attr, DecimalUtils.parseInt(config.getNum()), null, config.getIsSellMeasure(),
                        config.getIsSellInstall(), true);
            } else {
                editDialog = new ShoppingTrolleyParameterDialog(context, attr, DecimalUtils.parseInt(config.getNum()), initAttr, config.getIsSellMeasure(),
                        config.getIsSellInstall(), true);
            }
            editDialog.show();
        } catch (Exception e) {
            LogUtils.log(e.getMessage());
        }
    }

    @Override
    public void showCancelResult(Object result) {
        // The result object is ignored; the message is shown and the screen closes.
        showEmpty("确认成功");
        finish();
    }

    @Override
    public void showUpdateResult(Object result) {
        // Closes the edit dialog, shows the message, then reloads the details through
        // initListener.
        if (null != editDialog) {
            editDialog.dismiss();
        }
        showEmpty("编辑成功");
        initListener();
    }

    @Override
    public void showOrderSettlement(OrderSaleDetailSettlementEntity settleResult) {
        // Only button index 0 of the settlement dialog acts, by calling shipOrder; any other index
        // does nothing.
        OrderPerfectInfoDialogFragment fragment = OrderPerfectInfoDialogFragment.newInstance(settleResult,
                new DismissListener() {
                    @Override
                    public void onDismissed(int index) {
                        switch (index) {
                            case 0:
                                ((OrderDetailsContract3.Presenter) presenter).shipOrder(orderId);
                                break;
                        }
                    }
                });
        fragment.show(getSupportFragmentManager(), OrderPerfectInfoDialogFragment.class.getSimpleName());
    }

    @Override
    public void showRefundResult(Object result) {
        // Reloads so the removed line disappears and the pass button's enabled state is
        // recomputed.
        showEmpty("删除成功");
        ((OrderDetailsContract3.Presenter) presenter).loadOrderDetails(orderId);//订单详情加载
    }

    @Override
    public void showShipResult(Object result) {
        // Closes any open edit dialog before reloading, as showUpdateResult does.
        if (null != editDialog) {
            editDialog.dismiss();
        }
        showEmpty("添加成功");
        ((OrderDetailsContract3.Presenter) presenter).loadOrderDetails(orderId);//订单详情加载
    }

}
