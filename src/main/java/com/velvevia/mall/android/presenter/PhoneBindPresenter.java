/*
 * Sends phone-number requests through two models from ServiceRegistry, exposed under the integral
 * contract's method names. requestIntegralList sends a mobile number to the account model's
 * fetchUserInfo and shows the untyped result. requestIntegralDetail sends phone, checkCode and
 * token to the integral model's fetchIntegral, and its UserIntegralEntity goes to
 * showUserIntegral. Only successes reach the view, and onDetach releases both models.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.IntegralContract;
import com.velvevia.mall.android.contract.UserInfoContract;
import com.velvevia.mall.android.entity.UserIntegralEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.Map;

/**
 * 手机绑定
 */
public class PhoneBindPresenter extends BasePresenter<IntegralContract.IntegralView> implements IntegralContract.IntegralPresenter {
    private UserInfoContract.Model accountModel = ServiceRegistry.getInstance().getUserInfoModel();
    private IntegralContract.IntegralModel phoneModel = ServiceRegistry.getInstance().getIntegralModel();

    @Override
    public void requestIntegralList(String mobile) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        // type and isRSA are fixed literals sent with every call; the caller supplies only the
        // mobile number.
        params.put("type", "3");
        params.put("isRSA", "1");
        accountModel.fetchUserInfo(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showResult(o);
            }
        });
    }

    @Override
    public void requestIntegralDetail(String phone, String checkCode, String token) {
        Map<String, String> params = new HashMap<>();
        params.put("phone", phone);
        params.put("checkCode", checkCode);
        params.put("token", token);
        // This call fixes type to "1", unlike the "3" used for the mobile-only request, so the two
        // requests differ in both model and type value.
        params.put("type", "1");
        phoneModel.fetchIntegral(params, view, new SimpleResultCallback<UserIntegralEntity>() {
            @Override
            public void onSuccess(UserIntegralEntity userBalanceEntity) {
                view.showUserIntegral(userBalanceEntity);
            }
        });
    }

    @Override
    public void onDetach() {
        if (accountModel != null) {
            accountModel.release();
        }
        if (phoneModel != null) {
            phoneModel.release();
        }
    }
}
