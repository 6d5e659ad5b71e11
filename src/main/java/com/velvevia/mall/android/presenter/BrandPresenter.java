/*
 * Loads and updates platform brand data. Each method packs its arguments into a string-keyed
 * HashMap, or into a PlatformSortEntity when submitting a sort order, and passes it with the
 * attached view to the brand model. It then forwards the success payload to one view method. The
 * model is taken from ServiceRegistry once, when the presenter is constructed, and every request
 * uses it until onDetach releases it. No callback here overrides onFailure, so errors get
 * SimpleResultCallback's default handling.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.entity.BrandSortEntity;
import com.velvevia.mall.android.entity.NewBrandEntity;
import com.velvevia.mall.android.entity.NewBrandPrentEntity;
import com.velvevia.mall.android.entity.PlatformBrandEntity;
import com.velvevia.mall.android.entity.PlatformCommodityEntity;
import com.velvevia.mall.android.entity.PlatformSortEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.PlatformBrandContract;
import com.velvevia.mall.android.registry.ServiceRegistry;
import com.velvevia.mall.android.session.AppCacheManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 平台品牌
 */
public class BrandPresenter extends BasePresenter<PlatformBrandContract.View2> implements PlatformBrandContract.Presenter {

    /**
     * Resolved once per presenter instance during field initialisation, so all requests from this
     * presenter go through the same model.
     */
    private PlatformBrandContract.Model model = ServiceRegistry.getInstance().getPlatformBrandModel();

    @Override
    public void onDetach() {
        // The null check means detaching does not throw when the registry supplied no model.
        if (model != null) {
            model.release();
        }
    }


    @Override
    public void loadPlatformBrand(String escOrgId) {
        Map<String, String> params = new HashMap<>();
        // This is the only key sent; a null escOrgId is still put into the map, because HashMap
        // accepts null values.
        params.put("escOrgId", escOrgId);
        model.fetchPlatformBrand(params, view, new SimpleResultCallback<PlatformBrandEntity>() {
            @Override
            public void onSuccess(PlatformBrandEntity t) {
                view.showPlatformBrand(t);
            }
        });
    }

    @Override
    public void loadNewBrandList(String type) {
        Map<String, String> params = new HashMap<>();
        params.put("type", type);
        model.fetchNewBrandList(params, view, new SimpleResultCallback<List<NewBrandEntity>>() {
            @Override
            public void onSuccess(List<NewBrandEntity> t) {
                view.showNewBrandList(t);
            }
        });
    }


    @Override
    public void loadPlatformSort(String area, String escOrgId) {
        Map<String, String> params = new HashMap<>();
        params.put("area", area);
        params.put("escOrgId", escOrgId);
        model.fetchPlatformSort(params, view, new SimpleResultCallback<NewBrandPrentEntity>() {
            @Override
            public void onSuccess(NewBrandPrentEntity t) {
                view.showNewBrand(t);
            }
        });
    }

    @Override
    public void showBrandSort(List<BrandSortEntity> list) {
        // Unlike the other requests, sorting sends a PlatformSortEntity that carries the list
        // instead of a string map.
        PlatformSortEntity params = new PlatformSortEntity();
        params.setList(list);
        model.submitPlatformSort(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object t) {
                view.showError(t);
            }
        });
    }

    @Override
    public void changeBindGoodsStatus(String brandId, String escOrgId, String shopGoodsId, String type, String shopId, String goodsId) {
        // All six keys are put unconditionally, so a null argument is sent as a null value rather
        // than left out.
        Map<String, String> params = new HashMap<>();
        params.put("brandId", brandId);
        params.put("escOrgId", escOrgId);
        params.put("shopGoodsId", shopGoodsId);
        params.put("type", type);
        params.put("shopId", shopId);
        params.put("goodsId", goodsId);

        model.changeBindGoodsStatus(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object t) {
                view.showResult(t);
            }
        });
    }

    @Override
    public void loadPlatformBrandPage(String brandId, String escOrgId, String pageNo, String pageSize, String shopId) {

        Map<String, String> params = new HashMap<>();
        params.put("brandId", brandId);
        params.put("escOrgId", escOrgId);
        // pageNo and pageSize pass through as strings with no parsing or range check; for example,
        // "1" and "20" go out exactly as received.
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("shopId", shopId);

        model.fetchPlatformBrandPage(params, view, new SimpleResultCallback<List<PlatformCommodityEntity>>() {
            @Override
            public void onSuccess(List<PlatformCommodityEntity> t) {
                view.showPlatformCommodity(t);
            }
        });
    }

    @Override
    public void loadPlatformCommodity(String brandId, String escOrgId, String goodsId, int index, String key, String shopId) {

        Map<String, String> params = new HashMap<>();
        // The area comes from the cached organisation's region rather than from an argument, so
        // getEscOrg() must return a non-null organisation or this line throws.
        params.put("area", AppCacheManager.getInstance().getEscOrg().getEscOrgRegion());
        params.put("brandId", brandId);
        params.put("escOrgId", escOrgId);
        // The goodsId argument is sent under the key "type"; this request has no "goodsId" key.
        params.put("type", goodsId);
        params.put("shopId", shopId);
        model.fetchPlatformCommodity(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object t) {
                // index and key are not sent at all; they and goodsId are captured by the callback
                // and handed back to showCommodityResult alongside the reply.
                view.showCommodityResult(t, index, key, goodsId);
            }
        });

    }


}
