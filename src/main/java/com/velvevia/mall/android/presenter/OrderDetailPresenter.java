/*
 * Drives an order detail screen. Each public method puts the order id, plus one extra field in two
 * of them, into a map, calls one model request and routes the typed result to one view method.
 * Each method body fixes which model request and which view callback it uses; the pairing is noted
 * on each method. One model from the service registry serves every call and is released in
 * onDetach.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.OrderDetailsContract2;
import com.velvevia.mall.android.entity.OrderDetailsEntity;
import com.velvevia.mall.android.entity.WxPayEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailPresenter extends BasePresenter<OrderDetailsContract2.View2> implements OrderDetailsContract2.Presenter {
    private OrderDetailsContract2.Model orderDetailModel = ServiceRegistry.getInstance().getOrderDetailsModel2();

    @Override
    public void onDetach() {
        if(orderDetailModel!=null){
            orderDetailModel.release();
        }
    }

    /**
     * Sends the argument as orderId to requestOrderDetails and passes the OrderDetailsEntity to
     * showOrderDetails.
     */
    @Override
    public void loadOrderDetails(String s) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId",s);
        orderDetailModel.requestOrderDetails(map, view, new SimpleResultCallback<OrderDetailsEntity>() {
            @Override
            public void onSuccess(OrderDetailsEntity entity) {
                view.showOrderDetails(entity);
            }
        });
    }

    /**
     * Calls requestOrderList with the order id and reuses showOrderDetails for the result. The
     * view therefore receives this response through the same callback as loadOrderDetails and
     * cannot tell the two apart.
     */
    @Override
    public void cancelOrder(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId",orderId);
        orderDetailModel.requestOrderList(map, view, new SimpleResultCallback<OrderDetailsEntity>() {
            @Override
            public void onSuccess(OrderDetailsEntity entity) {
                view.showOrderDetails(entity);
            }
        });
    }

    /**
     * Calls requestCancelOrder with the order id and reports the untyped result through
     * showResult.
     */
    @Override
    public void payOrder(String s) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId",s);
        orderDetailModel.requestCancelOrder(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showResult(o);
            }
        });
    }

    /**
     * Calls requestConfirmReceipt with the order id and reports the result through
     * showCancelResult.
     */
    @Override
    public void deleteOrder(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId",id);
        orderDetailModel.requestConfirmReceipt(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showCancelResult(o);
            }
        });
    }

    /**
     * Calls requestPayOrder with the order id and reports the result through showConfirmResult.
     */
    @Override
    public void remindShip(String s) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId",s);
        orderDetailModel.requestPayOrder(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showConfirmResult(o);
            }
        });
    }

    /**
     * Sends the order id and the second argument, under the key reason, to requestRemindShip. The
     * result is reported through showDeleteResult.
     */
    @Override
    public void loadOrderList(String id, String s) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId",id);
        map.put("reason",s);
        orderDetailModel.requestRemindShip(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showDeleteResult(o);
            }
        });
    }

    /**
     * Sends orderId and paytype (an all-lowercase key) to requestDeleteOrder. The reply is typed
     * as WxPayEntity and handed to showWxPay.
     */
    @Override
    public void confirmReceipt(String id, String payType) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId",id);
        map.put("paytype",payType);
        orderDetailModel.requestDeleteOrder(map, view, new SimpleResultCallback<WxPayEntity>() {
            @Override
            public void onSuccess(WxPayEntity entity) {
                view.showWxPay(entity);
            }
        });
    }
}
