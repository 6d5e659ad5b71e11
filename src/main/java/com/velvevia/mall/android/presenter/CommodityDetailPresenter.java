/*
 * Drives a purchase screen by turning screen requests into calls on a purchase model taken from
 * the service registry, and sending each result to a view method. Each public method either builds
 * a string parameter map or passes a request object, hands it to the model along with the view,
 * and supplies a SimpleResultCallback whose onSuccess forwards the payload. Three methods also
 * override onFailure so the view shows an empty state with the error message. The view field comes
 * from BasePresenter, and onDetach releases the model.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.entity.AddCollectionRequest;
import com.velvevia.mall.android.entity.BuySettlementReqeust;
import com.velvevia.mall.android.entity.CommodityDetailsEntity;
import com.velvevia.mall.android.entity.OrderAffirmEntity;
import com.velvevia.mall.android.entity.SecondaryEntity;
import com.velvevia.mall.android.http.rxhttp.ApiException;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.PurchaseContract;
import com.velvevia.mall.android.registry.ServiceRegistry;
import com.velvevia.mall.android.session.AppCacheManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommodityDetailPresenter extends BasePresenter<PurchaseContract.View2> implements PurchaseContract.Presenter {

    /**
     * Fetched once, when the presenter is built, and shared by every request below; only onDetach
     * checks it for null, so the request methods rely on the registry returning a model.
     */
    private PurchaseContract.Model cancel = ServiceRegistry.getInstance().getPurchaseModel();

    @Override
    public void onDetach() {
        if (cancel != null) {
            cancel.release();
        }
    }

    /**
     * Sends the id under the key "id" through the model's submitOrder call and passes the untyped
     * result to showOrderResult. No onFailure override is given, so errors get only
     * SimpleResultCallback's own handling.
     */
    @Override
    public void loadCommodityDetails(String id) {
        Map<String, String> params = new HashMap<>();
        params.put("id",id);
        cancel.submitOrder(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object s) {
                view.showOrderResult(s);
            }
        });
    }

    @Override
    public void loadOrderAffirm(String goodsId, String area) {
        Map<String, String> params = new HashMap<>();
        // The area value is read from the location cached in AppCacheManager, not from the area
        // argument, and getLocation must return non-null or this line throws before any request is
        // made.
        params.put("area", AppCacheManager.getInstance().getLocation().getArea());
        params.put("goodsId",goodsId);
        cancel.fetchCommodityDetails(params, view, new SimpleResultCallback<CommodityDetailsEntity>() {
            @Override
            public void onSuccess(CommodityDetailsEntity commodityDetailsEntity) {
                view.showCommodityDetails(commodityDetailsEntity);
            }

            @Override
            public void onFailure(ApiException e) {
                // The base handling runs first, then the view switches to its empty state with the
                // exception message; the same pattern is used in the two methods below.
                super.onFailure(e);
                view.showEmpty(e.getMessage());
            }
        });
    }

    @Override
    public void addCollections(List<AddCollectionRequest.Collection> requests) {
        // The whole list is wrapped in a single AddCollectionRequest, so all collections go to the
        // model in one call.
        cancel.addCollection(new AddCollectionRequest(requests), view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showResult(o);
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                view.showEmpty(e.getMessage());
            }
        });
    }


    /**
     * Five of the six arguments go into the map under their own names; specId is not put in the
     * map. The map goes to fetchOrderAffirm, and a successful result is shown through
     * showCollectionResult.
     */
    @Override
    public void submitOrder( String brandId, String goodsId, String goodsOption, String goodsPrice, String specId, String num) {
        Map<String, String> params = new HashMap<>();
        params.put("brandId", brandId);
        params.put("goodsId",goodsId);
        params.put("goodsOption",goodsOption);
        params.put("goodsPrice",goodsPrice);
        params.put("num", num);
        cancel.fetchOrderAffirm(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showCollectionResult(o);
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                view.showEmpty(e.getMessage());
            }
        });
    }

    @Override
    public void cancelCollection(String userId) {
        Map<String, String> params = new HashMap<>();
        // The single argument is sent under the key "area", and the SecondaryEntity result goes to
        // showSecondary.
        params.put("area", userId);
        cancel.cancelCollectionRequest(params, view, new SimpleResultCallback<SecondaryEntity>() {
            @Override
            public void onSuccess(SecondaryEntity secondaryEntity) {
                view.showSecondary(secondaryEntity);
            }

        });
    }

    @Override
    public void submitBuySettlement(BuySettlementReqeust reqeust) {
        // The request object is passed to the model unchanged, and the OrderAffirmEntity it
        // returns is shown through showOrderAffirm.
        cancel.buySettlement(reqeust, view, new SimpleResultCallback<OrderAffirmEntity>() {
            @Override
            public void onSuccess(OrderAffirmEntity entity) {
                view.showOrderAffirm(entity);
            }

        });
    }
}
