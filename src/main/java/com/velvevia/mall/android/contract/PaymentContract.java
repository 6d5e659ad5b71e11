/*
 * Declares the Model, View2 and Presenter roles for payments. The Model has two void calls that
 * take a string parameter map, the view and a ResultCallback. The Presenter has four string-based
 * operations, and every View2 method receives an untyped Object.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.Map;

/**
 * 支付相关契约接口
 */
public interface PaymentContract {
    
    /**
     * Model层接口
     */
    interface Model extends Releasable {
        void fetchPayment(Map<String, String> params, BaseView view, ResultCallback callback);
        void savePayment(Map<String, String> params, BaseView view, ResultCallback callback);
    }
    
    /**
     * View层接口
     */
    interface View2 extends BaseView {
        void showPaymentResult(Object result);
        void showPaymentError(Object error);
        void showPaymentStatus(Object status);
        void showPaymentInfo(Object paymentInfo);
    }
    
    /**
     * Presenter层接口
     */
    interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {
        void requestPayment(String param);
        void confirmPayment(String orderId, String payType);
        /**
         * Takes three strings, with the user id in the middle.
         */
        void updatePayment(String param, String userId, String data);
        void cancelPayment(String orderId);
    }
}
