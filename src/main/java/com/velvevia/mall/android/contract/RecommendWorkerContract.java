/*
 * Declares the roles for recommended workers. The Presenter loads a plain list, a page with a
 * keyword, and a filtered list with paging and status. Each load has a Model fetch taking a string
 * map, a BaseView and a ResultCallback. The View receives a worker list, a result or an error.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.RecommendWorkerEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

public interface RecommendWorkerContract {

    interface View extends BaseView {
        void showRecommendWorkerList(List<RecommendWorkerEntity> list);
        void showResult(Object result);
        void showError(Object error);
    }

    interface Presenter extends com.velvevia.mall.android.base.Presenter<View> {
        /**
         * page is a String, like shopId and type, so swapping any of them compiles.
         */
        void loadRecommendWorker(String shopId, String type, String page);
        /**
         * This adds a keyword to the same three arguments that loadRecommendWorker takes.
         */
        void loadRecommendWorkerPage(String shopId, String type, String page, String keyword);
        /**
         * pageNo comes before pageSize. All six arguments are Strings, so swapping them compiles
         * but asks for the wrong page.
         */
        void loadRecommendWorkerFiltered(String omsId, String pmsId, String pageNo, String pageSize, String status, String keyword);
    }

    interface Model extends Releasable {
        void fetchRecommendWorker(Map<String, String> params, BaseView view, ResultCallback callback);
        void fetchRecommendWorkerPage(Map<String, String> map, BaseView view, ResultCallback callback);
        void fetchRecommendWorkerFiltered(Map<String, String> params, BaseView view, ResultCallback callback);
    }
}
