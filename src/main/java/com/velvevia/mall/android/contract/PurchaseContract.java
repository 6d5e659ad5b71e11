/*
 * Declares the View2, Presenter and Model roles for buying: commodity details, order confirmation,
 * settlement, order submission and collections. Most Model calls take a string parameter map, but
 * buySettlement and addCollection take request objects instead. All of them are void and take the
 * view and a ResultCallback. The Presenter mixes plain strings with those request types.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.AddCollectionRequest;
import com.velvevia.mall.android.entity.BuySettlementReqeust;
import com.velvevia.mall.android.entity.CommodityDetailsEntity;
import com.velvevia.mall.android.entity.OrderAffirmEntity;
import com.velvevia.mall.android.entity.SecondaryEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;

/**
 * 购买契约接口类
 */
public interface PurchaseContract {
    
    interface View2 extends BaseView {
        void showCommodityDetails(CommodityDetailsEntity commodityDetails);
        void showResult(Object result);
        void showOrderAffirm(OrderAffirmEntity orderAffirm);
        void showSecondary(SecondaryEntity secondary);
        void showCollectionResult(Object result);
        /**
         * showCollectionResult and showOrderResult both take an untyped Object, like showResult.
         */
        void showOrderResult(Object result);
    }
    
    interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {
        void loadCommodityDetails(String id);
        void loadOrderAffirm(String id, String astrict);
        void submitOrder(String commodityId, String skuId, String quantity, String addressId, String remark, String payType);
        void submitBuySettlement(BuySettlementReqeust request);
        /**
         * Takes a List of AddCollectionRequest.Collection, whereas the Model's addCollection takes
         * a whole AddCollectionRequest.
         */
        void addCollections(List<AddCollectionRequest.Collection> collections);
        /**
         * Cancels through a single string parameter, while adding takes a list of collection
         * entries.
         */
        void cancelCollection(String param);
    }
    
    interface Model extends Releasable {
        void fetchCommodityDetails(Map<String, String> params, BaseView view, ResultCallback callback);
        void fetchOrderAffirm(Map<String, String> params, BaseView view, ResultCallback callback);
        void submitOrder(Map<String, String> params, BaseView view, ResultCallback callback);
        void buySettlement(@Body BuySettlementReqeust request, BaseView view, ResultCallback callback);
        void addCollection(@Body AddCollectionRequest request, BaseView view, ResultCallback callback);
        void cancelCollectionRequest(Map<String, String> params, BaseView view, ResultCallback callback);
    }
}
