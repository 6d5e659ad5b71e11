/*
 * Sends marketing and preferential-goods requests through the model from ServiceRegistry. Four
 * methods build string maps from their arguments, and one sends a whole
 * PreferentialGoodsParentEntity as the body. Each passes the view to the model and forwards the
 * typed result to one view method. No method overrides failure handling, and the model is released
 * in onDetach.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.entity.MarketingCommodityEntity;
import com.velvevia.mall.android.entity.MarketingCommodityParentEntity;
import com.velvevia.mall.android.entity.PreferentialGoodsEntity;
import com.velvevia.mall.android.entity.PreferentialGoodsParentEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.PreferentialGoodsContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PromotionPresenter extends BasePresenter<PreferentialGoodsContract.View2> implements PreferentialGoodsContract.Presenter {
    private PreferentialGoodsContract.Model model;

    public PromotionPresenter() {
        model = ServiceRegistry.getInstance().getPreferentialGoodsModel();
    }

    @Override
    public void onDetach() {
        // Releases the model when the view detaches. The null check skips release if the registry
        // returned no model.
        if (model != null) {
            model.release();
        }
    }

    @Override
    public void loadMarketingList(String area, String escOrgId, String shopId, String type) {
        Map<String, String> map = new HashMap();
        // All four keys are put even when an argument is null; loadMarketingFiltered repeats them
        // and adds four more.
        map.put("area", area);
        map.put("escOrgId", escOrgId);
        map.put("shopId", shopId);
        map.put("type", type);
        model.fetchMarketingList(map, view, new SimpleResultCallback<List<MarketingCommodityEntity>>() {
            @Override
            public void onSuccess(List<MarketingCommodityEntity> o) {
                // The list reaches showMarketingList exactly as the model returns it.
                view.showMarketingList(o);
            }
        });
    }

    @Override
    public void loadMarketingFiltered(String area, String escOrgId, String brandId, String isListTop, String isShowIndex, String shopGoodsId, String shopId, String type) {
        // Although the method is named load, it sends all eight fields through
        // fetchMarketingFiltered, and the view receives the raw result object.
        Map<String, String> map = new HashMap();
        // The insertion order here differs from the parameter order, which has no effect because
        // HashMap does not keep order.
        map.put("area", area);
        map.put("escOrgId", escOrgId);
        map.put("shopId", shopId);
        map.put("type", type);
        map.put("isListTop", isListTop);
        map.put("isShowIndex", isShowIndex);
        map.put("shopGoodsId", shopGoodsId);
        map.put("brandId", brandId);
        model.fetchMarketingFiltered(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showError(o);
            }
        });
    }

    @Override
    public void loadPreferentialList(String area, String pageNo, String pageSize, String type) {
        Map<String, String> map = new HashMap();
        // pageNo and pageSize are passed through as strings, so paging values are not checked
        // here. A call with pageNo "1" and pageSize "10" sends exactly those strings.
        map.put("type", type);
        map.put("area", area);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        model.fetchPreferentialList(map, view, new SimpleResultCallback<List<PreferentialGoodsEntity>>() {
            @Override
            public void onSuccess(List<PreferentialGoodsEntity> o) {
                view.showPreferentialList(o);
            }
        });
    }

    @Override
    public void loadMarketingDetail(String area, String pageNo, String pageSize, String type) {
        // Uses the same query keys as loadPreferentialList, but the model returns grouped parent
        // entities for showMarketingParent.
        Map<String, String> map = new HashMap();
        map.put("type", type);
        map.put("area", area);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        model.fetchMarketingDetail(map, view, new SimpleResultCallback<List<MarketingCommodityParentEntity>>() {
            @Override
            public void onSuccess(List<MarketingCommodityParentEntity> o) {
                view.showMarketingParent(o);
            }
        });
    }

    @Override
    public void loadPreferentialGoods(PreferentialGoodsParentEntity goods) {
        // The entity object itself is the request body and no map is built, unlike every other
        // method in this class.
        model.submitPreferentialGoods(goods, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                // The raw result goes to showResult unchanged.
                view.showResult(o);
            }
        });
    }
}
