/*
 * Pages through service centres for a region. loadServiceCenters puts the page number, page size
 * and region into a map and hands it, with the view, to the service-centre model from the
 * registry, then shows the returned list. Paging values stay strings and are passed through
 * untouched, and onDetach releases the model.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.entity.ServiceCenterEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.ServiceCenterContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ServiceCenterPresenter extends BasePresenter<ServiceCenterContract.ServiceCenterView> implements ServiceCenterContract.ServiceCenterPresenter {
    private ServiceCenterContract.ServiceCenterModel model;

    public ServiceCenterPresenter() {
        this.model = ServiceRegistry.getInstance().getServiceCenterModel();
    }

    @Override
    public void onDetach() {
        if (model != null) {
            model.release();
        }
    }

    @Override
    public void loadServiceCenters(String pageNo, String pageSize, String region) {
        Map<String, String> params = new HashMap<>();
        // All three keys are always present, so a null argument is sent as a null value instead of
        // being left out.
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("region", region);
        model.requestData(params, view, new SimpleResultCallback<List<ServiceCenterEntity>>() {
            @Override
            public void onSuccess(List<ServiceCenterEntity> serviceCenterEntities) {
                view.showServiceCenters(serviceCenterEntities);
            }
        });
    }
}
