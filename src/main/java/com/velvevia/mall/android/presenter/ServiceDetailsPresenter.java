/*
 * Fetches one service record identified by afterServiceId, orderId and type. loadServiceDetails
 * packs these into a map and passes it, with the attached view, to the details model from the
 * service registry, then shows the returned entity. Only onSuccess is overridden, so failures fall
 * to the base callback, and onDetach releases the model.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.entity.ServiceDetailsEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.ServiceDetailsContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.Map;

public class ServiceDetailsPresenter extends BasePresenter<ServiceDetailsContract.ServiceDetailsView> implements ServiceDetailsContract.ServiceDetailsPresenter {
    private ServiceDetailsContract.ServiceDetailsModel model;

    public ServiceDetailsPresenter() {
        this.model =  ServiceRegistry.getInstance().getServiceDetailsModel();
    }

    @Override
    public void onDetach() {
        if (model != null) {
            model.release();
        }
    }

    @Override
    public void loadServiceDetails(String afterServiceId, String orderId, String type) {
        Map<String, String> params = new HashMap<>();
        // All three keys are put without checks, so null or empty ids are forwarded as they are.
        params.put("afterServiceId", afterServiceId);
        params.put("orderId", orderId);
        params.put("type", type);

        model.requestData(params, view, new SimpleResultCallback<ServiceDetailsEntity>() {
            @Override
            public void onSuccess(ServiceDetailsEntity entity) {
                view.showServiceDetails(entity);
            }
        });
    }
}
