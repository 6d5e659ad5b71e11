/*
 * Declares the roles for reporting a successful payment: the presenter and model both take a
 * PaySuccessRequestEntity directly instead of a Map, and the view receives a
 * HotGoodListParentEntity.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.HotGoodListParentEntity;
import com.velvevia.mall.android.entity.PaySuccessRequestEntity;

/**
 * 支付成功 相关 Contract
 */
public interface PaySuccessContract {

  interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {
    // 支付成功上报
    void reportPaySuccess(PaySuccessRequestEntity data);

  }

  interface View2 extends com.velvevia.mall.android.base.BaseView {
    /**
     * The parameter type is written with its full package although it is imported.
     */
    void showHotGoods(
      com.velvevia.mall.android.entity.HotGoodListParentEntity data);

  }

  interface Model extends com.velvevia.mall.android.base.Releasable {
    // 支付成功上报
    void requestReportPaySuccess(PaySuccessRequestEntity data, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

  }
}
