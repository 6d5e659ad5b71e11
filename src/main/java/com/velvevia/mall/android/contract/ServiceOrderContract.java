/*
 * Declares the roles for managing service orders: service details, order lists by name and status
 * or by page, and cancel, confirm, refund and rate actions. Results reach View2 either as lists of
 * SalesOrdersClicentOrderEntity (showOrders, showConfirmedOrders, showRateOrders) or as plain
 * Objects (showResult, showCancelResult, showRefundResult), so a view gets some outcomes as lists
 * and must interpret others itself. Every Model request takes a Map, a BaseView and a
 * ResultCallback.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.MerchantServiceDetailsEntity;
import com.velvevia.mall.android.entity.SalesOrdersClicentOrderEntity;

import java.util.List;
import java.util.Map;

/**
 * 服务订单管理 相关 Contract
 */
public interface ServiceOrderContract {

  interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {
    // 加载服务详情
    void loadServiceDetails(String userId);

    // 加载服务订单
    void loadOrders(String serverName, String orderStatus);

    /**
     * Page, size and status are all Strings, so the compiler does not check their order.
     */
    void loadOrderPage(String page, String size, String status);

    // 取消订单
    void cancelOrder(String userId);

    // 确认订单
    void confirmOrder(String userId, String model);

    void refundOrder(String userId, String clientUserId);

    /**
     * Takes a trade number and content, not the user ids the other order actions take.
     */
    void rateOrder(String tradeNo, String content);

  }

  interface View2 extends com.velvevia.mall.android.base.BaseView {
    // 服务详情
    void showServiceDetails(MerchantServiceDetailsEntity data);

    void showResult(Object data);

    // 订单列表
    void showOrders(List<SalesOrdersClicentOrderEntity> data);

    // 取消结果
    void showCancelResult(Object data);

    // 确认结果
    void showConfirmedOrders(List<SalesOrdersClicentOrderEntity> data);

    /**
     * Object payload, unlike the list-typed confirm and rate callbacks.
     */
    void showRefundResult(Object data);

    void showRateOrders(List<SalesOrdersClicentOrderEntity> data);

  }

  interface Model extends com.velvevia.mall.android.base.Releasable {
    // 加载服务详情
    void requestServiceDetails(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

    // 加载服务订单
    void requestOrders(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

    void requestOrderPage(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

    // 取消订单
    void requestCancelOrder(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

    // 确认订单
    void requestConfirmOrder(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

    void requestRefundOrder(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

  }
}
