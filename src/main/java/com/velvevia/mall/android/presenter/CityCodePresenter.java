/*
 * Sends one region request for the city held in the app's cached location and hands whatever the
 * plain-result model returns straight to the view. The model comes from the service registry in
 * the constructor and is released on detach.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.PlainResultContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.Map;

public class CityCodePresenter extends BasePresenter<PlainResultContract.PlainResultView> implements PlainResultContract.PlainResultPresenter {
    private PlainResultContract.PlainResultModel model;

    public CityCodePresenter() {
        this.model =  ServiceRegistry.getInstance().getPlainResultModel();
    }

    @Override
    public void onDetach() {
        if (model != null) {
            model.release();
        }
    }

    @Override
    public void submitRequest(String region) {
        Map<String, String> params = new HashMap<>();
        // The region sent is the cached location's city code, not the argument
        params.put("region", AppCacheManager.getInstance().getLocation().getCityCode());
        model.requestData(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showResult(o);
            }
        });
    }
}
