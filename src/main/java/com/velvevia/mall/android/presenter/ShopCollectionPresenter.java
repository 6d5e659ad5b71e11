/*
 * Lists shop collections page by page and removes a single collection by id, through one
 * registry-supplied model. loadShopCollections sends only the id to removeShopCollection and hands
 * the response to view.showError. cancelShopCollection sends paging to fetchShopCollections and
 * hands the resulting list to view.showShopCollections. The model is released in onDetach.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.MyShopCollectionsContract;
import com.velvevia.mall.android.entity.MyShopCollectionsEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopCollectionPresenter extends BasePresenter<MyShopCollectionsContract.View2> implements MyShopCollectionsContract.Presenter {

    private MyShopCollectionsContract.Model service = ServiceRegistry.getInstance().getMyShopCollectionsModel();

    @Override
    public void onDetach() {
        if (service != null) {
            service.release();
        }
    }

    @Override
    public void loadShopCollections(String id) {

        Map<String, String> params = new HashMap<>();
        params.put("id", id);

        // The callback is typed to Object, so the view receives the raw reply of the removal.
        service.removeShopCollection(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showError(o);
            }
        });
    }

    @Override
    public void cancelShopCollection(String no, String pageSize) {

        // No user id is sent, only the page number and size.
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", no);
        params.put("pageSize", pageSize);

        service.fetchShopCollections(params, view, new SimpleResultCallback<List<MyShopCollectionsEntity>>() {
            @Override
            public void onSuccess(List<MyShopCollectionsEntity> data) {
                view.showShopCollections(data);
            }
        });
    }
}
