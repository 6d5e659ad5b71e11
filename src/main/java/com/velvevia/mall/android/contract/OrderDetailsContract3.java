/*
 * Declares the View2, Presenter and Model roles for one order's details, settlement and status
 * changes. The Presenter's methods take plain strings such as the order id. Each of the eight
 * Model methods is void and takes a string parameter map, the view and a ResultCallback. The View2
 * has a show method per outcome, and most of them take an untyped Object.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.ClientOrderDetailsParentEntity;
import com.velvevia.mall.android.entity.OrderSaleDetailSettlementEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.Map;

/**
 * 订单详情相关契约类
 */
public interface OrderDetailsContract3 {
    
    interface View2 extends BaseView {
        void showOrderDetails(ClientOrderDetailsParentEntity orderDetails);
        void showOrderSettlement(OrderSaleDetailSettlementEntity settlement);
        /**
         * Like the five result methods below, this takes an untyped Object rather than an entity.
         */
        void showOrderResult(Object result);

        void showConfirmResult(Object result);
        void showUpdateResult(Object result);
        void showCancelResult(Object result);
        void showRefundResult(Object result);
        void showShipResult(Object result);
    }
    
    interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {
        void loadOrderDetails(String orderId);
        void loadOrderSettlement(String orderId, String userId);
        void confirmOrder(String orderId, String userId, String opinion);
        void updateOrder(String orderId, String userId, String eventType, String remark);

        /**
         * From here on the order actions take only the order id, plus a refund reason for refunds.
         */
        void cancelOrder(String orderId);
        void refundOrder(String orderId, String refundReason);
        void shipOrder(String orderId);
        void receiveOrder(String orderId);
    }
    
    interface Model extends Releasable {
        void fetchOrderDetails(Map<String, String> params, BaseView view, ResultCallback callback);
        void fetchOrderSettlement(Map<String, String> params, BaseView view, ResultCallback callback);
        void updateOrder(Map<String, String> params, BaseView view, ResultCallback callback);

        void cancelOrder(Map<String, String> params, BaseView view, ResultCallback callback);
        void refundOrder(Map<String, String> params, BaseView view, ResultCallback callback);
        void shipOrder(Map<String, String> params, BaseView view, ResultCallback callback);
        void receiveOrder(Map<String, String> params, BaseView view, ResultCallback callback);
        /**
         * The confirm request is named confirmOrderRequest here, unlike the Presenter's
         * confirmOrder.
         */
        void confirmOrderRequest(Map<String, String> params, BaseView view, ResultCallback callback);
    }
}
