/*
 * Declares a minimal model-view-presenter trio for classification data. The presenter takes a
 * single brandCode string, and the model takes a string map with the BaseView and a ResultCallback
 * and returns void. The view receives a list of NewClassifyEntity.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.base.Releasable;
import com.velvevia.mall.android.entity.NewClassifyEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.List;
import java.util.Map;

public interface ClassifyContract {

    interface ClassifyModel extends Releasable {
        void requestClassify(Map<String, String> params, BaseView baseView, ResultCallback callback);
    }

    interface ClassifyView extends BaseView {
        void showClassify(List<NewClassifyEntity> entity);
    }

    interface ClassifyPresenter extends Presenter<ClassifyView> {
        void loadClassify(String brandCode);
    }
}
