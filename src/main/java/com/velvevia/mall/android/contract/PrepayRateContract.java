/*
 * Declares the roles for a shop's prepay rate: updating it with a
 * MerchantMoneyScaleUpdatePrepayRateEntity and loading a merchant's shop list.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.ListShopInfoEntity;
import com.velvevia.mall.android.entity.MerchantMoneyScaleUpdatePrepayRateEntity;

import java.util.List;
import java.util.Map;

/**
 * 店铺预付款率 相关 Contract
 */
public interface PrepayRateContract {

  interface Presenter extends com.velvevia.mall.android.base.Presenter<View> {
    // 修改预付款率
    void updatePrepayRate(MerchantMoneyScaleUpdatePrepayRateEntity data, int status, int shopId);

    // 加载店铺列表
    void loadShopList(String merchantId);

  }

  /**
   * The ints come in a different order from updatePrepayRate: there status then shopId, here id
   * then status, so passing them through in the same order would swap them.
   */
  interface View extends com.velvevia.mall.android.base.BaseView {
    // 修改结果
    void showUpdateResult(Object data, int id, int status);

    // 店铺列表
    void showShopList(List<ListShopInfoEntity> data);

  }

  /**
   * The update request takes the entity itself; the shop list request takes a Map.
   */
  interface Model extends com.velvevia.mall.android.base.Releasable {
    // 修改预付款率
    void requestUpdatePrepayRate(MerchantMoneyScaleUpdatePrepayRateEntity request, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

    // 加载店铺列表
    void requestShopList(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

  }
}
