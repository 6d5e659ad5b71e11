/*
 * Handles one store's brand commodities through the model from ServiceRegistry. Each method copies
 * its arguments into a string map, calls one model request with view and a callback, and passes
 * the success payload to a single view method. Failures use SimpleResultCallback's default because
 * no callback overrides onFailure. loadStoreBrands adds the org id from the cached org, so an org
 * must be cached first.
 */
package com.velvevia.mall.android.presenter;

import android.text.TextUtils;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.StoreBrandCommodityContract;
import com.velvevia.mall.android.entity.MerchantStoreCommodityEntity;
import com.velvevia.mall.android.entity.StoreBrandEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;
import com.velvevia.mall.android.session.AppCacheManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreCommodityPresenter extends BasePresenter<StoreBrandCommodityContract.View> implements StoreBrandCommodityContract.Presenter {
    private StoreBrandCommodityContract.Model model;

    public StoreCommodityPresenter(){
        model = ServiceRegistry.getInstance().getStoreBrandCommodityModel();
    }

    @Override
    public void onDetach() {
        if (model != null) {
            model.release();
        }
    }

    @Override
    public void loadBrandCommodities(String brandId, String pageNo, String pageSize, String shopId, String searchWord) {
        Map<String, String> params = new HashMap<>();
        params.put("brandId",brandId);
        params.put("pageNo",pageNo);
        params.put("pageSize",pageSize);
        // shopId is always put, even when null, whereas searchWord below is dropped for null or
        // "", so an empty search sends only brandId, pageNo, pageSize and shopId.
        params.put("shopId",shopId);
        if(!TextUtils.isEmpty(searchWord)){
            params.put("searchWord",searchWord);
        }
        model.requestCommodities(params, view, new SimpleResultCallback<List<MerchantStoreCommodityEntity>>() {
            @Override
            public void onSuccess(List<MerchantStoreCommodityEntity> merchantStoreCommodityEntities) {
                view.showCommodities(merchantStoreCommodityEntities);
            }
        });
    }

    @Override
    public void searchCommodities(String goodsId, String shopId, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("goodsId",goodsId);
        params.put("shopId",shopId);
        params.put("type",type);
        // Sends goodsId, shopId and type to requestBrandDelete and reports success through
        // showResult.
        model.requestBrandDelete(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showResult(o);
            }
        });
    }

    @Override
    public void loadCommodities(String brandId, String goodsId) {
        Map<String, String> params = new HashMap<>();
        params.put("brandId",brandId);
        params.put("goodsId",goodsId);
        // Sends brandId and goodsId to requestBrandUpdate; success goes to showFailure.
        model.requestBrandUpdate(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showFailure(o);
            }
        });
    }

    @Override
    public void loadStoreBrands(String shopId) {
        Map<String, String> params = new HashMap<>();
        params.put("shopId",shopId);
        // Same org-id source as StoreBrandPresenter.loadBrand, and the result likewise goes to
        // showStoreBrand.
        params.put("escOrgId", AppCacheManager.getInstance().getEscOrg().getEscOrgId());
        model.requestStoreBrands(params, view, new SimpleResultCallback<StoreBrandEntity>() {
            @Override
            public void onSuccess(StoreBrandEntity storeBrandEntity) {
                view.showStoreBrand(storeBrandEntity);
            }
        });
    }
}
