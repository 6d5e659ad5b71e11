/*
 * Declares the meal order detail roles. The presenter loads or cancels an order by orderId, the
 * model issues both requests with a string map, the BaseView and a ResultCallback, and the view
 * shows typed details or an untyped operation result.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.base.Releasable;
import com.velvevia.mall.android.entity.MealOrderDetailsEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public interface MealOrderDetailsContract {

    interface MealOrderDetailsModel extends Releasable {
        void requestOrderDetails(Map<String, String> params, BaseView baseView, ResultCallback callback);
        void requestCancelOrder(Map<String, String> params, BaseView baseView, ResultCallback callback);
    }

    interface MealOrderDetailsView extends BaseView {
        void showOrderDetails(MealOrderDetailsEntity entity);
        /**
         * Cancel outcomes have no typed entity, so the view receives an Object and must cast it.
         */
        void showOperationResult(Object entity);
    }

    interface MealOrderDetailsPresenter extends Presenter<MealOrderDetailsView> {
        void loadOrderDetails(String orderId);
        void cancelOrder(String orderId);
    }
}
