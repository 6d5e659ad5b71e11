/*
 * Declares the roles for submitting a generic form: submitForm takes a brand id, shop id and type,
 * requestSubmit takes a Map with a BaseView and ResultCallback, and the result reaches View2 as a
 * plain Object.
 */
package com.velvevia.mall.android.contract;

import java.util.Map;

/**
 * 通用表单 相关 Contract
 */
public interface SimpleFormContract {

  interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {
    // 提交表单
    void submitForm(String brandId, String shopId, String type);

  }

  interface View2 extends com.velvevia.mall.android.base.BaseView {
    void showResult(Object data);
  }

  interface Model extends com.velvevia.mall.android.base.Releasable {
    // 提交表单
    void requestSubmit(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

  }
}
