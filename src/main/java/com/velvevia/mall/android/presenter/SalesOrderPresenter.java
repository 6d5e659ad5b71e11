/*
 * Drives the order screens. Each request copies its arguments into a string map, sometimes adding
 * the org id read from the cached user, sends it through a model method along with view, and
 * forwards the success payload to one view method. None of the callbacks overrides onFailure, so
 * failure handling is whatever SimpleResultCallback provides. Models are taken from
 * ServiceRegistry in the constructor, so requests are meant to run before onDetach releases them.
 */
package com.velvevia.mall.android.presenter;

import android.text.TextUtils;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.PairContract;
import com.velvevia.mall.android.contract.ServiceOrderContract;
import com.velvevia.mall.android.entity.MerchantServiceDetailsEntity;
import com.velvevia.mall.android.entity.SalesOrdersClicentOrderEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;
import com.velvevia.mall.android.session.AppCacheManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Order screen presenter holding two models: model for listing, handling, details and cancelling
 * orders, and otherModel only for rateOrder. Both are released on detach.
 */
public class SalesOrderPresenter extends BasePresenter<ServiceOrderContract.View2> implements ServiceOrderContract.Presenter {
    private ServiceOrderContract.Model model;
    private PairContract.PairModel otherModel;
    public SalesOrderPresenter(){
        model = ServiceRegistry.getInstance().getServiceOrderModel();
        otherModel = ServiceRegistry.getInstance().getPairModel();
    }

    @Override
    public void onDetach() {
        // Each model is checked and released on its own, so a null in one does not stop the other
        // from being released.
        if (model != null) {
            model.release();
        }
        if(otherModel!=null){
            otherModel.release();
        }
    }

    @Override
    public void loadOrders(String pageNo, String pageSize) {
        // Only paging goes to requestOrders; no org id is added here, unlike confirmOrder and
        // refundOrder.
        Map<String,String> params = new HashMap<>();
        params.put("pageNo",pageNo);
        params.put("pageSize",pageSize);
        model.requestOrders(params, view, new SimpleResultCallback<List<SalesOrdersClicentOrderEntity>>() {
            @Override
            public void onSuccess(List<SalesOrdersClicentOrderEntity> list) {
                view.showOrders(list);
            }
        });
    }

    @Override
    public void confirmOrder(String pageNo, String pageSize) {
        Map<String,String> params = new HashMap<>();
        // escOrgId is read from AppCacheManager's cached user at call time, so a user must already
        // be cached or the chained call fails before any request is sent.
        params.put("escOrgId", AppCacheManager.getInstance().getUser().getEscOrgId());
        params.put("pageNo",pageNo);
        params.put("pageSize",pageSize);
        model.requestConfirmOrder(params, view, new SimpleResultCallback<List<SalesOrdersClicentOrderEntity>>() {
            @Override
            public void onSuccess(List<SalesOrdersClicentOrderEntity> list) {
                view.showConfirmedOrders(list);
            }
        });
    }

    @Override
    public void refundOrder(String pageNo, String pageSize) {
        Map<String,String> params = new HashMap<>();
        // Same escOrgId source as confirmOrder: the cached user, not the cached org.
        params.put("escOrgId",AppCacheManager.getInstance().getUser().getEscOrgId());
        params.put("pageNo",pageNo);
        params.put("pageSize",pageSize);
        // The returned list is delivered through showRateOrders.
        model.requestRefundOrder(params, view, new SimpleResultCallback<List<SalesOrdersClicentOrderEntity>>() {
            @Override
            public void onSuccess(List<SalesOrdersClicentOrderEntity> salesOrdersClicentOrderEntities) {
                view.showRateOrders(salesOrdersClicentOrderEntities);
            }
        });
    }

    @Override
    public void loadOrderPage(String orderId, String flag, String reason) {
        Map<String,String> params = new HashMap<>();
        params.put("orderId",orderId);
        params.put("flag",flag);
        // reason is optional: null or "" omits the key, so a call with no reason sends only
        // orderId and flag.
        if(!TextUtils.isEmpty(reason)){
            params.put("reason",reason);
        }
        // The success payload is delivered through showCancelResult.
        model.requestOrderPage(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showCancelResult(o);
            }
        });
    }

    @Override
    public void loadServiceDetails(String id) {
        Map<String, String> params = new HashMap<>();
        // The id argument is sent under the key orderId, the same key cancelOrder and
        // loadOrderPage use.
        params.put("orderId", id);
        model.requestServiceDetails(params, view, new SimpleResultCallback<MerchantServiceDetailsEntity>() {
            @Override
            public void onSuccess(MerchantServiceDetailsEntity merchantServiceDetailsEntity) {
                view.showServiceDetails(merchantServiceDetailsEntity);
            }
        });
    }

    @Override
    public void cancelOrder(String orderId) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        // Only orderId is sent; success goes to the generic showResult.
        model.requestCancelOrder(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showResult(o);
            }
        });
    }

    @Override
    public void rateOrder(String escOrgId, String type) {
        Map<String, String> params = new HashMap<>();
        // escOrgId here is the caller's argument, not the cached value that confirmOrder and
        // refundOrder read.
        params.put("escOrgId", escOrgId);
        params.put("type", type);
        // Goes through otherModel, not model, and the result reaches the view through
        // showRefundResult.
        otherModel.fetchPair(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showRefundResult(o);
            }
        });
    }

}
