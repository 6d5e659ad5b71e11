/*
 * Drives an order confirmation view with two models from ServiceRegistry: an OrderAffirmModel for
 * listing, confirming, cancelling and reconfirming orders, and a PairModel used only by
 * cancelOrder. Each method builds a string map, calls one model method with the view and a
 * SimpleResultCallback, and routes the success data to a dedicated view method. The two list
 * loaders read the organization id from AppCacheManager instead of taking it as an argument.
 * onDetach releases both models, each behind its own null check.
 */
package com.velvevia.mall.android.presenter;

import android.text.TextUtils;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.OrderAffirmContract;
import com.velvevia.mall.android.contract.PairContract;
import com.velvevia.mall.android.entity.ManagerOrderAffirmEntity;
import com.velvevia.mall.android.entity.OrderAffirmDetailsEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;
import com.velvevia.mall.android.session.AppCacheManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderAffirmPresenter extends BasePresenter<OrderAffirmContract.OrderAffirmView> implements OrderAffirmContract.OrderAffirmPresenter {

    /**
     * Used only by cancelOrder; every other request method goes through orderModel.
     */
    private PairContract.PairModel typeModel;

    private OrderAffirmContract.OrderAffirmModel orderModel;

    public OrderAffirmPresenter() {
        orderModel = ServiceRegistry.getInstance().getOrderAffirmModel();
        typeModel = ServiceRegistry.getInstance().getPairModel();
    }

    @Override
    public void onDetach() {
        if (null != orderModel) {
            orderModel.release();
        }
        if (null != typeModel) {
            typeModel.release();
        }
    }

    @Override
    public void loadAffirmList(String pageNo, String pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", pageNo);
        // The organization id is read from the cache at call time, so a change of cached
        // organization takes effect on the next page request, and a null getEscOrg() throws here.
        params.put("escOrgId", AppCacheManager.getInstance().getEscOrg().getEscOrgId());
        params.put("pageSize", pageSize);
        orderModel.requestAffirm(params, view, new SimpleResultCallback<List<ManagerOrderAffirmEntity>>() {
            @Override
            public void onSuccess(List<ManagerOrderAffirmEntity> data) {
                view.showAffirmList(data);
            }
        });
    }

    @Override
    public void confirmOrderPayment(String escOrgLogisticsId, String falg, String orderId, String reason) {

        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(escOrgLogisticsId)){
            params.put("escOrgLogisticsId", escOrgLogisticsId);
        }
        params.put("falg", falg);
        params.put("orderId", orderId);
        params.put("reason", reason);
        orderModel.requestCancel(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                view.showCancelResult(data);
            }
        });
    }

    @Override
    public void confirmOrder(String escOrgLogisticsId, String falg, String orderId) {
        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(escOrgLogisticsId)){
            params.put("escOrgLogisticsId", escOrgLogisticsId);
        }

        params.put("falg", falg);
        params.put("orderId", orderId);
        orderModel.requestConfirm(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                view.showConfirmResult(data);
            }
        });
    }

    @Override
    public void loadOrderAffirm(String orderId) {
        Map<String, String> params = new HashMap<>();
        params.put("orderId", orderId);
        orderModel.requestDetails(params, view, new SimpleResultCallback<OrderAffirmDetailsEntity>() {
            @Override
            public void onSuccess(OrderAffirmDetailsEntity data) {
                view.showOrderAffirmDetails(data);
            }
        });
    }

    @Override
    public void cancelOrder(String escOrgId, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("escOrgId", escOrgId);
        params.put("type", type);
        typeModel.fetchPair(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                view.showRefreshResult(data);
            }
        });
    }

    @Override
    public void loadReconfirmList(String pageNo, String pageSize) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", pageNo);
        // Same cached-org rule as loadAffirmList: a null getEscOrg() throws here.
        params.put("escOrgId", AppCacheManager.getInstance().getEscOrg().getEscOrgId());
        params.put("pageSize", pageSize);
        orderModel.requestReconfirmList(params, view, new SimpleResultCallback<List<ManagerOrderAffirmEntity>>() {
            @Override
            public void onSuccess(List<ManagerOrderAffirmEntity> data) {
                view.showOrderList(data);
            }
        });

    }

    @Override
    public void reconfirmOrder(String escOrgLogisticsId, String falg, String orderId, String reason) {
        // The optional field is the reverse of confirmOrderPayment: escOrgLogisticsId is put even
        // when null, and reason is left out when null or empty.
        Map<String, String> params = new HashMap<>();
        params.put("escOrgLogisticsId", escOrgLogisticsId);
        params.put("falg", falg);
        params.put("orderId", orderId);
        if (!TextUtils.isEmpty(reason)) {
            params.put("reason", reason);
        }
        orderModel.requestReconfirm(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                view.showResult(data);
            }
        });
    }
}
