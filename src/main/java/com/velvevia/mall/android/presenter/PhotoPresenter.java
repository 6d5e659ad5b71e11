/*
 * Loads a commodity list for a view through the model from ServiceRegistry and releases that model
 * in onDetach.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.entity.CommodityEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.CommodityContract2;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PhotoPresenter extends BasePresenter<CommodityContract2.View> implements CommodityContract2.Presenter {
    private CommodityContract2.Model model;

    public PhotoPresenter() {
        model = ServiceRegistry.getInstance().getCommodityModel2();
    }

    @Override
    public void onDetach() {
        if (model != null) {
            model.release();
        }
    }

    @Override
    public void loadCommodityList(String id) {
        Map<String, String> map = new HashMap<>();
        // The request map always holds just one fixed entry, with key and value both "photo", so
        // every call sends the same parameters.
        map.put("photo", "photo");
        model.fetchCommodityList(map, view, new SimpleResultCallback<List<CommodityEntity>>() {
            @Override
            public void onSuccess(List<CommodityEntity> o) {
                // The list goes to showCommodityList as returned, and failures get only
                // SimpleResultCallback's default handling.
                view.showCommodityList(o);
            }
        });
    }
}
