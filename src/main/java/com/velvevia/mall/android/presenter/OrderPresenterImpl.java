/*
 * Order actions for one order screen. Each method builds a map keyed by order fields, calls one
 * method of the OrderDetailsContract3 model from ServiceRegistry, and passes the success result to
 * one view method. Only loadOrderDetails and receiveOrder receive typed results; the other methods
 * receive a plain Object. Only onSuccess is overridden, so failures use SimpleResultCallback's
 * default handling. Each pairing of presenter method, model method and view method is fixed in the
 * code below, and the three names do not always share a verb.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.entity.ClientOrderDetailsParentEntity;
import com.velvevia.mall.android.entity.OrderSaleDetailSettlementEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.OrderDetailsContract3;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.Map;

public class OrderPresenterImpl extends BasePresenter<OrderDetailsContract3.View2> implements OrderDetailsContract3.Presenter {
    /**
     * This single model instance serves every order action and is released in onDetach.
     */
    private OrderDetailsContract3.Model orderModel  = ServiceRegistry.getInstance().getOrderDetailsModel3();

    @Override
    public void onDetach() {
        if (orderModel != null) {
            orderModel.release();
        }
    }

    @Override
    public void loadOrderDetails(String orderId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("orderId", orderId);

        // The whole order is fetched by orderId into a ClientOrderDetailsParentEntity for
        // showOrderDetails.
        orderModel.fetchOrderDetails(map, view, new SimpleResultCallback<ClientOrderDetailsParentEntity>(){
            @Override
            public void onSuccess(ClientOrderDetailsParentEntity result) {
                view.showOrderDetails(result);
            }
        });

    }

    @Override
    public void refundOrder(String orderId, String orderDetailId) {


        // The refund applies to one line of the order, so both orderId and orderDetailId are sent.
        Map<String, String> map = new HashMap<String, String>();
        map.put("orderId", orderId);
        map.put("orderDetailId", orderDetailId);

        orderModel.refundOrder(map, view, new SimpleResultCallback<Object>(){
            @Override
            public void onSuccess(Object result) {
                view.showRefundResult(result);
            }
        });
    }

    @Override
    public void updateOrder(String goodsOption, String num, String orderId, String shopGoodsId) {
        // Sends orderId, num, goodsOption and shopGoodsId to confirmOrderRequest with no checks
        // here; num stays the caller's string. Success goes to showShipResult.
        Map<String, String> map = new HashMap<String, String>();
        map.put("orderId", orderId);
        map.put("num", num);
        map.put("goodsOption", goodsOption);
        map.put("shopGoodsId", shopGoodsId);

        orderModel.confirmOrderRequest(map, view, new SimpleResultCallback<Object>(){
            @Override
            public void onSuccess(Object result) {
                view.showShipResult(result);
            }
        });
    }

    @Override
    public void loadOrderSettlement(String orderId, String reason) {

        // Sends reason alongside orderId to fetchOrderSettlement; the result goes to
        // showOrderResult.
        Map<String, String> map = new HashMap<String, String>();
        map.put("orderId", orderId);
        map.put("reason", reason);

        orderModel.fetchOrderSettlement(map, view, new SimpleResultCallback<Object>(){
            @Override
            public void onSuccess(Object result) {
                view.showOrderResult(result);
            }
        });

    }

    @Override
    public void shipOrder(String orderId) {

        Map<String, String> map = new HashMap<String, String>();
        map.put("orderId", orderId);

        // shipOrder calls the model's receiveOrder, and the result is shown with
        // showConfirmResult.
        orderModel.receiveOrder(map, view, new SimpleResultCallback<Object>(){
            @Override
            public void onSuccess(Object result) {
                view.showConfirmResult(result);
            }
        });
    }

    @Override
    public void receiveOrder(String orderId) {

        Map<String, String> map = new HashMap<String, String>();
        map.put("orderId", orderId);

        // receiveOrder calls the model's shipOrder. This is the only action here with a typed
        // OrderSaleDetailSettlementEntity result, which is shown through showOrderSettlement.
        orderModel.shipOrder(map, view, new SimpleResultCallback<OrderSaleDetailSettlementEntity>(){
            @Override
            public void onSuccess(OrderSaleDetailSettlementEntity result) {
                view.showOrderSettlement(result);
            }
        });
    }

    @Override
    public void cancelOrder(String orderId) {

        Map<String, String> map = new HashMap<String, String>();
        map.put("orderId", orderId);

        // cancelOrder calls the model's updateOrder, and the result is shown with
        // showCancelResult.
        orderModel.updateOrder(map, view, new SimpleResultCallback<Object>(){
            @Override
            public void onSuccess(Object result) {
                view.showCancelResult(result);
            }
        });
    }

    @Override
    public void confirmOrder(String goodsOption, String orderDetailId, String num) {

        // The map is keyed by orderDetailId rather than orderId and sent through the model's
        // cancelOrder; success goes to showUpdateResult.
        Map<String, String> map = new HashMap<String, String>();
        map.put("goodsOption", goodsOption);
        map.put("orderDetailId", orderDetailId);
        map.put("num", num);

        orderModel.cancelOrder(map, view, new SimpleResultCallback<Object>(){
            @Override
            public void onSuccess(Object result) {
                view.showUpdateResult(result);
            }
        });
    }
}
