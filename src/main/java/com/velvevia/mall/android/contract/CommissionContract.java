/*
 * Groups the model, view and presenter roles for commission data: order search, share posters and
 * commission details. Presenter calls take plain strings. Model calls take a string map, the
 * BaseView and a ResultCallback, and return void. The view gets typed entities back: a list for
 * orders and single objects for the poster and details.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.base.Releasable;
import com.velvevia.mall.android.entity.SearchOrderEntity;
import com.velvevia.mall.android.entity.SharePosterEntity;
import com.velvevia.mall.android.entity.TheCommissionDtailsEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.List;
import java.util.Map;

public interface CommissionContract {

    interface CommissionModel extends Releasable {
        void requestCommissionDetails(Map<String, String> params, BaseView baseView, ResultCallback callback);

        void requestSearchOrders(Map<String, String> params, BaseView baseView, ResultCallback callback);

        void requestSharePoster(Map<String, String> params, BaseView baseView, ResultCallback callback);
    }

    interface CommissionView extends BaseView {
        void showOrders(List<SearchOrderEntity> entities);

        /**
         * loadSharePoster takes no position, so the int passed here is not supplied through the
         * presenter's own signature.
         */
        void showSharePoster(SharePosterEntity entity, int position);

        void showCommissionDetails(TheCommissionDtailsEntity entity);
    }

    interface CommissionPresenter extends Presenter<CommissionView> {
        void loadCommissionDetails(String orderId);

        void loadSharePoster(String orderId, String type);

        /**
         * All five arguments, the page number and size included, are strings, so any numeric
         * checks fall to the implementation.
         */
        void loadSearchOrders(String orderType, String pageNo, String pageSize, String orderProperty, String searchWord);
    }
}
