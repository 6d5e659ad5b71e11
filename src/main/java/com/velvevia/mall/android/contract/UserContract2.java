/*
 * Declares a single user info read: requestUserInfo takes no arguments, the model call takes a
 * String map, the requesting BaseView and a ResultCallback, and the view receives one UserEntity.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.base.Releasable;

import java.util.Map;

public interface UserContract2 {


    interface UserModel extends Releasable {
        void fetchUserInfo(Map<String, String> paramsQuery, BaseView baseView, ResultCallback fetchUserInfoCallback);

    }

    interface UserPresenter extends Presenter<UserView> {
        void requestUserInfo();
    }

    interface UserView extends BaseView {
        void showUserInfo(UserEntity entity);
    }
}
