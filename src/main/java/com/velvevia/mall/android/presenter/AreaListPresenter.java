/*
 * Looks up keyword suggestions for an area. searchKeyword wraps the area in a one-entry parameter
 * map and passes it, with the attached view, to the keyword model taken from the service registry.
 * The returned strings or the failure go to the view. The model is fetched once at construction
 * and released in onDetach.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.http.rxhttp.ApiException;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.KeywordContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AreaListPresenter extends BasePresenter<KeywordContract.KeywordView> implements KeywordContract.KeywordPresenter {
    private KeywordContract.KeywordModel model;

    public AreaListPresenter() {
        this.model = ServiceRegistry.getInstance().getKeywordModel();
    }

    @Override
    public void onDetach() {
        if (model != null) {
            model.release();
        }
    }

    @Override
    public void searchKeyword(String area) {
        Map<String, String> params = new HashMap<>();
        params.put("area", area);
        model.requestData(params, view, new SimpleResultCallback<List<String>>() {
            @Override
            public void onSuccess(List<String> strings) {
                view.showKeywords(strings);
            }

            @Override
            public void onFailure(ApiException e) {
                // The base callback's failure handling runs first, and then the view gets the same
                // exception to display.
                super.onFailure(e);
                view.showError(e);
            }
        });
    }
}
