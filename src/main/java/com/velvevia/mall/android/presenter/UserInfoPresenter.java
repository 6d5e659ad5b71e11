/*
 * Loads the current user's data and order notice counts through the order notice model. Two
 * requests send an empty parameter map, and one sends the cached user's unionId. Each forwards its
 * typed reply to a separate view method. The model comes from ServiceRegistry at construction, and
 * onDetach releases it when present.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.entity.CountOrderNoticeEntity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.OrderNoticeContract;
import com.velvevia.mall.android.registry.ServiceRegistry;
import com.velvevia.mall.android.session.AppCacheManager;

import java.util.HashMap;
import java.util.Map;

/**
 * 用户信息与订单通知数量
 */
public class UserInfoPresenter extends BasePresenter<OrderNoticeContract.View2> implements OrderNoticeContract.Presenter {
    private OrderNoticeContract.Model model = ServiceRegistry.getInstance().getOrderNoticeModel();

    @Override
    public void onDetach() {
        if (model != null) {
            model.release();
        }
    }


    /**
     * Sends an empty parameter map to fetchOrderNotice. The returned user goes to showUser.
     */
    @Override
    public void loadOrderNotice() {
        Map<String, String> params = new HashMap<>();
        model.fetchOrderNotice(params, view, new SimpleResultCallback<UserEntity>() {
            @Override
            public void onSuccess(UserEntity t) {
                view.showUser(t);
            }
        });
    }

    @Override
    public void loadUserNotice() {
        Map<String, String> params = new HashMap<>();
        // Reads unionid from the user cached in AppCacheManager, so a cached user must exist
        // before the call; a null unionid is still sent as a null value.
        params.put("unionId", AppCacheManager.getInstance().getUser().getUnionid());
        model.fetchUserNotice(params, view, new SimpleResultCallback<UserEntity>() {
            @Override
            public void onSuccess(UserEntity t) {
                view.showUserUpdate(t);
            }
        });
    }

    @Override
    public void loadNoticeCount() {
        Map<String, String> params = new HashMap<>();
        // The map stays empty, as in loadOrderNotice, and the reply is a CountOrderNoticeEntity
        // passed to showOrderNotice.
        model.fetchNoticeCount(params, view, new SimpleResultCallback<CountOrderNoticeEntity>() {
            @Override
            public void onSuccess(CountOrderNoticeEntity t) {
                view.showOrderNotice(t);
            }
        });
    }


}
