/*
 * Requests goods-detail data for a commodity view through the model obtained from ServiceRegistry.
 * Each method turns its arguments into a string map, passes it with the view to one model call,
 * and forwards the typed result to a matching view method. Only loadRecommendAttr also routes
 * failures to showEmpty. The model is released in onDetach.
 */
package com.velvevia.mall.android.presenter;

import android.text.TextUtils;

import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.entity.CommodityDetailsEntity;
import com.velvevia.mall.android.entity.RecommendGoodsAttrEntity;
import com.velvevia.mall.android.http.rxhttp.ApiException;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.CommodityDetailsContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.Map;

public class GoodsDetailPresenter extends BasePresenter<CommodityDetailsContract.View> implements CommodityDetailsContract.Presenter {
    private CommodityDetailsContract.Model model;

    public GoodsDetailPresenter() {
        model = ServiceRegistry.getInstance().getCommodityDetailsModel();
    }

    @Override
    public void onDetach() {
        if (model != null) {
            model.release();
        }
    }

    @Override
    public void loadCommodityFiltered(String goodsOption, String num, String recommendReason, String secondProgressCateId, String shopGoodsId, String toUserId) {
        Map<String, String> map = new HashMap();
        map.put("goodsOption", goodsOption);
        map.put("num", num);
        // recommendReason is optional: null or "" leaves the key out, while every other argument
        // is put even when null.
        if (!TextUtils.isEmpty(recommendReason)) {
            map.put("recommendReason", recommendReason);
        }
        map.put("shopGoodsId", shopGoodsId);
        map.put("toUserId", toUserId);
        map.put("secondProgressCateId", secondProgressCateId);
        model.fetchCommodityFiltered(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showResult(o);
            }
        });
    }

    @Override
    public void loadRecommendAttr(String goodsId, String goodsName) {
        Map<String, String> map = new HashMap();
        // The area is read from the cached location in AppCacheManager when the call is made, not
        // taken from a parameter.
        map.put("area", AppCacheManager.getInstance().getLocation().getArea());
        map.put("goodsId", goodsId);
        model.fetchRecommendAttr(map, view, new SimpleResultCallback<CommodityDetailsEntity>() {
            @Override
            public void onSuccess(CommodityDetailsEntity o) {
                view.showCommodityDetail(o);
            }

            @Override
            public void onFailure(ApiException e) {
                // The base failure handling runs first, then the view shows the message as its
                // empty state.
                super.onFailure(e);
                view.showEmpty(e.getMessage());
            }
        });
    }

    @Override
    public void loadCommodityDetail(String goodsId) {
        Map<String, String> map = new HashMap();
        // Unlike loadRecommendAttr, no area is added here, and failures get only the default
        // handling.
        map.put("goodsId", goodsId);
        model.fetchCommodityDetail(map, view, new SimpleResultCallback<RecommendGoodsAttrEntity>() {
            @Override
            public void onSuccess(RecommendGoodsAttrEntity o) {
                view.showRecommendAttr(o);
            }
        });
    }
}
