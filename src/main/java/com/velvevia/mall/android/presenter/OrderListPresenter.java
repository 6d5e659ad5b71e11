/*
 * Loads share posters and searches orders, both through the share-poster model taken from the
 * service registry and released in onDetach. The search builds its filter map from optional and
 * required arguments, plus the organisation id read from the app cache at call time.
 */
package com.velvevia.mall.android.presenter;

import android.text.TextUtils;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.SharePosterContract;
import com.velvevia.mall.android.entity.SearchOrderEntity;
import com.velvevia.mall.android.entity.SharePosterEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.DecimalUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderListPresenter extends BasePresenter<SharePosterContract.View2> implements SharePosterContract.Presenter {

    private SharePosterContract.Model orderListModel = ServiceRegistry.getInstance().getSharePosterModel();
    @Override
    public void onDetach() {
        if(orderListModel!=null){
            orderListModel.release();
        }
    }

    /**
     * The type string is sent unchanged and is also converted with DecimalUtils.parseInt inside
     * the callback. The view therefore receives the type as an int alongside the poster entity.
     */
    @Override
    public void loadPoster(String  orderId,String type) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        map.put("type", type);
        orderListModel.requestPoster(map, view, new SimpleResultCallback<SharePosterEntity>() {
            @Override
            public void onSuccess(SharePosterEntity entity) {
                view.showPoster(entity, DecimalUtils.parseInt(type));
            }
        });
    }

    /**
     * orderType, status and searchWord are sent only when non-empty, because TextUtils.isEmpty
     * treats null and "" alike. orderProperty, pageNo and pageSize are always put, even when null.
     * For example, orderType="" with status="2" yields the keys orderProperty, pageNo, escOrgId,
     * status and pageSize.
     */
    @Override
    public void loadSearchOrders(String orderType, String status, String pageNo, String pageSize, String searchWord, String orderProperty ) {
        Map<String, String> map = new HashMap<>();
        if(!TextUtils.isEmpty(orderType)){
            map.put("orderType",orderType);
        }
        map.put("orderProperty",orderProperty);
        map.put("pageNo",pageNo);
        // The organisation id is read from the cache on every call, so each search uses whatever
        // organisation is cached at that moment. If getEscOrg() returns null, this line throws a
        // NullPointerException before any request is made.
        map.put("escOrgId", AppCacheManager.getInstance().getEscOrg().getEscOrgId());
        if(!TextUtils.isEmpty(status)){
            map.put("status", status);
        }
        map.put("pageSize", pageSize);
        if(!TextUtils.isEmpty(searchWord)){
            map.put("searchWord", searchWord);
        }
        orderListModel.requestSearchOrders(map, view, new SimpleResultCallback<List<SearchOrderEntity>>() {
            @Override
            public void onSuccess(List<SearchOrderEntity> entities) {
                view.showSearchOrders(entities);
            }
        });
    }
}
