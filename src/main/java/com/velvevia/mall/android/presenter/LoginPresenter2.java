/*
 * Logs a user in. loadUser assembles the login parameters, including the device id, the
 * application's registration id and the encrypted password, and sends them through the user model
 * from ServiceRegistry. The view then gets either the returned UserEntity or the failure message.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.common.MyApplication;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.http.rxhttp.ApiException;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.UserContract;
import com.velvevia.mall.android.registry.ServiceRegistry;
import com.velvevia.mall.android.utils.DeviceUtils;
import com.velvevia.mall.android.utils.EncryptUtils;

import java.util.HashMap;
import java.util.Map;

public class LoginPresenter2 extends BasePresenter<UserContract.View2> implements UserContract.Presenter {
    private UserContract.Model model;

    public LoginPresenter2() {
        model = ServiceRegistry.getInstance().getUserModel();
    }

    @Override
    public void onDetach() {
        if (model != null) {
            model.release();
        }
    }

    @Override
    public void loadUser(String name, String pwd) {
        Map<String, String> param = new HashMap();
        param.put("userName", name);
        param.put("devId", DeviceUtils.getDeviceId());
        // Only the output of EncryptUtils.encrypt with the utf-8 charset enters the map; the plain
        // pwd is never put.
        param.put("password", EncryptUtils.encrypt(pwd, "utf-8"));
        // type and isRSA are fixed strings sent on every call, whatever the arguments.
        param.put("type", "1");
        param.put("registrationId", MyApplication.getRegistrationId());
        param.put("isRSA", "1");

        model.fetchUser(param, view, new SimpleResultCallback<UserEntity>() {
            @Override
            public void onSuccess(UserEntity userEntity) {
                view.showUser(userEntity);
            }

            @Override
            public void onFailure(ApiException e) {
                // super.onFailure runs before showEmpty, so the base handling is kept.
                super.onFailure(e);
                view.showEmpty(e.getMessage());
            }
        });
    }
}
