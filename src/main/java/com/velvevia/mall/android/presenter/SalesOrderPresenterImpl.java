/*
 * Loads one page of sales orders. loadSalesOrders puts the caller's escOrgId, pageNo and pageSize
 * into a map, and the SalesOrderContract model from ServiceRegistry fetches them. The resulting
 * list of SalesOrdersClicentOrderEntity goes to showSalesOrders. onDetach releases the model.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.entity.SalesOrdersClicentOrderEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.SalesOrderContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class SalesOrderPresenterImpl extends BasePresenter<SalesOrderContract.View2> implements SalesOrderContract.Presenter {
    private SalesOrderContract.Model salesOrderModel  = ServiceRegistry.getInstance().getSalesOrderModel();

    @Override
    public void onDetach() {
        if (salesOrderModel != null) {
            salesOrderModel.release();
        }
    }

    @Override
    public void loadSalesOrders(String pageNo, String pageSize, String escOrgId) {
        // escOrgId comes from the argument rather than from a cached session user. Page values are
        // passed on as the caller's strings without parsing or range checks.
        Map<String, String> map = new HashMap<String, String>();
        map.put("escOrgId", escOrgId);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);


        salesOrderModel.fetchSalesOrders(map, view, new SimpleResultCallback<List<SalesOrdersClicentOrderEntity>>(){
            @Override
            public void onSuccess(List<SalesOrdersClicentOrderEntity> result) {
                view.showSalesOrders(result);
            }
        });
    }


}
