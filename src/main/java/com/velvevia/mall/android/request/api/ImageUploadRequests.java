/*
 * Implements UploadImgContract.Model with five requests: area city list, image info upload,
 * version update, open city list and member call list. Four of them give null as the view to the
 * loading transformer with the false flag. requestUserTypes instead gives the caller's view with
 * true. All five still pass view and callback to their LoadingSubscriber. Each chain applies the
 * retry, result and loading transformers in that order, and addDisposable keeps its subscriber.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.entity.UpLoadImgInfoEvent;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.UploadImgContract;

import java.util.List;
import java.util.Map;

public class ImageUploadRequests extends RxPresenter implements UploadImgContract.Model {
    @Override
    public void requestAreaCityList(Map<String, String> params, BaseView view, ResultCallback callback) {
        // subscribeWith returns the LoadingSubscriber passed in, and addDisposable receives it.
        // The view reaches only that subscriber, not the loading transformer.
        addDisposable(rxHttp.getApiService().getAreaCityList(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(null, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(view, callback)));

    }

    @Override
    public void requestUploadImgs(List<UpLoadImgInfoEvent> items, BaseView view, ResultCallback callback) {
        // A list of UpLoadImgInfoEvent goes to uploadImgInfo as is. Its chain matches
        // requestAreaCityList, including the null view.
        addDisposable(rxHttp.getApiService().uploadImgInfo(items)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(null, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(view, callback)));
    }

    @Override
    public void requestVersionUpdate(Map<String, String> params, BaseView view, ResultCallback callback) {
        // getVersionUpdate is sent with the caller's params and the same null-view, false setup as
        // requestAreaCityList.
        addDisposable(rxHttp.getApiService().getVersionUpdate(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(null, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(view, callback)));
    }

    @Override
    public void requestOpenCityList(Map<String, String> params, BaseView view, ResultCallback callback) {
        // This uses the same null-view, false loading setup as the calls above.
        addDisposable(rxHttp.getApiService().getOpenCityList(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(null, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(view, callback)));
    }

    @Override
    public void requestUserTypes(Map<String, String> params, BaseView view, ResultCallback callback) {
        // This calls the same getMemberCallList endpoint as
        // HouseInfoUploadRequests.requestUserTypes. Here, though, the loading transformer gets the
        // view and true instead of null and false.
        addDisposable(rxHttp.getApiService().getMemberCallList(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, callback)));
    }
}
