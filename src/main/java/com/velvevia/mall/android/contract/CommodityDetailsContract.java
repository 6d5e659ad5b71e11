/*
 * Declares the roles for a commodity detail screen. The View has separate calls for the detail
 * entity, the recommended-attribute entity and a generic result. Each Presenter load has a
 * matching Model fetch that takes a string map, a BaseView and a ResultCallback.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.CommodityDetailsEntity;
import com.velvevia.mall.android.entity.RecommendGoodsAttrEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.Map;

public interface CommodityDetailsContract {

    interface View extends BaseView {
        /**
         * The detail and the recommended attributes arrive through separate calls, so the View
         * must handle them arriving in either order.
         */
        void showCommodityDetail(CommodityDetailsEntity entity);
        void showRecommendAttr(RecommendGoodsAttrEntity entity);
        void showResult(Object result);
    }

    interface Presenter extends com.velvevia.mall.android.base.Presenter<View> {
        void loadCommodityDetail(String shopId);
        void loadRecommendAttr(String shopId, String type);
        /**
         * All six arguments are Strings, so a swapped pair such as offset and dataPageSize
         * compiles and goes unnoticed.
         */
        void loadCommodityFiltered(String id, String userId, String offset, String order, String dataPageSize, String startTime);
    }

    interface Model extends Releasable {
        void fetchCommodityDetail(Map<String, String> params, BaseView view, ResultCallback callback);
        void fetchRecommendAttr(Map<String, String> params, BaseView view, ResultCallback callback);
        /**
         * Matches loadCommodityFiltered, but the typed arguments give way to a single string map
         * here.
         */
        void fetchCommodityFiltered(Map<String, String> params, BaseView view, ResultCallback callback);
    }
}
