/*
 * Declares the roles for brand price management: changing a brand's prepay percentage, loading
 * brands and their goods, and loading the price setting. The nested interface is called View, so
 * inside this contract an unqualified View means it and not any other type. The int status and
 * type passed to updateBrandScale appear again, beside the result, in showUpdateResult.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.MerchantBrandPriceSettingEntity;
import com.velvevia.mall.android.entity.MerchantMoneyScaleUpdatePrepayRateEntity;
import com.velvevia.mall.android.entity.StoreBrandEntity;
import com.velvevia.mall.android.entity.StoreCommodityTheShelvesOperationEntity;

import java.util.List;
import java.util.Map;

/**
 * 品牌价格管理 相关 Contract
 */
public interface BrandPriceContract {

  interface Presenter extends com.velvevia.mall.android.base.Presenter<View> {
    // 修改品牌预付百分比
    void updateBrandScale(MerchantMoneyScaleUpdatePrepayRateEntity data, int status, int type);
    
    /**
     * Takes a single String, whereas requestBrandList takes a Map; how one becomes the other is up
     * to the implementation.
     */
    void loadBrand(String data);

    // 加载品牌商品
    void loadGoodsByBrand(String brandId, String escOrgId, String shopId, String type);

    /**
     * Takes no arguments, while requestBrandPriceSetting takes a map. No caller input reaches that
     * request through this method.
     */
    void loadBrandPriceSetting();
  }

  interface View extends com.velvevia.mall.android.base.BaseView {
    // 修改结果
    void showUpdateResult(Object data, int status, int type);

    // 品牌价格设置
    void showPriceSetting(MerchantBrandPriceSettingEntity data);

    void showShelves(List<StoreCommodityTheShelvesOperationEntity> data);

    void showStoreBrand(StoreBrandEntity data);
    
  }

  /**
   * requestUpdateScale receives the update entity itself, while the three other requests receive a
   * Map of String parameters.
   */
  interface Model extends com.velvevia.mall.android.base.Releasable {

    // 修改品牌预付百分比
    void requestUpdateScale(MerchantMoneyScaleUpdatePrepayRateEntity request, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

    void requestBrandList(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

    // 加载品牌商品
    void requestGoodsByBrand(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

    /**
     * Parameter map for the brand price setting.
     */
    void requestBrandPriceSetting(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

  }
}
