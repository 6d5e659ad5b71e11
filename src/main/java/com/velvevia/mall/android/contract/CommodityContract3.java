/*
 * Declares the commodity roles for model-view-presenter. The presenter loads a commodity list by
 * brandId or details by an ids string. The model issues each request with a string map, the
 * BaseView and a ResultCallback. The view shows a typed list or an untyped result.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.base.Releasable;
import com.velvevia.mall.android.entity.CommodityEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.List;
import java.util.Map;

public interface CommodityContract3 {

    interface CommodityModel extends Releasable {
        void requestCommodities(Map<String, String> params, BaseView baseView, ResultCallback callback);

        void requestCommodityDetails(Map<String, String> params, BaseView baseView, ResultCallback callback);
    }

    interface CommodityView extends BaseView {
        /**
         * The entity is an untyped Object, so the view must cast it to whatever the details
         * request yields.
         */
        void showResult(Object entity);

        void showCommodities(List<CommodityEntity> entities);
    }

    interface CommodityPresenter extends Presenter<CommodityView> {
        void loadCommodities(String brandId);

        void loadCommodityDetails(String ids);
    }
}
