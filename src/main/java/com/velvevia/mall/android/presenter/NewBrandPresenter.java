/*
 * Fetches the list of new brands for one area and hands it to showNewBrand. The brand model is
 * taken from ServiceRegistry at construction and released in onDetach when it is non-null.
 * Failures fall back to SimpleResultCallback's default handling.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.entity.NewBrandEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.NewBrandContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 新增品牌
 */
public class NewBrandPresenter extends BasePresenter<NewBrandContract.View2> implements NewBrandContract.Presenter {
    private NewBrandContract.Model model = ServiceRegistry.getInstance().getNewBrandModel();

    @Override
    public void onDetach() {
        if (model != null) {
            model.release();
        }
    }


    @Override
    public void loadNewBrand(String area) {
        Map<String, String> params = new HashMap<>();
        // area is the only parameter; a null area is still put into the map as a null value.
        params.put("area", area);
        model.fetchNewBrand(params, view, new SimpleResultCallback<List<NewBrandEntity>>() {
            @Override
            public void onSuccess(List<NewBrandEntity> t) {
                view.showNewBrand(t);
            }
        });
    }
}
