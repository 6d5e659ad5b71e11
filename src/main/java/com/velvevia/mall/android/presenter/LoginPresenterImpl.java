/*
 * Phone-number flows run over two models from ServiceRegistry. The UserInfoContract model sends
 * requests that differ only in their type code, and the PaymentContract model handles the calls
 * that carry a checkCode. Every callback overrides onFailure: it runs the default handling first,
 * then passes the exception message to view.showEmpty. onDetach releases both models.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.http.rxhttp.ApiException;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.PaymentContract;
import com.velvevia.mall.android.contract.UserInfoContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenterImpl extends BasePresenter<PaymentContract.View2> implements PaymentContract.Presenter {
    private PaymentContract.Model loginModel = ServiceRegistry.getInstance().getPaymentModel();
    /**
     * This second model is used only by requestPayment and cancelPayment.
     */
    private UserInfoContract.Model smsModel = ServiceRegistry.getInstance().getUserInfoModel();

    @Override
    public void onDetach() {
        // Each model is checked and released separately, so a null one does not stop the other
        // from being released.
        if (loginModel != null) {
            loginModel.release();
        }
        if (smsModel != null) {
            smsModel.release();
        }
    }

    @Override
    public void requestPayment(String mobile) {

        // Sends the same three keys as cancelPayment. Only the type value ("3" here, "4" there)
        // and the view method called on success differ.
        Map<String, String> map = new HashMap<String, String>();
        map.put("mobile", mobile);
        map.put("type", "3");
        map.put("isRSA", "1");

        smsModel.fetchUserInfo(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                view.showPaymentError(result);
            }

            @Override
            public void onFailure(ApiException e) {
                // super.onFailure runs first, so the base callback's handling happens before
                // showEmpty. showEmpty receives e.getMessage(), which is null if the exception
                // carries no message.
                super.onFailure(e);
                view.showEmpty(e.getMessage());
            }
        });
    }

    @Override
    public void cancelPayment(String mobile) {

        Map<String, String> map = new HashMap<String, String>();
        map.put("mobile", mobile);
        map.put("type", "4");
        map.put("isRSA", "1");

        // Uses the same model call and failure path as requestPayment; success goes to
        // showPaymentInfo instead.
        smsModel.fetchUserInfo(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                view.showPaymentInfo(result);
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                view.showEmpty(e.getMessage());
            }
        });
    }
    @Override
    public void updatePayment(String checkCode, String mobile, String token) {

        // Sends the caller's token together with the checkCode and type "2" to savePayment; the
        // result goes to showPaymentStatus.
        Map<String, String> map = new HashMap<String, String>();
        map.put("checkCode", checkCode);
        // The mobile number is sent under the key "phone" here, while the fetchUserInfo requests
        // above use "mobile".
        map.put("phone", mobile);
        map.put("token", token);
        map.put("type", "2");


        loginModel.savePayment(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                view.showPaymentStatus(result);
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                view.showEmpty(e.getMessage());
            }
        });
    }
    @Override
    public void confirmPayment(String mobile, String checkCode) {

        // Sends only phone and checkCode, with no token or type, to fetchPayment; the success
        // result goes to showPaymentResult.
        Map<String, String> map = new HashMap<String, String>();
        map.put("phone", mobile);
        map.put("checkCode", checkCode);

        loginModel.fetchPayment(map, view, new SimpleResultCallback<Object>(){
            @Override
            public void onSuccess(Object result) {
                view.showPaymentResult(result);
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                view.showEmpty(e.getMessage());
            }
        });
    }
}
