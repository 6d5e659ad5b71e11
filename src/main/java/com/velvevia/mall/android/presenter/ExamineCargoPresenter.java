/*
 * Turns cargo-inspection screen actions into string-keyed request maps. Each map goes to the
 * ExamineCargoModel from ServiceRegistry, together with the view and a SimpleResultCallback, and
 * each successful result is forwarded to one matching view method. All five request methods share
 * the one model field, and onDetach releases it. Only onSuccess is overridden, so failures follow
 * SimpleResultCallback's default handling. The callbacks read the inherited view field when they
 * run, not when the request was made.
 */
package com.velvevia.mall.android.presenter;

import android.text.TextUtils;

import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.entity.AfterSaleEntity;
import com.velvevia.mall.android.entity.ExamineCarGoEntity;
import com.velvevia.mall.android.entity.ExamineCargoDetailsEntity;
import com.velvevia.mall.android.entity.SendOrderListEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.ExamineCargoContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExamineCargoPresenter extends BasePresenter<ExamineCargoContract.ExamineCargoView> implements ExamineCargoContract.ExamineCargoPresenter {

    /**
     * The model is obtained once, when the presenter is constructed. The request methods call it
     * without a null check, so they rely on the registry having returned one, while onDetach
     * tolerates null.
     */
    private ExamineCargoContract.ExamineCargoModel model = ServiceRegistry.getInstance().getExamineCargoModel();

    @Override
    public void onDetach() {
        if (model != null) {
            model.release();
        }
    }

    @Override
    public void loadCargoDetails(String orderFactoryId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("orderFactoryId", orderFactoryId);

        model.requestCargoDetails(map, view, new SimpleResultCallback<ExamineCargoDetailsEntity>() {
            @Override
            public void onSuccess(ExamineCargoDetailsEntity result) {
                view.showCargoDetails(result);
            }
        });
    }

    @Override
    public void examineCargo(String orderFactoryId, String remark) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("orderFactoryId", orderFactoryId);
        // TextUtils.isEmpty is true for both null and "". So examineCargo("42", "") sends only
        // {orderFactoryId=42}, while a remark of "ok" also adds remark=ok.
        if (!TextUtils.isEmpty(remark)) {
            map.put("remark", remark);
        }

        model.requestExamine(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                view.showResult(result);
            }
        });
    }

    @Override
    public void loadCargoList(String escOrgId, String pageNo, String pageSize) {
        // The paging values arrive as strings and go into the map unchanged. A null argument still
        // becomes a key with a null value, since HashMap accepts nulls.
        Map<String, String> map = new HashMap<String, String>();
        map.put("escOrgId", escOrgId);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        model.requestCargoList(map, view, new SimpleResultCallback<List<ExamineCarGoEntity>>() {
            @Override
            public void onSuccess(List<ExamineCarGoEntity> result) {
                view.showCargoList(result);
            }
        });
    }

    @Override
    public void loadSendOrders(String status, String escOrgId, String pageNo, String pageSize) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("escOrgId", escOrgId);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("status", status);
        model.requestSendOrders(map, view, new SimpleResultCallback<List<SendOrderListEntity>>() {
            @Override
            public void onSuccess(List<SendOrderListEntity> result) {
                view.showSendOrders(result);
            }
        });
    }

    @Override
    public void loadAfterSales(String state, String pageNo, String pageSize) {

        Map<String, String> map = new HashMap<String, String>();
        map.put("pageNo", pageNo);
        map.put("state", state);
        map.put("pageSize", pageSize);
        // Unlike loadCargoList, the org id here is not a parameter. It is read from the cached
        // user each time this method runs, so the cache must hold a user before the call.
        map.put("escOrgId", AppCacheManager.getInstance().getUser().getEscOrgId());
        model.requestAfterSales(map, view, new SimpleResultCallback<List<AfterSaleEntity>>() {
            @Override
            public void onSuccess(List<AfterSaleEntity> result) {
                view.showAfterSales(result);
            }
        });
    }
}
