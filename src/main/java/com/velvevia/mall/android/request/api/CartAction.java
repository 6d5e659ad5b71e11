/*
 * Runs the asset-model requests. Each method sends its params map to one api service call,
 * composes the returned Flowable with the retry, result and loading transformers, and subscribes a
 * LoadingSubscriber that passes the outcome to the callback. The view given as baseView drives
 * both the loading transformer and the subscriber. No fields are declared here; rxHttp and
 * addDisposable come from RxPresenter, and nothing in these methods depends on another having run
 * first.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.AssetContract;

import java.util.Map;

/**
 * Implements the asset model. All nine requests below use an identical chain with the loading flag
 * set to true, and only the api call differs, so any change to the chain must be
 * repeated in each one.
 */
public class CartAction extends RxPresenter implements AssetContract.AssetModel {

    /**
     * Params go to getBillDetailFdz as given, and results reach the callback through the
     * LoadingSubscriber.
     */
    @Override
    public void fetchAssetList(Map<String, String> params, BaseView baseView, ResultCallback callback) {
        // Compose order matters here. The retry transformer wraps only the raw api Flowable, the
        // result transformer works on what comes out of it, and the loading transformer sits last,
        // just before the subscriber. Moving the retry line lower would put the other transformers
        // inside what it wraps.
        addDisposable(rxHttp.getApiService().getBillDetailFdz(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

    /**
     * The summary fetch sends params to getBillDetailDisAndShopB, which is a separate api call
     * from the one the detail fetch below uses.
     */
    @Override
    public void fetchAssetSummary(Map<String, String> params, BaseView baseView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().getBillDetailDisAndShopB(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

    /**
     * The detail fetch uses getBillDetailDisAndShop, and only that api call separates it from the
     * summary fetch above.
     */
    @Override
    public void fetchAssetDetail(Map<String, String> params, BaseView baseView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().getBillDetailDisAndShop(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

    /**
     * Records go to getBillDetailMaster with params unchanged. Because no keys are added here, the
     * caller must put every key the request needs into the map.
     */
    @Override
    public void fetchAssetRecords(Map<String, String> params, BaseView baseView, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().getBillDetailMaster(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

    @Override
    public void fetchAssetBrief(Map<String, String> params,
                                BaseView baseView,
                                ResultCallback callback) {
        // The brief fetch sends params to getBillDetailDz. The subscription is only handed to
        // addDisposable and the method returns nothing, so all output arrives through the
        // callback.
        addDisposable(rxHttp.getApiService().getBillDetailDz(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

    @Override
    public void fetchAssetFilterUsers(Map<String, String> params, BaseView baseView, ResultCallback callback) {
        // Filter users come from getImOrFdcList. The same baseView goes to the loading transformer
        // and to the LoadingSubscriber, so both act on one view.
        addDisposable(rxHttp.getApiService().getImOrFdcList(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

    /**
     * Like the filter-users fetch, this adds nothing to params.
     */
    @Override
    public void fetchAssetIndex(Map<String, String> params, BaseView baseView, ResultCallback callback) {
        // getWorkAssetsIndex gets the fixed loading text and a true flag, the same pair that every
        // method in this class passes.
        addDisposable(rxHttp.getApiService().getWorkAssetsIndex(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

    /**
     * The bill relation order fetch calls getBillRelationOrder, and params pass straight
     * through.
     */
    @Override
    public void fetchAssetBillRelationOrder(Map<String, String> params, BaseView baseView, ResultCallback callback) {
        // A null or empty params map is passed on without any check here, so any validation lies
        // with the api call or the caller.
        addDisposable(rxHttp.getApiService().getBillRelationOrder(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }

    /**
     * Export uses getBillDetailDisAndDesigner with the same chain, so it also goes through the
     * retry transformer with the loading flag set to true.
     */
    @Override
    public void fetchAssetExport(Map<String, String> params, BaseView baseView, ResultCallback callback) {
        // Success or failure reaches the caller through the callback wrapped by LoadingSubscriber,
        // since the method itself returns nothing.
        addDisposable(rxHttp.getApiService().getBillDetailDisAndDesigner(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(baseView, callback)));
    }
}
