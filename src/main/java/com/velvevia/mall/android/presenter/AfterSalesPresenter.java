/*
 * Loads one page of after-sales records for a view. loadAfterSales packs the page number and size
 * into a string map and hands it to the model fetched from ServiceRegistry. It then routes the
 * returned list, or the failure message, to the attached view. The model is released in onDetach.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.entity.AfterSalesEntity;
import com.velvevia.mall.android.http.rxhttp.ApiException;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.AfterSalesContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AfterSalesPresenter extends BasePresenter<AfterSalesContract.View2> implements AfterSalesContract.Presenter {
    private AfterSalesContract.Model model;

    public AfterSalesPresenter() {
        model = ServiceRegistry.getInstance().getAfterSalesModel();
    }

    @Override
    public void onDetach() {
        if (model != null) {
            model.release();
        }
    }

    @Override
    public void loadAfterSales(String pageNo, String pageSize) {
        // Both values go in as the given strings, and a null pageNo or pageSize is stored as a
        // null value rather than left out.
        Map<String, String> map = new HashMap();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        model.fetchAfterSales(map, view, new SimpleResultCallback<List<AfterSalesEntity>>() {
            @Override
            public void onSuccess(List<AfterSalesEntity> o) {
                view.showAfterSalesList(o);
            }

            @Override
            public void onFailure(ApiException e) {
                super.onFailure(e);
                // The base failure handling runs first, then the view gets the exception message
                // as its empty state.
                view.showEmpty(e.getMessage());
            }
        });
    }
}
