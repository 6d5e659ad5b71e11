/*
 * Loads brand data for a store and updates brand scales through the brand-price model from
 * ServiceRegistry. Map-based requests build string parameters, and loadBrand adds the org id read
 * from the cached org. updateBrandScale sends an entity and echoes the caller's position and
 * scaleType back to showUpdateResult. Only success callbacks are overridden, leaving failures to
 * SimpleResultCallback. The model is released in onDetach.
 */
package com.velvevia.mall.android.presenter;

import android.text.TextUtils;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.BrandPriceContract;
import com.velvevia.mall.android.entity.MerchantBrandPriceSettingEntity;
import com.velvevia.mall.android.entity.MerchantMoneyScaleUpdatePrepayRateEntity;
import com.velvevia.mall.android.entity.StoreBrandEntity;
import com.velvevia.mall.android.entity.StoreCommodityTheShelvesOperationEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;
import com.velvevia.mall.android.session.AppCacheManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreBrandPresenter extends BasePresenter<BrandPriceContract.View> implements BrandPriceContract.Presenter {
    private BrandPriceContract.Model model;

    public StoreBrandPresenter() {
        model = ServiceRegistry.getInstance().getBrandPriceModel();
    }

    @Override
    public void onDetach() {
        if (model != null) {
            model.release();
        }
    }


    @Override
    public void loadGoodsByBrand(String brandId, String escOrgId, String shopId, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("escOrgId",escOrgId);
        // pageNo and pageSize are fixed at "1" and "-1" whatever the caller wants; only brandId,
        // escOrgId, type and an optional shopId vary.
        params.put("pageNo","1");
        params.put("pageSize","-1");
        params.put("brandId",brandId);
        // shopId is left out when null or "", while type is put even when null.
        if(!TextUtils.isEmpty(shopId)){
            params.put("shopId",shopId);
        }
        params.put("type",type);
        model.requestGoodsByBrand(params, view, new SimpleResultCallback<List<StoreCommodityTheShelvesOperationEntity>>() {
            @Override
            public void onSuccess(List<StoreCommodityTheShelvesOperationEntity> list) {
                view.showShelves(list);
            }
        });
    }

    @Override
    public void updateBrandScale(MerchantMoneyScaleUpdatePrepayRateEntity entity, int position, int scaleType) {
        // position and scaleType are not part of the request; they travel only in the callback
        // closure.
        model.requestUpdateScale(entity,view,new SimpleResultCallback<Object>(){
            @Override
            public void onSuccess(Object o) {
                view.showUpdateResult(o, position, scaleType);
            }
        });
    }

    @Override
    public void loadBrandPriceSetting() {
            // The map is empty, so the setting request carries no parameters from this side.
            Map<String, String> params = new HashMap<>() ;
            model.requestBrandPriceSetting(params,view,new SimpleResultCallback<MerchantBrandPriceSettingEntity>(){
                @Override
                public void onSuccess(MerchantBrandPriceSettingEntity merchantBrandPriceSettingEntity) {
                    view.showPriceSetting(merchantBrandPriceSettingEntity);
                }
            });
    }

    @Override
    public void loadBrand(String shopId) {
        Map<String, String> shopParams = new HashMap<>();
        shopParams.put("shopId", shopId);
        // The org id comes from the cached org, not the cached user that SalesOrderPresenter
        // reads, so an org must be cached before this call.
        shopParams.put("escOrgId", AppCacheManager.getInstance().getEscOrg().getEscOrgId());
        model.requestBrandList(shopParams, view, new SimpleResultCallback<StoreBrandEntity>() {
            @Override
            public void onSuccess(StoreBrandEntity storeBrandEntity) {
                view.showStoreBrand(storeBrandEntity);
            }
        });
    }
}
