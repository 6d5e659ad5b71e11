/*
 * Declares a template lookup trio. The presenter takes four identity strings, the model sends one
 * string map with the BaseView and a ResultCallback, and the view receives a list of
 * TemplateEntity.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.base.Releasable;
import com.velvevia.mall.android.entity.TemplateEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.List;
import java.util.Map;

public interface TemplateContract2 {

    interface TemplateModel extends Releasable {
        void requestData(Map<String, String> params, BaseView baseView, ResultCallback callback);
    }

    interface TemplateView extends BaseView {
        void showTemplates(List<TemplateEntity> templates);
    }

    interface TemplatePresenter extends Presenter<TemplateView> {
        /**
         * All four arguments are strings in fixed order, so swapping mobile and idCard still
         * compiles.
         */
        void loadTemplates(String type, String mobile, String idCard, String name);
    }

}
