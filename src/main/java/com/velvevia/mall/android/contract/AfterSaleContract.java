/*
 * Declares the after-sale list and detail flow: the model fetches with a String map, the
 * requesting BaseView and a ResultCallback, the presenter asks by type or by id, and the view gets
 * either a generic result or a typed AfterSaleEntity.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.AfterSaleEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.base.Releasable;

import java.util.Map;

public interface AfterSaleContract {
    interface AfterSaleModel extends Releasable {
        void fetchAfterSaleList(Map<String, String> paramsQuery, BaseView baseView, ResultCallback fetchAfterSaleListCallback);

        void fetchAfterSaleDetail(Map<String, String> paramsPath, BaseView baseView, ResultCallback fetchAfterSaleDetailCallback);

    }

    interface AfterSalePresenter extends Presenter<AfterSaleView> {
        void requestAfterSaleList(String type);

        void requestAfterSaleDetail(String id);
    }

    interface AfterSaleView extends BaseView {
        void    showResult(Object obj);

        void showAfterSaleDetail(AfterSaleEntity entity);
    }
}
