/*
 * Contract for a paged regional brand view: the presenter loads a page for a brand id, the model
 * requests it through a string map, and the view receives one RegionalBrandEntity.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.RegionalBrandEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.Map;

public interface RegionalBrandContract {

    interface View2 extends BaseView {

        void showRegionalBrand(RegionalBrandEntity regionalBrandEntity);
    }

    interface Presenter extends com.velvevia.mall.android.base.Presenter<RegionalBrandContract.View2> {

        /**
         * Paging values and the brand id are strings.
         */
        void loadRegionalBrand(String pageNo, String pageSize, String brandId);
    }

    interface Model extends Releasable {

        void requestRegionalBrand(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);
    }
}
