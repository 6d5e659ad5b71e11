/*
 * Declares the three roles behind an after-sales list screen. The Presenter receives a user id and
 * a type, the Model fetch takes a string map with a view and callback, and the View receives a
 * list of AfterSalesEntity.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.AfterSalesEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

public interface AfterSalesContract {

    interface View2 extends BaseView {
        void showAfterSalesList(List<AfterSalesEntity> list);
    }

    interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {
        /**
         * Both arguments are Strings, so passing type where userId belongs still compiles.
         */
        void loadAfterSales(String userId, String type);
    }

    interface Model extends Releasable {
        /**
         * The view parameter is the base BaseView rather than View2, so showAfterSalesList cannot
         * be reached through it without a cast.
         */
        void fetchAfterSales(Map<String, String> params, BaseView view, ResultCallback callback);
    }
}
