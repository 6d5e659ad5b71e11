/*
 * Declares the roles for order settlement: settling, a buy-now settlement, closing the account,
 * generating an order and paying. Most Model requests take a request entity instead of a Map, and
 * showSettlementResult and showOrderGenerated both carry an OrderAffirmEntity through separate
 * callbacks.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.BuySettlementReqeust;
import com.velvevia.mall.android.entity.CloseAnAccountRequest;
import com.velvevia.mall.android.entity.GenOrderRequest;
import com.velvevia.mall.android.entity.OrderAffirmEntity;
import com.velvevia.mall.android.entity.WxPayEntity;

import java.util.Map;

import retrofit2.http.Body;

/**
 * 订单结算 相关 Contract
 */
public interface OrderSettlementContract {

  interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {
    // 结算
    void settleOrder(int type, String data);

    // 立即购买结算
    void loadSettlement(BuySettlementReqeust data);

    void closeAccount(CloseAnAccountRequest data);

    void generateOrder(@Body GenOrderRequest data);

    /**
     * Uses the same CloseAnAccountRequest type as closeAccount.
     */
    void payOrder(CloseAnAccountRequest data);

  }

  interface View2 extends com.velvevia.mall.android.base.BaseView {
    // 订单确认信息
    void showOrderAffirm(com.velvevia.mall.android.entity.OrderAffirmEntity data);

    void showWxPay(WxPayEntity data);

    /**
     * Object payload, so the caller must know which request it answers before interpreting it.
     */
    void showResult(Object data);

    void showSettlementResult(OrderAffirmEntity data);

    void showOrderGenerated(OrderAffirmEntity data);
  }

  interface Model extends com.velvevia.mall.android.base.Releasable {
    // 立即购买结算
    void requestSettlement(@Body BuySettlementReqeust request, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

    void requestCloseAccount(@Body CloseAnAccountRequest request, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

    void requestGenerateOrder(@Body GenOrderRequest request, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

    /**
     * The one Model method here with a Map of parameters; the other four take a request entity.
     */
    void requestPayParams(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

    /**
     * Shares CloseAnAccountRequest with requestCloseAccount, so a change to that class affects
     * both requests.
     */
    void requestPayOrder(@Body CloseAnAccountRequest request, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

  }
}
