/*
 * Contract for browsing and saving design templates: the presenter pages through templates for a
 * designer and key, saves one by house id, and the model mirrors both as string-map requests.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.TemplateEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

public interface TemplateContract {

    interface View2 extends BaseView {

        void showSaveResult(Object o);

        void showTemplates(List<TemplateEntity> templateEntities);
    }

    interface Presenter extends com.velvevia.mall.android.base.Presenter<TemplateContract.View2> {

        /**
         * All four values, paging included, are strings.
         */
        void loadTemplates(String pageNo, String pageSize, String designerUserId, String templateKey);

        void saveTemplate(String designerUserId, String templateHouseId);
    }

    interface Model extends Releasable {

        void requestTemplates(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);

        void requestSaveTemplate(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);
    }
}
