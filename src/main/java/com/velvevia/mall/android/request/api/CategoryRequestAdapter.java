/*
 * Loads the city list for CityListContract.Model through one getCityList call, wrapped by the
 * retry, result and loading transformers and consumed by a LoadingSubscriber that reports to the
 * ResultCallback.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.CityListContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

/**
 * Declares no fields of its own; rxHttp and addDisposable are inherited, not declared here.
 */
public class CategoryRequestAdapter extends RxPresenter implements CityListContract.Model {
    @Override
    public void fetchCities(Map<String, String> params, BaseView baseView, ResultCallback loadingSubscriber) {
        // Passes false as the loading flag, unlike most adapters here. params go to getCityList
        // unchecked.
        addDisposable(rxHttp.getApiService().getCityList(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(baseView, loadingSubscriber)));
    }
}
