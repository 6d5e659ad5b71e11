/*
 * Declares the roles for order notices and user data. The three Presenter loads take no arguments,
 * yet each matching Model fetch takes a string map. The View receives a notice-count entity or a
 * user entity through one of two calls.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.CountOrderNoticeEntity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.Map;

public interface OrderNoticeContract {

    interface View2 extends BaseView {
        void showOrderNotice(CountOrderNoticeEntity entity);
        void showUser(UserEntity entity);
        /**
         * This takes the same UserEntity as showUser, so only the method called marks the data as
         * an update.
         */
        void showUserUpdate(UserEntity entity);
    }

    interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {
        /**
         * Without arguments, any request parameters must come from state the presenter already
         * holds.
         */
        void loadOrderNotice();
        void loadUserNotice();
        void loadNoticeCount();
    }

    interface Model extends Releasable {
        void fetchOrderNotice(Map<String, String> params, BaseView view, ResultCallback callback);
        void fetchUserNotice(Map<String, String> params, BaseView view, ResultCallback callback);
        void fetchNoticeCount(Map<String, String> params, BaseView view, ResultCallback callback);
    }
}
