/*
 * Declares the roles for an order details screen: loading details and a list, cancelling,
 * confirming receipt, paying, deleting and sending a shipping reminder. Model has one request for
 * each of the seven Presenter actions, all taking a Map, a BaseView and a ResultCallback. View2
 * delivers details and WxPayEntity through typed callbacks, and cancel, confirm and delete
 * outcomes through Object callbacks, plus a generic showResult.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.OrderDetailsEntity;
import com.velvevia.mall.android.entity.WxPayEntity;

import java.util.Map;

/**
 * 订单详情 相关 Contract
 */
public interface OrderDetailsContract2 {

  interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {
    // 加载订单详情
    void loadOrderDetails(String userId);

    // 加载订单列表
    void loadOrderList(String accountNumber, String transferTime);

    // 取消订单
    void cancelOrder(String orderId);

    // 确认收货
    void confirmReceipt(String pickNum, String uid);

    // 支付订单
    void payOrder(String userId);

    // 删除订单
    void deleteOrder(String uid);

    // 提醒发货
    void remindShip(String uid);

  }

  interface View2 extends com.velvevia.mall.android.base.BaseView {
    void showResult(Object data);

    // 订单详情
    void showOrderDetails(com.velvevia.mall.android.entity.OrderDetailsEntity data);

    /**
     * Typed with WxPayEntity instead of Object, so an implementation gets the entity without a
     * cast.
     */
    void showWxPay(WxPayEntity data);

    // 取消结果
    void showCancelResult(Object data);

    /**
     * Same payload type as showOrderDetails but a separate callback, so a view can handle the two
     * deliveries differently.
     */
    void showUpdatedDetails(OrderDetailsEntity data);

    // 确认结果
    void showConfirmResult(Object data);

    // 删除结果
    void showDeleteResult(Object data);

  }

  interface Model extends com.velvevia.mall.android.base.Releasable {
    // 加载订单详情
    void requestOrderDetails(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

    // 加载订单列表
    void requestOrderList(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

    // 取消订单
    void requestCancelOrder(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

    // 确认收货
    void requestConfirmReceipt(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

    /**
     * Takes a Map, unlike the requestPayOrder in OrderSettlementContract, which takes a
     * CloseAnAccountRequest body.
     */
    void requestPayOrder(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

    // 删除订单
    void requestDeleteOrder(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

    void requestRemindShip(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

  }
}
