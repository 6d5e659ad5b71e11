/*
 * Requests merchant stores for an area through a model from the service registry and hands the
 * decoded RandomMerchantStoreEntity list to showRandomMerchants. On failure it keeps the base
 * callback handling and then passes the whole ApiException, not just its message, to showError.
 * The model is released in onDetach.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.entity.RandomMerchantStoreEntity;
import com.velvevia.mall.android.http.rxhttp.ApiException;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.RandomMerchantContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * RandomMerchantPresenter - 随机商家Presenter
 */
public class RandomMerchantPresenter extends BasePresenter<RandomMerchantContract.View2>
        implements RandomMerchantContract.Presenter {
    
    /**
     * Resolved once at construction.
     */
    private RandomMerchantContract.Model randomMerchantModel =
            ServiceRegistry.getInstance().getRandomMerchantModel();
    
    @Override
    public void onDetach() {
        if (randomMerchantModel != null) {
            randomMerchantModel.release();
        }
    }
    
    @Override
    public void loadRandomMerchants(String area) {
        Map<String, String> map = new HashMap<>();
        // area is the only parameter; a null area is still put into the map, as a null value.
        map.put("area", area);
        
        randomMerchantModel.requestRandomMerchants(
                map,
                view,
                new SimpleResultCallback<List<RandomMerchantStoreEntity>>() {
                    @Override
                    public void onSuccess(List<RandomMerchantStoreEntity> data) {
                        view.showRandomMerchants(data);
                    }

                    @Override
                    public void onFailure(ApiException e) {
                        // super.onFailure runs before showError, so the base handling happens
                        // first; the view then gets the exception object itself rather than a
                        // string.
                        super.onFailure(e);
                        view.showError(e);
                    }
                }
        );
    }
}
