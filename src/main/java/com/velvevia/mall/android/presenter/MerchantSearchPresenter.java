/*
 * Searches merchant stores by area, coordinates, paging and a search word. searchMerchants copies
 * its six string arguments into a parameter map and hands it, with the view, to the
 * merchant-search model from the service registry. The resulting SearchMerchantStoreEntity is
 * passed to the view, and the model is released on detach.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.entity.SearchMerchantStoreEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.MerchantSearchContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.Map;

public class MerchantSearchPresenter extends BasePresenter<MerchantSearchContract.MerchantSearchView>
        implements MerchantSearchContract.MerchantSearchPresenter {
    private MerchantSearchContract.MerchantSearchModel model;

    public MerchantSearchPresenter() {
        this.model =  ServiceRegistry.getInstance().getMerchantSearchModel();
    }

    @Override
    public void onDetach() {
        if (model != null) {
            model.release();
        }
    }


    @Override
    public void searchMerchants(String area, String latRat, String lngRat,
                                String pageNo, String pageSize, String searchWord)
    {
        // Unlike the optional filters in SearchPresenter, every field here is put unconditionally,
        // so an empty or null searchWord is still sent as a key.
        Map<String, String> params = new HashMap<>();
        params.put("area", area);
        params.put("latRat", latRat);
        params.put("lngRat", lngRat);
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        params.put("searchWord",searchWord);

        model.requestData(params, view, new SimpleResultCallback<SearchMerchantStoreEntity>() {
            @Override
            public void onSuccess(SearchMerchantStoreEntity searchMerchantStoreEntity) {
                view.showMerchants(searchMerchantStoreEntity);
            }
        });
    }
}
