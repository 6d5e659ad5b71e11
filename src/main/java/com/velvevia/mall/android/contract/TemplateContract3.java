/*
 * Declares the template feature: requestTemplateInfo asks by type, and requestTemplateDetails asks
 * by classifyId, orderBy and paging. Each model call takes a String map, the requesting BaseView
 * and a ResultCallback, and the view gets a typed TemplateInfoDetailsEntity or an untyped result.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.TemplateInfoDetailsEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.base.Releasable;

import java.util.Map;

public interface TemplateContract3 {
    interface TemplateModel extends Releasable {
        void fetchTemplateInfo(Map<String, String> paramsPath, BaseView baseView, ResultCallback fetchTemplateInfoCallback);

        void fetchTemplateDetails(Map<String, String> queryParams, BaseView baseView, ResultCallback fetchTemplateDetailsCallback);
    }

    interface TemplatePresenter extends Presenter<TemplateView> {
        void requestTemplateInfo(String type);

        /**
         * page and pageNum are both strings side by side, so swapping them still compiles.
         */
        void requestTemplateDetails(String classifyId, String orderBy, String page, String pageNum);

    }

    interface TemplateView extends BaseView {
        void    showResult(Object obj);

        void showTemplateDetails(TemplateInfoDetailsEntity entity);
    }
}
