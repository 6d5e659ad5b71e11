/*
 * Lists and sorts stores for the escOrg held in the app cache. loadHotStores builds a query from
 * an optional search word, the cached escOrgId and fixed paging values. loadStoreDetails and
 * loadStoresBySort send the ids they are given, and selectSorts hands a list of sort entries
 * straight to the model. Each method passes the attached view to the hot-store model from the
 * service registry and routes success to a view method. onDetach releases the model.
 */
package com.velvevia.mall.android.presenter;

import android.text.TextUtils;

import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.entity.HotStoreSortEntity;
import com.velvevia.mall.android.entity.MerchantStoreEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.HotStoreContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StoreListPresenter extends BasePresenter<HotStoreContract.HotStoreView> implements HotStoreContract.HotStorePresenter {
    private HotStoreContract.HotStoreModel model;

    public StoreListPresenter() {
        this.model = ServiceRegistry.getInstance().getHotStoreModel();
    }


    @Override
    public void onDetach() {
        if (model != null) {
            model.release();
        }
    }

    @Override
    public void loadHotStores(String searchWord) {
        Map<String, String> params = new HashMap<>();
        // A null or empty searchWord leaves the key out, so the query then carries only escOrgId
        // and the paging values.
        if (!TextUtils.isEmpty(searchWord)) {
            params.put("searchWord", searchWord);
        }
        // getEscOrg() must return a non-null value here, or this line throws NullPointerException
        // and no request is sent.
        params.put("escOrgId", AppCacheManager.getInstance().getEscOrg().getEscOrgId());
        // Page and size are fixed strings, not arguments, so every call asks for page "1" with
        // size "-1".
        params.put("pageNo", "1");
        params.put("pageSize", "-1");
        model.requestStores(params, view, new SimpleResultCallback<List<MerchantStoreEntity>>() {
            @Override
            public void onSuccess(List<MerchantStoreEntity> list) {
                view.showStores(list);
            }
        });
    }

    @Override
    public void loadStoreDetails(String escOrgId) {
        Map<String, String> params = new HashMap<>();
        params.put("escOrgId", escOrgId);
        model.requestStoresPage(params, view, new SimpleResultCallback<List<MerchantStoreEntity>>() {
            @Override
            public void onSuccess(List<MerchantStoreEntity> list) {
                view.showMoreStores(list);
            }
        });
    }

    @Override
    public void loadStoresBySort(String shopId, String type) {
        Map<String, String> params = new HashMap<>();
        params.put("shopId", shopId);
        params.put("type", type);
        model.requestStoreSummary(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showFailure(o);
            }
        });
    }

    @Override
    public void selectSorts(List<HotStoreSortEntity> countList) {
        model.requestSorts(countList, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showOperationResult(o);
            }
        });

    }
}
