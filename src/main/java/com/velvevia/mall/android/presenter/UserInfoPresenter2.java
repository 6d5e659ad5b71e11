/*
 * Fetches the current user's profile with an empty parameter map and hands it to showUserInfo. On
 * failure the default SimpleResultCallback handling runs first and then showUserInfo receives
 * null, so the view must accept null as the failed case. onDetach releases the model from
 * ServiceRegistry.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.UserContract2;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.http.rxhttp.ApiException;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;

/**
 * 用户信息
 */
public class UserInfoPresenter2 extends BasePresenter<UserContract2.UserView> implements UserContract2.UserPresenter {
    private UserContract2.UserModel model = ServiceRegistry.getInstance().getUserModel2();

    @Override
    public void requestUserInfo() {
        HashMap<String, String> params = new HashMap<>();
        model.fetchUserInfo(params, view, new SimpleResultCallback<UserEntity>() {
            @Override
            public void onSuccess(UserEntity userEntity) {
                view.showUserInfo(userEntity);
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                // Null here is the only failure signal the view receives from this request.
                view.showUserInfo(null);
            }
        });
    }

    @Override
    public void onDetach() {
        if (model != null) {
            model.release();
        }
    }
}
