/*
 * Requests the classification list for an area through a model taken from ServiceRegistry, shows
 * the successful result on the view, and releases the model when detached.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.ClassifyContract;
import com.velvevia.mall.android.entity.NewClassifyEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClassifyPresenter extends BasePresenter<ClassifyContract.ClassifyView> implements ClassifyContract.ClassifyPresenter {

    private ClassifyContract.ClassifyModel model;

    public ClassifyPresenter() {
        model = ServiceRegistry.getInstance().getClassifyModel();
    }

    @Override
    public void onDetach() {
        if (null != model){
            model.release();
        }
    }

    @Override
    public void loadClassify(String area) {

        // The area argument is put unchecked, so a null or empty value is still placed under
        // "area", unlike BrandPresenter2.loadBrands, which reads the area from the cached
        // location.
        Map<String, String> params = new HashMap<>();
        params.put("area", area);
        model.requestClassify(params, view, new SimpleResultCallback<List<NewClassifyEntity>>() {
            @Override
            public void onSuccess(List<NewClassifyEntity> data) {
                view.showClassify(data);
            }
        });

    }
}
