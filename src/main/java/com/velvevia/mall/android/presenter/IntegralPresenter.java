/*
 * Handles integral-rate requests for a view through the model from ServiceRegistry. Two calls send
 * brand rate settings, and two read integral data, one by organisation id and one with no
 * parameters. Each method builds a string map, hands it with the view to a single model method,
 * and passes the result to the view. No method overrides failure handling, and the model is
 * released in onDetach.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.entity.IntegralListEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.IntegralListContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.Map;

public class IntegralPresenter extends BasePresenter<IntegralListContract.View> implements IntegralListContract.Presenter {
    private IntegralListContract.Model model;

    public IntegralPresenter() {
        model = ServiceRegistry.getInstance().getIntegralListModel();
    }

    @Override
    public void onDetach() {
        if (model != null) {
            model.release();
        }
    }

    @Override
    public void changeEscOrgBrandRate(String area, String brandId, String escOrgId, String integralConfId, String rate) {
        // Sends the rate through changeEscOrgBrandRate. It has no shopId, unlike
        // loadIntegralFiltered.
        Map<String, String> map = new HashMap();
        map.put("area", area);
        map.put("brandId", brandId);
        map.put("escOrgId", escOrgId);
        map.put("integralConfId", integralConfId);
        // rate is sent as a string exactly as given, with no parsing or range check here.
        map.put("rate", rate);
        // The view is passed along with the map, as in every call in this class.
        model.changeEscOrgBrandRate(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showResult(o);
            }
        });
    }

    @Override
    public void loadIntegralDetail(String escOrgId) {
        // Only escOrgId is sent, and the result is shown through showIntegralList.
        // loadIntegralSummary sends an empty map and uses showIntegralMore for the same entity
        // type.
        Map<String, String> map = new HashMap();
        map.put("escOrgId", escOrgId);
        model.fetchIntegralDetail(map, view, new SimpleResultCallback<IntegralListEntity>() {
            @Override
            public void onSuccess(IntegralListEntity o) {
                view.showIntegralList(o);
            }
        });
    }

    @Override
    public void loadIntegralSummary() {
        HashMap<String, String> map = new HashMap();
        model.fetchIntegralSummary(map, view, new SimpleResultCallback<IntegralListEntity>() {
            @Override
            public void onSuccess(IntegralListEntity o) {
                view.showIntegralMore(o);
            }
        });
    }

    @Override
    public void loadIntegralFiltered(String area, String brandId, String escOrgId, String integralConfId, String rate, String shopId) {
        // Sends the same five keys as changeEscOrgBrandRate plus shopId, but to
        // fetchIntegralFiltered. The result goes to showError.
        Map<String, String> map = new HashMap();
        map.put("area", area);
        map.put("brandId", brandId);
        map.put("escOrgId", escOrgId);
        map.put("integralConfId", integralConfId);
        map.put("rate", rate);
        map.put("shopId", shopId);
        model.fetchIntegralFiltered(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showError(o);
            }
        });
    }
}
