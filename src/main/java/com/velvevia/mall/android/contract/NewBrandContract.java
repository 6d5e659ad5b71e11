/*
 * Declares the roles for a new-brand list. The Presenter takes a brand remark, the Model fetches
 * with a string map, and the View receives a list of NewBrandEntity.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.NewBrandEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

public interface NewBrandContract {

    interface View2 extends BaseView {
        void showNewBrand(List<NewBrandEntity> list);
    }

    interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {
        void loadNewBrand(String brandRemark);
    }

    interface Model extends Releasable {
        /**
         * The view is passed as BaseView, so showNewBrand is not reachable through it without a
         * cast.
         */
        void fetchNewBrand(Map<String, String> params, BaseView view, ResultCallback callback);
    }
}
