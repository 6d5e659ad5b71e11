/*
 * Declares the roles for loading a user. The Presenter takes two strings, the Model fetches with a
 * string map, a view and a callback, and the View receives a UserEntity.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.Map;

public interface UserContract {

    interface View2 extends BaseView {
        void showUser(UserEntity entity);
    }

    interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {
        /**
         * Both arguments are Strings, so passing token first still compiles.
         */
        void loadUser(String likeDataController, String token);
    }

    interface Model extends Releasable {
        void fetchUser(Map<String, String> params, BaseView view, ResultCallback callback);
    }
}
