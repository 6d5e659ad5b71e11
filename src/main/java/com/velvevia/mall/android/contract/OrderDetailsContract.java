/*
 * Contract for an order's details, payment and cancellation. Four presenter calls line up with
 * four Model requests taking a string map, BaseView and ResultCallback, and the view receives a
 * detail list, a WxPayEntity, or untyped results.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.OrderDetailsEntity;
import com.velvevia.mall.android.entity.WxPayEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

public interface OrderDetailsContract {

    interface View2 extends BaseView {

        void showOrderDetails(List<OrderDetailsEntity> orderDetailsEntities);
        void showWxPay(WxPayEntity wxPayEntity);
        void showResult(Object o);
        /**
         * Cancellation has its own callback separate from the generic showResult.
         */
        void showCancelResult(Object bean);
    }

    interface Presenter extends com.velvevia.mall.android.base.Presenter<OrderDetailsContract.View2> {

        void loadOrderDetails(String orderId);
        /**
         * Like loadOrderDetails but also passes a payType.
         */
        void loadOrderDetailsByStatus(String orderId, String payType);
        void payOrder(String status, String pageNo, String pageSize);
        void cancelOrder(String orderId);
    }

    interface Model extends Releasable {

        void requestOrderDetails(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);
        void requestOrderDetailsByStatus(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);
        void requestPayOrder(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);
        void requestCancelOrder(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);

    }
}
