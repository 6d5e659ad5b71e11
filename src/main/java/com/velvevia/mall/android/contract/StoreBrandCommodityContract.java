/*
 * Declares the roles for a store's brand goods: loading store brands, loading, searching and
 * paging brand goods, and model requests that also update and delete brand goods. The nested
 * interface is named View, and it has its own showFailure(Object) besides its result and list
 * callbacks.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.MerchantStoreCommodityEntity;
import com.velvevia.mall.android.entity.StoreBrandEntity;

import java.util.List;
import java.util.Map;

/**
 * 店铺品牌商品 相关 Contract
 */
public interface StoreBrandCommodityContract {

  interface Presenter extends com.velvevia.mall.android.base.Presenter<View> {
    void loadStoreBrands(String storeId);

    // 加载品牌商品
    void loadCommodities(String storeId, String brandId);

    /**
     * Adds a keyword to the same store and brand ids that loadCommodities takes.
     */
    void searchCommodities(String storeId, String brandId, String keyword);
    // 加载品牌商品
    void loadBrandCommodities(String brandId, String pageNo, String pageSize, String shopId, String searchWord);

  }

  interface View extends com.velvevia.mall.android.base.BaseView {
    /**
     * StoreBrandEntity is written with its full package although it is imported.
     */
    void showStoreBrand(com.velvevia.mall.android.entity.StoreBrandEntity data);

    void showResult(Object data);

    void showCommodities(List<MerchantStoreCommodityEntity> data);

    /**
     * Object payload, so this contract does not fix the failure value's type.
     */
    void showFailure(Object o);

  }

  interface Model extends com.velvevia.mall.android.base.Releasable {
    // 获取店铺品牌
    void requestStoreBrands(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);
    
    void requestCommodities(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);
    // 保存品牌商品
    void requestBrandUpdate(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

    void requestBrandDelete(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

  }
}
