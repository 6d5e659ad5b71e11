/*
 * Declares the order affirmation roles: listing orders to affirm or reconfirm, confirming,
 * reconfirming, confirming payment and cancelling. Presenter calls take only strings, and model
 * calls take a string map, the BaseView and a ResultCallback and return void. The view gets two
 * typed lists, one typed detail entity, and four untyped result callbacks.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.base.Releasable;
import com.velvevia.mall.android.entity.ManagerOrderAffirmEntity;
import com.velvevia.mall.android.entity.OrderAffirmDetailsEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.List;
import java.util.Map;

public interface OrderAffirmContract {

    interface OrderAffirmModel extends Releasable {
        void requestAffirm(Map<String, String> params, BaseView baseView, ResultCallback callback);

        void requestReconfirmList(Map<String, String> params, BaseView baseView, ResultCallback callback);

        void requestCancel(Map<String, String> params, BaseView baseView, ResultCallback callback);

        void requestReconfirm(Map<String, String> params, BaseView baseView, ResultCallback callback);

        void requestConfirm(Map<String, String> params, BaseView baseView, ResultCallback callback);

        void requestDetails(Map<String, String> params, BaseView baseView, ResultCallback callback);
    }

    interface OrderAffirmView extends BaseView {
        void showAffirmList(List<ManagerOrderAffirmEntity> entities);

        /**
         * showResult, showCancelResult, showConfirmResult and showRefreshResult all take Object,
         * so the view can tell which action finished only by which method is called.
         */
        void showResult(Object response);

        void showOrderAffirmDetails(OrderAffirmDetailsEntity entity);

        void showOrderList(List<ManagerOrderAffirmEntity> entities);

        void showCancelResult(Object entity);

        void showConfirmResult(Object entity);

        void showRefreshResult(Object entity);
    }

    interface OrderAffirmPresenter extends Presenter<OrderAffirmView> {
        void loadOrderAffirm(String userId);

        void loadAffirmList(String pageNo, String pageSize);

        /**
         * falg is a String flag, and reconfirmOrder below takes the same three arguments plus a
         * reason.
         */
        void confirmOrder(String escOrgLogisticsId, String falg, String orderId);

        void confirmOrderPayment(String orderNumber, String orderId, String toCancel, String cartId);

        /**
         * The cancel argument is a String rather than a boolean, so its accepted values are fixed
         * by the implementation.
         */
        void cancelOrder(String orderId, String cancel);

        void reconfirmOrder(String escOrgLogisticsId, String falg, String orderId, String reason);

        void loadReconfirmList(String pageNo, String pageSize);
    }
}
