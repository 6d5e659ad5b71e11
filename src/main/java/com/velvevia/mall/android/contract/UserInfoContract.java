/*
 * Declares the roles for user account details. The Presenter has three loads keyed by a shop
 * account id, each adding more string arguments, and each has a matching map-based Model fetch.
 * The View receives a user entity, an updated user entity or a generic result.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.Map;

public interface UserInfoContract {

    interface View2 extends BaseView {
        void showUser(UserEntity entity);
        void showResult(Object result);
        /**
         * This takes the same UserEntity as showUser, so only the method called marks the data as
         * an update.
         */
        void showUserUpdate(UserEntity entity);
    }

    interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {
        void loadUserInfo(String shopAccountId);
        /**
         * totalPaidBalance is passed as a String, so nothing checks that it is numeric.
         */
        void loadUserAccount(String shopAccountId, String sourceType, String totalPaidBalance);
        /**
         * The first three arguments repeat loadUserAccount in the same order, followed by keyword,
         * role2 and role5.
         */
        void loadUserDetail(String shopAccountId, String sourceType, String totalPaidBalance, String keyword, String role2, String role5);
    }

    interface Model extends Releasable {
        void fetchUserInfo(Map<String, String> params, BaseView view, ResultCallback callback);
        void fetchUserAccount(Map<String, String> params, BaseView view, ResultCallback callback);
        void fetchUserDetail(Map<String, String> params, BaseView view, ResultCallback callback);
    }
}
