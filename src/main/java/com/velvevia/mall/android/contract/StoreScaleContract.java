/*
 * Declares the roles for store brand percentages: loading stores and a store's scale, updating it
 * and resetting it. The nested interface is named View; updateStoreScale's int status appears
 * again in showScaleResult beside the result, and showError(Object) is a separate failure
 * callback.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.MerchantStoreEntity;
import com.velvevia.mall.android.entity.MerchantStoreScaleEntity;

import java.util.List;
import java.util.Map;

/**
 * 店铺品牌百分比 相关 Contract
 */
public interface StoreScaleContract {

  interface Presenter extends com.velvevia.mall.android.base.Presenter<View> {
    // 修改店铺百分比
    void updateStoreScale(MerchantStoreScaleEntity data, int status);

    // 加载店铺百分比
    void loadStoreScale(String scaleType, String typeId);

    // 加载店铺列表
    void loadStores();

    /**
     * Takes no arguments, while requestReset takes a Map, so the caller supplies none of the reset
     * parameters.
     */
    void resetStoreScale();

  }

  interface View extends com.velvevia.mall.android.base.BaseView {
    // 店铺列表
    void showStores(List<MerchantStoreEntity> data);

    void showResult(Object data);

    // 修改结果
    void showScaleResult(Object data, int status);

    void showError(Object o);

  }

  /**
   * requestUpdateScale takes the MerchantStoreScaleEntity itself; the other three requests take a
   * Map.
   */
  interface Model extends com.velvevia.mall.android.base.Releasable {
    // 修改店铺百分比
    void requestUpdateScale(MerchantStoreScaleEntity request, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

    // 加载店铺列表
    void requestStores(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

    void requestStoreScale(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

    void requestReset(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

  }
}
