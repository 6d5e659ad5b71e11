/*
 * Fetches the commodity list and a commodity's details through a model from ServiceRegistry, shows
 * each successful result on the view, and releases the model on detach.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.CommodityContract3;
import com.velvevia.mall.android.entity.CommodityEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;
import com.velvevia.mall.android.session.AppCacheManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Desc : CommodityPresenter
 */
public class CommodityPresenter extends BasePresenter<CommodityContract3.CommodityView> implements CommodityContract3.CommodityPresenter {

    private CommodityContract3.CommodityModel model;

    public CommodityPresenter() {
        model = ServiceRegistry.getInstance().getCommodityModel3();
    }

    @Override
    public void onDetach() {
        if (null != model){
            model.release();
        }
    }

    @Override
    public void loadCommodities(String area) {
        Map<String, String> params = new HashMap<>();
        // The region sent is the city code from the cached location, and the chained call throws
        // NullPointerException if getLocation() returns null.
        params.put("region", AppCacheManager.getInstance().getLocation().getCityCode());
        model.requestCommodities(params, view, new SimpleResultCallback<List<CommodityEntity>>() {
            @Override
            public void onSuccess(List<CommodityEntity> data) {
                view.showCommodities(data);
            }
        });
    }

    @Override
    public void loadCommodityDetails(String orderCode) {
        Map<String, String> params = new HashMap<>();
        params.put("orderCode", orderCode);
        // The result is typed as Object, so it reaches the view through showResult with no type of
        // its own, and the view has to interpret it.
        model.requestCommodityDetails(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                view.showResult(data);
            }
        });
    }
}
