/*
 * Shows the line items of one client order, whose id arrives in the intent, and lets the user edit
 * a line through a parameter dialog or refund or pass the order after a confirmation dialog. The
 * presenter from newPresenter makes the network calls, and its results come back through the View2
 * callbacks, which refill the list, close the screen or repeat initListener's request. Editing
 * takes two steps that share clickedPosition: a row click records the position and opens the
 * dialog, and a later AddCarParEvent on the bus sends the chosen options for that same row.
 * trolleyDialog is kept so that update results and activity results reach the open dialog.
 */
package com.velvevia.mall.android.activity.workbench.ordermarket;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.dialog.listener.OnBtnClickL;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.ClientOrderDetailsAdapter2;
import com.velvevia.mall.android.activity.dialog.ShoppingTrolleyParameterDialog;
import com.velvevia.mall.android.activity.order.CancelOrderActivity;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.AddCarParEvent;
import com.velvevia.mall.android.entity.ClientOrderDetailsEntity;
import com.velvevia.mall.android.entity.ClientOrderDetailsParentEntity;
import com.velvevia.mall.android.entity.CommodityDetailsEntity;
import com.velvevia.mall.android.entity.OrderSaleDetailSettlementEntity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.OrderDetailsContract3;
import com.velvevia.mall.android.presenter.OrderPresenterImpl;
import com.velvevia.mall.android.ui.CommonDialog;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.LogUtils;
import com.velvevia.mall.android.http.bus.BusCallback;

import java.util.List;

