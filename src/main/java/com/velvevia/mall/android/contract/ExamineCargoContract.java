/*
 * Declares the cargo inspection roles. Presenter calls take only strings, and each matches a model
 * request that takes a string map, the BaseView and a ResultCallback and returns void. The view
 * renders cargo lists, cargo details, send orders and after-sales lists as typed entities, and an
 * examine outcome as an untyped Object. Model calls have no return value, so their results can
 * reach the view only through the callback or the view they are given.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.base.Releasable;
import com.velvevia.mall.android.entity.AfterSaleEntity;
import com.velvevia.mall.android.entity.ExamineCarGoEntity;
import com.velvevia.mall.android.entity.ExamineCargoDetailsEntity;
import com.velvevia.mall.android.entity.SendOrderListEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.List;
import java.util.Map;

public interface ExamineCargoContract {

    interface ExamineCargoModel extends Releasable {
        void requestCargoList(Map<String, String> params, BaseView baseView, ResultCallback callback);

        void requestExamine(Map<String, String> params, BaseView baseView, ResultCallback callback);

        void requestCargoDetails(Map<String, String> params, BaseView baseView, ResultCallback callback);

        void requestSendOrders(Map<String, String> params, BaseView baseView, ResultCallback callback);

        void requestAfterSales(Map<String, String> params, BaseView baseView, ResultCallback callback);
    }

    interface ExamineCargoView extends BaseView {
        void showCargoDetails(ExamineCargoDetailsEntity entity);

        void showCargoList(List<ExamineCarGoEntity> entities);

        void showResult(Object entity);

        void showSendOrders(List<SendOrderListEntity> entities);

        void showAfterSales(List<AfterSaleEntity> entity);
    }

    interface ExamineCargoPresenter extends Presenter<ExamineCargoView> {

        void loadCargoDetails(String orderFactoryId);

        /**
         * isSuccess is a String rather than a boolean, so the values it may hold are set by the
         * implementation, not by this type.
         */
        void examineCargo(String isSuccess, String driverCode);

        /**
         * Three strings in fixed order; pageNo is passed as a string, not a number.
         */
        void loadCargoList(String escOrgId, String pageNo, String pageSize);

        /**
         * Unlike loadCargoList and loadAfterSales, this call pages by a pageUrl string instead of
         * a page number and size.
         */
        void loadSendOrders(String id, String center, String pageUrl, String phone);

        void loadAfterSales(String state, String pageNo, String pageSize);

    }

}
