/*
 * Declares the roles for an integral list screen. The Presenter can change a brand rate, run a
 * filtered, detail or summary load, and each has a matching Model method taking a string map. The
 * View has separate calls for a first list and for more items, plus result and error calls.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.IntegralListEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.Map;

public interface IntegralListContract {

    interface View extends BaseView {
        void showIntegralList(IntegralListEntity entity);
        /**
         * This takes the same entity type as showIntegralList, so which method is called is the
         * only thing that tells the View which case it is handling.
         */
        void showIntegralMore(IntegralListEntity entity);
        void showResult(Object result);
        void showError(Object error);
    }

    interface Presenter extends com.velvevia.mall.android.base.Presenter<View> {
        /**
         * The five arguments, including rate, are all Strings, so swapping any two compiles.
         */
        void changeEscOrgBrandRate(String area, String brandId, String escOrgId, String integralConfId, String rate);
        /**
         * Page, keyword and the time are Strings in a fixed order that the types do not enforce.
         */
        void loadIntegralFiltered(String type, String shopId, String page, String keyword, String startTime, String payType);
        void loadIntegralDetail(String shopId);
        /**
         * Takes no arguments, while fetchIntegralSummary still receives a params map.
         */
        void loadIntegralSummary();
    }

    interface Model extends Releasable {
        void changeEscOrgBrandRate(Map<String, String> params, BaseView view, ResultCallback callback);
        void fetchIntegralFiltered(Map<String, String> params, BaseView view, ResultCallback callback);
        void fetchIntegralDetail(Map<String, String> params, BaseView view, ResultCallback callback);
        void fetchIntegralSummary(Map<String, String> params, BaseView view, ResultCallback callback);
    }
}
