/*
 * Drives two inventory requests through a registry-supplied model. updateInventory sends paging
 * plus userId to fetchInventory and shows the resulting ClientRecordEntity list through
 * showRecords. loadInventory sends only userId to fetchRecords and shows a single
 * CommodityInventoryEntity through showInventory. The model is created with the presenter and
 * released in onDetach.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.InventoryContract;
import com.velvevia.mall.android.entity.ClientRecordEntity;
import com.velvevia.mall.android.entity.CommodityInventoryEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClientRecordPresenter extends BasePresenter<InventoryContract.View2> implements InventoryContract.Presenter {

    private InventoryContract.Model service = ServiceRegistry.getInstance().getInventoryModel();

    @Override
    public void onDetach() {
        if (service != null) {
            service.release();
        }
    }

    @Override
    public void updateInventory(String no, String pageSize, String userId) {


        // Page number and size are passed through as strings, unchanged; no defaults are applied,
        // so null arguments become null map values.
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", no);
        params.put("pageSize", pageSize);
        params.put("userId", userId);

        service.fetchInventory(params, view, new SimpleResultCallback<List<ClientRecordEntity>>() {
            @Override
            public void onSuccess(List<ClientRecordEntity> data) {
                view.showRecords(data);
            }
        });
    }

    @Override
    public void loadInventory(String param) {

        Map<String, String> params = new HashMap<>();
        params.put("userId", param);

        // This request sends only userId, with no paging, and expects one entity rather than a
        // list.
        service.fetchRecords(params, view, new SimpleResultCallback<CommodityInventoryEntity>() {
            @Override
            public void onSuccess(CommodityInventoryEntity data) {
                view.showInventory(data);
            }
        });
    }
}
