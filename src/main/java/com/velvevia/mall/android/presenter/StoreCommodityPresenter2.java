/*
 * Drives a store's goods listing and prepay rate screens by combining two models from
 * ServiceRegistry. The prepay rate model handles merchant info, goods lists and rate submissions,
 * and the platform brand model handles the bind-status change. Both are fetched when the presenter
 * is built, and onDetach releases both. The two list requests always send page 1 with pageSize
 * "-1". The two rate calls take a caller-built entity instead of a map and echo index and type
 * back to the view.
 */
package com.velvevia.mall.android.presenter;

import android.text.TextUtils;

import com.velvevia.mall.android.entity.MerchantMoneyScaleUpdatePrepayRateEntity;
import com.velvevia.mall.android.entity.PlatformBrandEntity;
import com.velvevia.mall.android.entity.StoreCommodityTheShelvesOperationEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.MerchantPrepayRateContract;
import com.velvevia.mall.android.contract.PlatformBrandContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 店铺商品上下架
 */
public class StoreCommodityPresenter2 extends BasePresenter<MerchantPrepayRateContract.View2> implements MerchantPrepayRateContract.Presenter {
    private MerchantPrepayRateContract.Model storeModel = ServiceRegistry.getInstance().getMerchantPrepayRateModel();
    /**
     * Same model contract type that BrandPresenter uses; in this class it serves only
     * loadMerchantDetail.
     */
    private PlatformBrandContract.Model brandModel = ServiceRegistry.getInstance().getPlatformBrandModel();

    @Override
    public void onDetach() {
        // Each model is checked and released separately, so a null brandModel does not stop
        // storeModel from being released.
        if (brandModel != null) {
            brandModel.release();
        }
        if (storeModel != null) {
            storeModel.release();
        }
    }

    @Override
    public void loadMerchantInfo(String escOrgId) {
        Map<String, String> params = new HashMap<>();
        params.put("escOrgId", escOrgId);
        storeModel.fetchMerchantInfo(params, view, new SimpleResultCallback<PlatformBrandEntity>() {
            @Override
            public void onSuccess(PlatformBrandEntity t) {
                view.showPlatformBrand(t);
            }
        });
    }


    @Override
    public void loadMerchantFiltered(String brandId, String escOrgId, String shopId, String type, String searchWord) {
        Map<String, String> params = new HashMap<>();
        params.put("escOrgId", escOrgId);
        params.put("pageNo", "1");
        // pageNo and pageSize are fixed strings, so callers cannot request another page through
        // this method.
        params.put("pageSize", "-1");
        params.put("brandId", brandId);
        // shopId and searchWord are added only when non-empty, while brandId and type are always
        // put, even if null. For example, shopId "" with searchWord "sofa" sends escOrgId, pageNo,
        // pageSize, brandId, searchWord and type.
        if (!TextUtils.isEmpty(shopId)) {
            params.put("shopId", shopId);
        }
        if (!TextUtils.isEmpty(searchWord)) {
            params.put("searchWord", searchWord);
        }
        params.put("type", type);

        storeModel.fetchMerchantFiltered(params, view, new SimpleResultCallback<List<StoreCommodityTheShelvesOperationEntity>>() {
            @Override
            public void onSuccess(List<StoreCommodityTheShelvesOperationEntity> t) {
                view.showShelvesUpdate(t);
            }
        });
    }

    @Override
    public void updatePrepayRate(MerchantMoneyScaleUpdatePrepayRateEntity params, int index, int type) {
        // The entity is submitted as the caller built it; index and type are not sent but are
        // captured and handed back with the reply to showPrepayUpdate.
        storeModel.submitPrepayRateUpdate(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object t) {
                view.showPrepayUpdate(t, index, type);
            }
        });
    }

    @Override
    public void loadMerchantPage(String brandId, String escOrgId, String shopId, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("escOrgId", escOrgId);
        params.put("pageNo", "1");
        params.put("pageSize", "-1");
        params.put("brandId", brandId);
        // shopId follows the same rule as in loadMerchantFiltered. This request has no searchWord,
        // and the list goes to showShelves instead of showShelvesUpdate.
        if (!TextUtils.isEmpty(shopId)) {
            params.put("shopId", shopId);
        }

        params.put("type", type);

        storeModel.fetchMerchantPage(params, view, new SimpleResultCallback<List<StoreCommodityTheShelvesOperationEntity>>() {
            @Override
            public void onSuccess(List<StoreCommodityTheShelvesOperationEntity> t) {
                view.showShelves(t);
            }
        });
    }

    /**
     * Goes through brandModel with the same keys as BrandPresenter.changeBindGoodsStatus.
     */
    @Override
    public void loadMerchantDetail(String brandId, String escOrgId, String shopGoodsId, String type, String shopId, String goodsId) {

        Map<String, String> params = new HashMap<>();
        params.put("brandId", brandId);
        params.put("escOrgId", escOrgId);
        params.put("shopGoodsId", shopGoodsId);
        params.put("type", type);
        params.put("shopId", shopId);
        params.put("goodsId", goodsId);

        brandModel.changeBindGoodsStatus(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object t) {
                view.showResult(t);
            }
        });
    }


    @Override
    public void loadPrepayRate(MerchantMoneyScaleUpdatePrepayRateEntity params, int index, int type) {
        // Calls submitPrepayRate rather than submitPrepayRateUpdate and reports to
        // showPrepayResult; here too, index and type only travel back to the view.
        storeModel.submitPrepayRate(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object t) {
                view.showPrepayResult(t, index, type);
            }
        });
    }


}
