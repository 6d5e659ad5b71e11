/*
 * Declares the roles for listing unsettled amounts: loadUnsettledAmount takes an id, two time
 * values and a page, all as Strings, requestUnsettled takes a Map with a BaseView and
 * ResultCallback, and the list reaches View2 as NoHaveAlreadySettledEntity items.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.NoHaveAlreadySettledEntity;

import java.util.List;
import java.util.Map;

/**
 * 未结算货款 相关 Contract
 */
public interface UnsettledAmountContract {

  interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {
    // 加载未结算
    void loadUnsettledAmount(String id, String time1, String time2, String page);

  }

  interface View2 extends com.velvevia.mall.android.base.BaseView {
    // 未结算列表
    void showUnsettled(List<NoHaveAlreadySettledEntity> data);

  }

  interface Model extends com.velvevia.mall.android.base.Releasable {
    // 加载未结算
    void requestUnsettled(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

  }
}
