/*
 * Loads a page of regional brand data through the registry's regional-brand model and shows it on
 * the view. On failure, the base error handling runs first and then the view shows an empty state
 * with the error message. onDetach releases the model.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.entity.RegionalBrandEntity;
import com.velvevia.mall.android.http.rxhttp.ApiException;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.RegionalBrandContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.Map;

public class RegionalBrandPresenter extends BasePresenter<RegionalBrandContract.View2> implements RegionalBrandContract.Presenter {

    private RegionalBrandContract.Model model = ServiceRegistry.getInstance().getRegionalBrandModel();

    @Override
    public void onDetach() {
        if (model != null) {
            model.release();
        }
    }

    @Override
    public void loadRegionalBrand(String pageNo, String pageSize, String brandId) {
        // pageNo and pageSize keep their names, while brandId is sent under "area".
        Map<String, String> params = new HashMap<>();
        params.put("pageNo",pageNo);
        params.put("pageSize",pageSize);
        params.put("area",brandId);
        model.requestRegionalBrand(params, view, new SimpleResultCallback<RegionalBrandEntity>() {
            @Override
            public void onSuccess(RegionalBrandEntity regionalBrandEntity) {
                view.showRegionalBrand(regionalBrandEntity);
            }

            @Override
            public void onFailure(ApiException e) {
                // The base handling must run before showEmpty so that its own error processing is
                // not skipped when the view switches to the empty state.
                super.onFailure(e);
                view.showEmpty(e.getMessage());
            }
        });
    }
}
