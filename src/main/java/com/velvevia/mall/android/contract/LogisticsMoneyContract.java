/*
 * Declares the roles for logistics costs. The Presenter loads categories, a money query and a
 * list, and each has a matching Model fetch taking a string map. The View receives a category
 * list, a list of logistics entries or a generic result.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.LogisticsMoneyCateEntity;
import com.velvevia.mall.android.entity.LogisticsMoneyListEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

public interface LogisticsMoneyContract {

    interface View2 extends BaseView {
        void showLogisticsCate(List<LogisticsMoneyCateEntity> list);
        void showLogisticsList(List<LogisticsMoneyListEntity> list);
        void showResult(Object result);
    }

    interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {
        /**
         * This has the same two String parameters as loadLogisticsList, so calling one in place of
         * the other compiles.
         */
        void loadLogisticsCate(String shopAccountId, String actualPayment);
        /**
         * startTime comes before endTime, and both are Strings, so reversing them compiles.
         */
        void loadLogisticsMoney(String type, String data, String deliveryMoney, String shopAccountId, String startTime, String endTime);
        void loadLogisticsList(String shopAccountId, String actualPayment);
    }

    interface Model extends Releasable {
        void fetchLogisticsCate(Map<String, String> params, BaseView view, ResultCallback callback);
        /**
         * No View method carries a typed money result, so only showResult is left for it.
         */
        void fetchLogisticsMoney(Map<String, String> map, BaseView view, ResultCallback callback);
        void fetchLogisticsList(Map<String, String> params, BaseView view, ResultCallback callback);
    }
}
