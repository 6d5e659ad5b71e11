/*
 * Declares the roles for loading a merchant configuration: loadConfig takes a user id,
 * requestConfig takes a Map with a BaseView and ResultCallback, and showConfig receives the
 * MerchantConfig.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.MerchantConfig;

import java.util.Map;

/**
 * 商家配置 相关 Contract
 */
public interface MerchantConfigContract {

  interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {
    // 加载商家配置
    void loadConfig(String userId);

  }

  /**
   * showConfig spells out MerchantConfig's package even though the type is imported; both name the
   * same class.
   */
  interface View2 extends com.velvevia.mall.android.base.BaseView {
    // 配置信息
    void showConfig(com.velvevia.mall.android.entity.MerchantConfig data);

  }

  interface Model extends com.velvevia.mall.android.base.Releasable {
    // 加载商家配置
    void requestConfig(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

  }
}
