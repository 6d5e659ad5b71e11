/*
 * Sends a single request keyed by id through the generic request model from ServiceRegistry and
 * passes the raw result to the view. The model is released in onDetach.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.GenericRequestContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.Map;

public class RemovePresenter extends BasePresenter<GenericRequestContract.View> implements GenericRequestContract.Presenter {
    private GenericRequestContract.Model model;

    public RemovePresenter() {
        model = ServiceRegistry.getInstance().getGenericRequestModel();
    }

    @Override
    public void onDetach() {
        if (model != null) {
            model.release();
        }
    }

    @Override
    public void loadData(String id) {
        Map<String, String> map = new HashMap();
        // id is the only entry, and a null id is still put as a null value.
        map.put("id", id);

        model.fetchData(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                // The untyped result reaches showResult as it is.
                view.showResult(o);
            }
        });
    }
}
