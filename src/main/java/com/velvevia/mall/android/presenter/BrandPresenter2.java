/*
 * Turns brand-screen requests into string parameter maps, hands each map to a brand model taken
 * from ServiceRegistry at construction, and forwards the successful result to the matching show
 * method of the view. Every request passes the view to the model together with a
 * SimpleResultCallback whose only override is onSuccess. The model field is shared by all load and
 * bind methods, and onDetach calls release on it when it is non-null.
 */
package com.velvevia.mall.android.presenter;

import android.text.TextUtils;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.BrandContract;
import com.velvevia.mall.android.entity.FilterBrandListRequest;
import com.velvevia.mall.android.entity.NewBrandEntity;
import com.velvevia.mall.android.entity.PlatformBrandEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;
import com.velvevia.mall.android.session.AppCacheManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BrandPresenter2 extends BasePresenter<BrandContract.BrandView> implements BrandContract.BrandPresenter {

    /**
     * Set once in the constructor; every request method below uses it without a null check, while
     * onDetach checks for null first.
     */
    private BrandContract.BrandModel model;

    public BrandPresenter2() {
        model = ServiceRegistry.getInstance().getBrandModel();
    }

    @Override
    public void onDetach() {
        if (null != model) {
            model.release();
        }
    }

    @Override
    public void loadBrands() {

        Map<String, String> params = new HashMap<>();
        // The area comes from the cached location, not from a caller argument, and the chained
        // call throws NullPointerException if getLocation() returns null.
        params.put("area", AppCacheManager.getInstance().getLocation().getArea());
        model.requestBrands(params, view, new SimpleResultCallback<List<NewBrandEntity>>() {
            @Override
            public void onSuccess(List<NewBrandEntity> data) {
                view.showBrands(data);
            }
        });
    }

    @Override
    public void loadPlatformBrands(String escOrgId) {
        Map<String, String> params = new HashMap<>();
        params.put("escOrgId", escOrgId);
        model.requestPlatformBrands(params, view, new SimpleResultCallback<PlatformBrandEntity>() {
            @Override
            public void onSuccess(PlatformBrandEntity data) {
                view.showPlatformBrands(data);
            }
        });
    }

    @Override
    public void bindShopBrand(String brandId, String shopId, String type, final int position, final String tag) {
        Map<String, String> params = new HashMap<>();
        params.put("brandId", brandId);
        // shopId is left out of the request when null or empty per TextUtils.isEmpty, while
        // brandId and type are put even if null, since HashMap accepts null values.
        if (!TextUtils.isEmpty(shopId)) {
            params.put("shopId", shopId);
        }
        params.put("type", type);
        model.requestBindShopBrand(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                view.showResult(data, position, type, tag);
            }
        });
    }

    @Override
    public void loadBrandsByType(String type) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        model.requestBrandsByType(params, view, new SimpleResultCallback<List<NewBrandEntity>>() {
            @Override
            public void onSuccess(List<NewBrandEntity> data) {
                view.showNewBrands(data);
            }
        });
    }

    @Override
    public void loadFilteredBrands(FilterBrandListRequest request) {
        // The request object goes to the model as it is, with no parameter map built here.
        model.requestFilteredBrands(request, view, new SimpleResultCallback<List<NewBrandEntity>>() {
            @Override
            public void onSuccess(List<NewBrandEntity> data) {
                view.showSearchResults(data);
            }
        });
    }
}
