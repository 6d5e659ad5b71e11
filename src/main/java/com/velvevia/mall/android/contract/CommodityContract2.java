/*
 * Declares the roles for a commodity list. The Presenter takes a commodity id, the Model fetches
 * with a string map, a view and a callback, and the View receives a list of CommodityEntity.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.CommodityEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

public interface CommodityContract2 {

    interface View extends BaseView {
        void showCommodityList(List<CommodityEntity> list);
    }

    interface Presenter extends com.velvevia.mall.android.base.Presenter<View> {
        void loadCommodityList(String commodityId);
    }

    interface Model extends Releasable {
        /**
         * The view is typed as BaseView, so showCommodityList is not reachable through it without
         * a cast.
         */
        void fetchCommodityList(Map<String, String> params, BaseView view, ResultCallback callback);
    }
}
