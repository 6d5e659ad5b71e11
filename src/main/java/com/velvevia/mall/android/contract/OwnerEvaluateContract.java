/*
 * Declares the roles for loading a list of owner evaluations, which reach View2 as
 * OwnerEvaluateEntity items.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.OwnerEvaluateEntity;

import java.util.List;
import java.util.Map;

/**
 * 评价 相关 Contract
 */
public interface OwnerEvaluateContract {

  interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {
    /**
     * Takes three Strings, two of them named as page values; because all share one type, a mix-up
     * in argument order is not caught by the compiler.
     */
    void loadEvaluations(String page, String userId, String page2);

  }

  interface View2 extends com.velvevia.mall.android.base.BaseView {
    // 评价列表
    void showEvaluations(List<OwnerEvaluateEntity> data);

  }

  interface Model extends com.velvevia.mall.android.base.Releasable {

    // 加载评价列表
    void requestEvaluations(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

  }
}
