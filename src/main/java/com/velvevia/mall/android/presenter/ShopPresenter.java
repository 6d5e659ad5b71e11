/*
 * Requests a shop's status by shop id through the StatusModel from ServiceRegistry and forwards
 * the untyped success result to the view's showResult, releasing the model in onDetach.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.StatusContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.Map;

public class ShopPresenter extends BasePresenter<StatusContract.StatusView> implements StatusContract.StatusPresenter {

    private StatusContract.StatusModel shopModel = ServiceRegistry.getInstance().getStatusModel();

    @Override
    public void onDetach() {
        if (shopModel != null) {
            shopModel.release();
        }
    }

    @Override
    public void requestStatus(String shopId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("shopId", shopId);
        // Only onSuccess is overridden, so errors go through SimpleResultCallback's default
        // handling and no view method is called for them.
        shopModel.fetchStatus(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                view.showResult(result);
            }
        });
    }
}
