/*
 * Contract for a region's commodity list: the presenter loads by region, the model requests with a
 * string map, BaseView and ResultCallback, and the view shows the resulting list.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.CommodityEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

public interface CommodityContract {

    interface View2 extends BaseView {
        void showCommodities(List<CommodityEntity> commodities);
    }

    interface Presenter extends com.velvevia.mall.android.base.Presenter<CommodityContract.View2> {
        /**
         * The region is a plain string.
         */
        void loadCommodities(String region);
    }

    interface Model extends Releasable {
        void requestCommodities(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);
    }
}
