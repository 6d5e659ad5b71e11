/*
 * Submits a new password with a token through the ParamModel from ServiceRegistry, encoding the
 * password first and reporting both success and failure to the view.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.http.rxhttp.ApiException;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.ParamContract;
import com.velvevia.mall.android.registry.ServiceRegistry;
import com.velvevia.mall.android.utils.EncryptUtils;

import java.util.HashMap;
import java.util.Map;

public class SetPasswordPresenter extends BasePresenter<ParamContract.ParamView> implements ParamContract.ParamPresenter {

    private ParamContract.ParamModel loginModel = ServiceRegistry.getInstance().getParamModel();

    @Override
    public void onDetach() {
        if (loginModel != null) {
            loginModel.release();
        }
    }

    @Override
    public void requestParam(String password, String token) {
        Map<String, String> map = new HashMap<String, String>();
        // The password is not sent as typed. It is sent as the output of EncryptUtils.encrypt with
        // a "utf-8" charset argument, and isRSA is fixed to "1" on every call.
        map.put("password", EncryptUtils.encrypt(password, "utf-8"));
        map.put("token", token);
        map.put("isRSA", "1");
        loginModel.fetchParam(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                view.showResult(result);
            }

            @Override
            public void onFailure(ApiException e) {
                // Unlike the other presenters, this one also forwards failure to the view.
                // super.onFailure runs first, so the default failure handling still happens before
                // showError.
                super.onFailure(e);
                view.showError(e);
            }
        });
    }
}