public class ClientOrderActivity extends MvpBaseActivity implements OrderDetailsContract3.View2 {
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.recycleView)
    RecyclerView recycleView;
    @BindView(R.id.btn_refund)
    Button btnRefund;
    @BindView(R.id.btn_pass)
    Button btnPass;
    @BindView(R.id.tv_order_code)
    TextView tvOrderCode;
    @BindView(R.id.tv_order_time)
    TextView tvOrderTime;
    /**
     * Read from the "orderId" extra in initView and passed to every presenter call in this screen.
     */
    private String orderId;
    private ClientOrderDetailsAdapter2 orderAdapter;
    /**
     * Set to the row index on each row click and read again when AddCarParEvent arrives, so the
     * adapter's list must not be replaced between the click and the event.
     */
    private int clickedPosition;
    /**
     * The dialog opened last. It stays null until a row is clicked, which is why showUpdateResult
     * and onActivityResult check it.
     */
    private ShoppingTrolleyParameterDialog trolleyDialog;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * Puts the id under the "orderId" key, the same key that initView reads.
     */
    public static void start(Context context, String orderId) {
        Intent intent = new Intent(context, ClientOrderActivity.class);
        intent.putExtra("orderId", orderId);
        context.startActivity(intent);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_client_order;
    }

    @Override
    protected void initView() {
        // This is null when the extra is absent, and the value is passed on without a check.
        orderId = getIntent().getStringExtra("orderId");
        recycleView.setLayoutManager(new LinearLayoutManager(context));
        recycleView.setHasFixedSize(true);
        // The adapter is assigned inline so that the listener set on the next line can reach it.
        recycleView.setAdapter(orderAdapter = new ClientOrderDetailsAdapter2(context));
        orderAdapter.setClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is cast to int, so each clickable row view must carry its row index as
                // an Integer tag.
                clickedPosition = (int) v.getTag();
                ClientOrderDetailsEntity entity = orderAdapter.getData().get(clickedPosition);
                try {
                    // Parses the goods' base options JSON and overlays the row's price, unit,
                    // preview and limits. If the parse returns null, the setters throw and the
                    // catch below only logs the error.
                    String str = entity.getBaseGoodsOptions();
                    CommodityDetailsEntity.GoodsAttribute goodsAttribute = new Gson().fromJson(str, new TypeToken<CommodityDetailsEntity.GoodsAttribute>() {
                    }.getType());
                    goodsAttribute.setFactoryPrice(entity.getPrice());
                    // The factory type is 0 when the cached user's identity is 2 and 1 otherwise.
                    goodsAttribute.setFactoryType(AppCacheManager.getInstance().getUser().getIdentity() == 2 ? 0 : 1);
                    goodsAttribute.setUnit(entity.getUnit());
                    goodsAttribute.setPreview(entity.getPreview());
                    goodsAttribute.setShowPrice(entity.getShowPrice());
                    goodsAttribute.setCustomPrice(entity.getCustomPrice());
                    goodsAttribute.setCustomUnit(entity.getCustomUnit());
                    goodsAttribute.setLowest(entity.getLowest());
                    // Second parse, for the options chosen for this line. Gson returns null for a
                    // null or empty string, and the check below then opens the dialog without a
                    // preselection.
                    String jsonStr = entity.getGoodsOption();
                    CommodityDetailsEntity.GoodsAttribute attribute = new Gson().fromJson(jsonStr, new TypeToken<CommodityDetailsEntity.GoodsAttribute>() {
                    }.getType());
                    // Only a parse whose version equals "v1" is passed on as the preselection. For
                    // example, version "v2" or a missing version opens the dialog with null, while
                    // the quantity comes from getNum in both branches.
                    if (attribute == null || !TextUtils.equals(attribute.getVersion(), "v1")) {
                        trolleyDialog = new ShoppingTrolleyParameterDialog(context, goodsAttribute, DecimalUtils.parseInt(entity.getNum()), null, entity.getIsSellMeasure(), entity.getIsSellInstall(), true);
                    } else {
                        trolleyDialog = new ShoppingTrolleyParameterDialog(context, goodsAttribute, DecimalUtils.parseInt((entity.getNum())), attribute, entity.getIsSellMeasure(), entity.getIsSellInstall(), true);
                    }
                    trolleyDialog.show();
                } catch (Exception e) {
                    LogUtils.log(e.getMessage());
                }
            }
        });
        // Subscribes after the adapter exists, because the event callback reads orderAdapter.
        subscribeEvents();
    }

    /**
     * Calls the presenter's cancelOrder with this order's id. showUpdateResult runs this again
     * after an edit succeeds.
     */
    @Override
    protected void initListener() {
        ((OrderDetailsContract3.Presenter) presenter).cancelOrder(orderId);
    }

    /**
     * Registers for AddCarParEvent through requestNetwork. Each event sends its options and
     * quantity with confirmOrder for the row at clickedPosition, whose numeric id is turned into a
     * string by concatenation. Errors are ignored.
     */
    public void subscribeEvents() {
        requestNetwork(AddCarParEvent.class, new BusCallback<AddCarParEvent>() {
            @Override
            public void onSuccess(AddCarParEvent event) {
                ClientOrderDetailsEntity entity = orderAdapter.getData().get(clickedPosition);
                ((OrderDetailsContract3.Presenter) presenter).confirmOrder(event.getGoodsOption(), "" + entity.getId(), event.getNum());
            }

            @Override
            public void onError(Throwable throwable) {
            }
        });
    }

    /**
     * An override must return an object that is also an OrderDetailsContract3.Presenter, because
     * presenter is cast to that type throughout this class.
     */
    protected OrderDetailsContract3.Presenter newPresenter() {
        return new OrderPresenterImpl();
    }

    @OnClick({R.id.rl_back, R.id.btn_refund, R.id.btn_pass})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back://返回
                finish();
                break;
            case R.id.btn_refund://提交退款
                // The refund dialog cannot be dismissed by the back key or by touching outside it.
                // Its first button starts CancelOrderActivity with an empty first argument and
                // "2", and its second button does nothing here.
                CommonDialog cancelDialog = new CommonDialog(context, CommonDialog.DialogType.TWO);
                cancelDialog.setShowTitle(false)
                        .setContentText(context.getResources().getString(R.string.dialog_content11))
                        .setBtnTexts(new String[]{context.getResources().getString(R.string.dialog_content2), context.getResources().getString(R.string.dialog_content3)})
                        .dismissAnim(null).show();
                cancelDialog.setCanceledOnTouchOutside(false);
                cancelDialog.setCancelable(false);
                cancelDialog.setOnBtnClickListeners(new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        // This cast requires context to be an Activity.
                        CancelOrderActivity.start((Activity) context, "", "2");
                    }
                }, new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {

                    }
                });
                break;
            case R.id.btn_pass://通过
                // Counts the rows whose isEdit equals "0", and any such row blocks the pass action
                // with a message. For example, rows with isEdit "1", "0" and "1" give len 1, so
                // the confirmation dialog never opens.
                List<ClientOrderDetailsEntity> orderDetailList = orderAdapter.getData();
                int len = 0;
                int size = orderDetailList.size();
                for (int i = 0; i < size; i++) {//判断每个实体清单是否需要编辑
                    boolean isEdit = TextUtils.equals(orderDetailList.get(i).getIsEdit(), "0");
                    if (isEdit) {
                        len++;
                    }
                }
                if (len != 0) {
                    showEmpty(context.getResources().getString(R.string.client_order7));
                    return;
                }
                // Reached only when no row needs editing. The first button calls loadOrderDetails
                // for this order.
                CommonDialog commonDialog = new CommonDialog(context, CommonDialog.DialogType.TWO);
                commonDialog.setShowTitle(false)
                        .setContentText(context.getResources().getString(R.string.dialog_content12))
                        .setBtnTexts(new String[]{context.getResources().getString(R.string.dialog_content2), context.getResources().getString(R.string.dialog_content3)})
                        .dismissAnim(null).show();
                commonDialog.setCanceledOnTouchOutside(false);
                commonDialog.setCancelable(false);
                commonDialog.setOnBtnClickListeners(new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {
                        ((OrderDetailsContract3.Presenter) presenter).loadOrderDetails(orderId);
                    }
                }, new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {

                    }
                });
                break;
        }
    }

    @Override
    public void showOrderResult(Object result) {
        showEmpty("提交退款成功");
        finish();
    }

    @Override
    public void showConfirmResult(Object result) {
        finish();
    }

    /**
     * Replaces the adapter's rows and fills in the order number and creation time. result is
     * dereferenced without a check.
     */
    @Override
    public void showOrderDetails(ClientOrderDetailsParentEntity result) {
        orderAdapter.setData(result.getOrderDetailList());
        tvOrderCode.setText("订单编号：" + result.getOrderSn());
        tvOrderTime.setText(result.getCreated());
    }

    @Override
    public void showOrderSettlement(OrderSaleDetailSettlementEntity settlementEntity) {

    }

    @Override
    public void showShipResult(Object result) {

    }

    /**
     * Closes the open edit dialog, if there is one, then repeats initListener's request for this
     * order.
     */
    @Override
    public void showUpdateResult(Object result) {
        if (trolleyDialog != null) {
            trolleyDialog.dismiss();
        }
        showEmpty("编辑成功");
        initListener();
    }

    @Override
    public void showRefundResult(Object result) {

    }

    @Override
    public void showCancelResult(Object result) {

    }

    /**
     * Ignores results that are not OK or that carry no data. Otherwise an open dialog sees each
     * such result first, and request 1015 then calls loadOrderSettlement with the "cancelTxt"
     * extra after a 100 ms delay posted on rlBack.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null || resultCode != Activity.RESULT_OK) {
            return;
        }
        if (trolleyDialog != null) {
            trolleyDialog.handleActivityResult(requestCode, resultCode, data);
        }
        switch (requestCode) {
            case 1015:
                rlBack.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        ((OrderDetailsContract3.Presenter) presenter).loadOrderSettlement(orderId, data.getStringExtra("cancelTxt"));
                    }
                }, 100);
                break;
        }
    }
}
