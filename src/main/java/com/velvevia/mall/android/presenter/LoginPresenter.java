/*
 * Sends user lookup and login requests through the user info model and routes the replies to the
 * view: the lookup result goes to showResult, and both login replies go to showUser. Every request
 * carries isRSA set to "1", and the two login methods also attach MyApplication's registration id.
 * Failure handling differs per method. The lookup defers to the default, account login also shows
 * the error message, and the detail login shows an update view for code 107.
 */
package com.velvevia.mall.android.presenter;

import android.text.TextUtils;

import com.velvevia.mall.android.common.MyApplication;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.http.rxhttp.ApiException;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.UserInfoContract;
import com.velvevia.mall.android.registry.ServiceRegistry;
import com.velvevia.mall.android.utils.DeviceUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * 登录
 */
public class LoginPresenter extends BasePresenter<UserInfoContract.View2> implements UserInfoContract.Presenter {

    private UserInfoContract.Model model = ServiceRegistry.getInstance().getUserInfoModel();

    @Override
    public void onDetach() {
        if (model != null) {
            model.release();
        }
    }


    @Override
    public void loadUserInfo(String mobile) {
        Map<String, String> params = new HashMap<>();
        params.put("mobile", mobile);
        // type and isRSA are fixed to "1" here; only mobile comes from the caller.
        params.put("type", "1");
        params.put("isRSA", "1");
        model.fetchUserInfo(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object t) {
                view.showResult(t);
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
            }
        });

    }


    @Override
    public void loadUserAccount(String userName, String checkCode, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("userName", userName);
        params.put("checkCode", checkCode);
        // The device id and registration id are read at call time on each request, not stored in
        // the presenter.
        params.put("devId", DeviceUtils.getDeviceId());
        params.put("type", type);
        params.put("registrationId", MyApplication.getRegistrationId());
        params.put("isRSA","1");
        model.fetchUserAccount(params, view, new SimpleResultCallback<UserEntity>() {
            @Override
            public void onSuccess(UserEntity userEntity) {
                view.showUser(userEntity);
            }

            @Override
            public void onFailure(ApiException e) {
                // The default failure handling runs first, then the exception message is passed to
                // showEmpty.
                super.onFailure(e);
                view.showEmpty(e.getMessage());
            }
        });

    }

    @Override
    public void loadUserDetail(String devId, String headThumb, String nickName, String openid, String type, String unionid) {
        Map<String, String> params = new HashMap<>();
        // An empty or null headThumb is replaced by the literal "a", so the key is never sent
        // empty; TextUtils.isEmpty treats both null and "" as empty.
        if (TextUtils.isEmpty(headThumb)) {
            params.put("headThumb", "a");
        } else {
            params.put("headThumb", headThumb);
        }
        params.put("nickName", nickName);
        params.put("unionid", unionid);
        params.put("registrationId", MyApplication.getRegistrationId());
        params.put("openid", openid);
        params.put("devId", devId);
        params.put("type", type);
        params.put("isRSA","1");
        // Uses the same login request as loadUserAccount and differs only in the keys sent.
        model.fetchUserDetail(params, view, new SimpleResultCallback<UserEntity>() {
            @Override
            public void onSuccess(UserEntity t) {
                view.showUser(t);
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                int code = e.getCode();
                // Only code 107 gets extra handling: its nested payload is cast to UserEntity and
                // shown through showUserUpdate. A code of 500, for example, stops after the
                // default handling. The cast throws ClassCastException if that payload is some
                // other type.
                if (code == 107) {
                    view.showUserUpdate((UserEntity) e.getData().getData());
                }

            }

        });

    }


}
