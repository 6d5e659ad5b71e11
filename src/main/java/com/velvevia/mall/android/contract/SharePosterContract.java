package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.SearchOrderEntity;
import com.velvevia.mall.android.entity.SharePosterEntity;

import java.util.List;
import java.util.Map;

/**
 * 分享海报 相关 Contract
 */
public interface SharePosterContract {

  /**
   * Presenter for share posters. loadSearchOrders takes six positional Strings.
   */
  interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {
    // 加载海报
    void loadPoster(String id, String data);

    // 搜索订单列表
    void loadSearchOrders(String orderType, String status, String pageNo, String pageSize, String searchWord, String orderProperty);

  }

  /**
   * showPoster's int type is loadPoster's second argument, parsed by DecimalUtils.parseInt.
   */
  interface View2 extends com.velvevia.mall.android.base.BaseView {
    // 搜索订单列表
    void showSearchOrders(List<SearchOrderEntity> data);

    // 海报信息
    void showPoster(SharePosterEntity data, int type);

  }

  /**
   * Requests report only through the ResultCallback.
   */
  interface Model extends com.velvevia.mall.android.base.Releasable {

    // 加载海报
    void requestPoster(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

    // 搜索订单列表
    void requestSearchOrders(Map<String, String> params, com.velvevia.mall.android.base.BaseView view, com.velvevia.mall.android.http.rxhttp.ResultCallback callback);

  }
}
