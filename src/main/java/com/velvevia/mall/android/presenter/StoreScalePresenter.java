/*
 * Lists stores with their scales and updates a store's scale through the store-scale model from
 * ServiceRegistry. loadStoreScale sends the org id and an optional search word in a map.
 * updateStoreScale sends an entity and returns the caller's position with the result. Only success
 * is handled here, and the model is released in onDetach.
 */
package com.velvevia.mall.android.presenter;

import android.text.TextUtils;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.StoreScaleContract;
import com.velvevia.mall.android.entity.MerchantStoreEntity;
import com.velvevia.mall.android.entity.MerchantStoreScaleEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreScalePresenter extends BasePresenter<StoreScaleContract.View> implements StoreScaleContract.Presenter {
    private StoreScaleContract.Model model;

    public StoreScalePresenter() {
        model = ServiceRegistry.getInstance().getStoreScaleModel();
    }

    @Override
    public void onDetach() {
        if (model != null) {
            model.release();
        }
    }

    @Override
    public void loadStores() {

    }

    @Override
    public void loadStoreScale(String escOrgId, String searchWord) {
        Map<String, String> params = new HashMap<>();
        params.put("escOrgId",escOrgId);
        // Paging is fixed to pageNo "1" and pageSize "-1" regardless of input. searchWord is added
        // only when non-empty, and the order of puts has no effect because the params live in a
        // HashMap.
        params.put("pageNo","1");
        if(!TextUtils.isEmpty(searchWord)){
            params.put("searchWord",searchWord);
        }
        params.put("pageSize","-1");
        model.requestStores(params, view, new SimpleResultCallback<List<MerchantStoreEntity>>() {
            @Override
            public void onSuccess(List<MerchantStoreEntity> merchantStoreEntities) {
                view.showStores(merchantStoreEntities);
            }
        });
    }

    @Override
    public void updateStoreScale(MerchantStoreScaleEntity entity, int position) {
        // position is not sent; the callback closure carries it back to showScaleResult.
        model.requestUpdateScale(entity, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showScaleResult(o,position);
            }
        });
    }

    @Override
    public void resetStoreScale() {

    }
}
