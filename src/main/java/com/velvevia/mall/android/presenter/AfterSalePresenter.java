/*
 * Looks up after-sale service records by an orderAfterServiceId. Each request method puts that id
 * into a one-entry map and passes it, with the attached view, to the after-sale model from
 * ServiceRegistry. Only a successful result is forwarded to the view, and failures are left to
 * SimpleResultCallback's default handling. onDetach releases the model.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.AfterSaleContract;
import com.velvevia.mall.android.entity.AfterSaleEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.Map;

/**
 * 售后服务
 */
public class AfterSalePresenter extends BasePresenter<AfterSaleContract.AfterSaleView> implements AfterSaleContract.AfterSalePresenter {
    /**
     * Taken from the registry when the presenter is built and shared by both request methods until
     * onDetach releases it.
     */
    private AfterSaleContract.AfterSaleModel model = ServiceRegistry.getInstance().getAfterSaleModel();

    @Override
    public void requestAfterSaleList(String orderAfterServiceId) {
        Map<String, String> params = new HashMap<>();
        params.put("orderAfterServiceId", orderAfterServiceId);
        // The list fetch yields an AfterSaleEntity that goes to showAfterSaleDetail. The detail
        // fetch below yields an untyped Object for showResult.
        model.fetchAfterSaleList(params, view, new SimpleResultCallback<AfterSaleEntity>() {
            @Override
            public void onSuccess(AfterSaleEntity afterSaleEntity) {
                view.showAfterSaleDetail(afterSaleEntity);
            }
        });
    }

    @Override
    public void requestAfterSaleDetail(String orderAfterServiceId) {
        Map<String, String> params = new HashMap<>();
        params.put("orderAfterServiceId", orderAfterServiceId);
        model.fetchAfterSaleDetail(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showResult(o);
            }
        });
    }

    @Override
    public void onDetach() {
        if (model != null) {
            model.release();
        }
    }
}
