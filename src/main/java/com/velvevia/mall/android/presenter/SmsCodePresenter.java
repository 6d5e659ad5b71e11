/*
 * Uses two registry models. The common model sends a mobile number with a check code; the
 * user-info model sends a mobile number with type "2". Both requests add isRSA "1". On failure,
 * both run the default handling first and then pass the exception message to the view through
 * showEmpty. onDetach releases each model independently, so a null one does not stop the other
 * from being released.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.CommonContract;
import com.velvevia.mall.android.contract.UserInfoContract;
import com.velvevia.mall.android.http.rxhttp.ApiException;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.Map;

public class SmsCodePresenter extends BasePresenter<CommonContract.View2> implements CommonContract.Presenter {
    private CommonContract.Model smsService = ServiceRegistry.getInstance().getCommonModel();
    private UserInfoContract.Model voiceService = ServiceRegistry.getInstance().getUserInfoModel();


    @Override
    public void onDetach() {
        if (smsService != null) {
            smsService.release();
        }

        if (voiceService != null) {
            voiceService.release();
        }
    }

    @Override
    public void loadCommonWithParam(String code, String phone) {
        Map<String, String> params = new HashMap<>();
        // The first argument, code, fills "mobile" and the second, phone, fills "checkCode", so
        // callers must pass them in that order.
        params.put("mobile", code);
        params.put("checkCode", phone);
        params.put("isRSA", "1");
        smsService.requestCommon(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showCommon(o);
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                // showEmpty receives the exception's message, which is null when the ApiException
                // carries none.
                view.showEmpty(e.getMessage());
            }
        });
    }

    @Override
    public void loadCommon(String param) {

        Map<String, String> params = new HashMap<>();
        params.put("mobile", param);
        // type is fixed at "2" for every call; only the mobile number varies between calls.
        params.put("type", "2");
        params.put("isRSA", "1");

        // The result type is Object, so the view gets the raw reply through showCommonResult.
        voiceService.fetchUserInfo(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showCommonResult(o);
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                view.showEmpty(e.getMessage());
            }
        });
    }
}
