/*
 * Handles creating, updating, paged listing and deleting of logistics shops through one
 * LogisticsShopContract model from ServiceRegistry. Each method builds a string map of form fields
 * and routes the server reply to its own view method. Save and modify send the same fields, except
 * that modify also carries the shop id. In all four methods the organisation argument goes under
 * "escOrgId". The model is released in onDetach.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.LogisticsShopContract;
import com.velvevia.mall.android.entity.LogisticsShopEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LogisticsShopPresenter extends BasePresenter<LogisticsShopContract.View2> implements LogisticsShopContract.Presenter {

    private LogisticsShopContract.Model service = ServiceRegistry.getInstance().getLogisticsShopModel();

    @Override
    public void onDetach() {
        if (service != null) {
            service.release();
        }
    }

    @Override
    public void submitLogisticsShop(String address, String escOrg, String id, String name, String region) {

        Map<String, String> params = new HashMap<>();
        params.put("address", address);
        params.put("escOrgId", escOrg);
        // id names the shop being changed; saveLogisticsShop sends the same fields without it.
        params.put("id", id);
        params.put("name", name);
        params.put("region", region);

        service.requestModifyLogisticsShop(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                view.showLogisticsShop(data);
            }
        });
    }

    @Override
    public void saveLogisticsShop(String address, String escOrg, String name, String region) {


        Map<String, String> params = new HashMap<>();
        params.put("address", address);
        params.put("escOrgId", escOrg);
        params.put("name", name);
        params.put("region", region);

        // A save reply goes to showSaveResult, whereas a modify reply goes to showLogisticsShop,
        // so the view can react to the two separately.
        service.requestSaveLogisticsShop(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                view.showSaveResult(data);
            }
        });
    }

    @Override
    public void loadLogisticsShops(String orgId, String no, String pageSize) {

        // Page number and size are strings passed straight through; the list reply goes to
        // showLogisticsShopList.
        Map<String, String> params = new HashMap<>();
        params.put("escOrgId", orgId);
        params.put("pageNo", no);
        params.put("pageSize", pageSize);

        service.requestLogisticsShopList(params, view, new SimpleResultCallback<List<LogisticsShopEntity>>() {
            @Override
            public void onSuccess(List<LogisticsShopEntity> data) {
                view.showLogisticsShopList(data);
            }
        });
    }


    @Override
    public void deleteLogisticsShop(String id, String orgId, String escOrgId) {

        Map<String, String> params = new HashMap<>();
        // orgId, not the parameter named escOrgId, fills the "escOrgId" key, and the parameter
        // named escOrgId is sent as "isDeleted". Example: deleteLogisticsShop("7", "3", "1") sends
        // id=7, escOrgId=3 and isDeleted=1.
        params.put("escOrgId", orgId);
        params.put("id", id);
        params.put("isDeleted", escOrgId);

        service.requestDeleteLogisticsShop(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                view.showDeleteResult(data);
            }
        });

    }
}
