/*
 * Loads a list of commodities for one region. loadCommodities puts the region into a one-entry map
 * and asks the commodity model from ServiceRegistry to fetch. The list goes to showCommodities; on
 * failure, SimpleResultCallback's own handling runs and then the message goes to showEmpty. The
 * model lives from construction until onDetach releases it.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.CommodityContract;
import com.velvevia.mall.android.entity.CommodityEntity;
import com.velvevia.mall.android.http.rxhttp.ApiException;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommodityListPresenter extends BasePresenter<CommodityContract.View2> implements CommodityContract.Presenter {
    private CommodityContract.Model model;

    public CommodityListPresenter(){
        model = ServiceRegistry.getInstance().getCommodityModel();
    }

    @Override
    public void onDetach() {
        if (model != null) {
            model.release();
        }
    }

    @Override
    public void loadCommodities(String region) {
        Map<String, String> params = new HashMap<>();
        // A null region is still stored as a value, since HashMap accepts nulls.
        params.put("region",region);
        model.requestCommodities(params, view, new SimpleResultCallback<List<CommodityEntity>>() {
            @Override
            public void onSuccess(List<CommodityEntity> commodityEntities) {
                view.showCommodities(commodityEntities);
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                view.showEmpty(e.getMessage());
            }
        });
    }
}
