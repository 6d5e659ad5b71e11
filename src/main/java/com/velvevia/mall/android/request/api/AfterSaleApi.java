/*
 * Sends the group, remark and designer–owner relation requests of DesignerOwnerContract. Each
 * method passes its params map unchanged to one api service call and runs it through the retry,
 * result and loading transformers. It subscribes a LoadingSubscriber for the view and the callback
 * and registers that subscriber with addDisposable. No request here depends on another having run
 * first.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.DesignerOwnerContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

/**
 * Model for DesignerOwnerContract. All six after-sale requests build the same chain with true as
 * the last loading flag and differ only in which api call starts it.
 */
public class AfterSaleApi extends RxPresenter implements DesignerOwnerContract.Model {

    /**
     * setGroupTop sends the map as given and adds no keys of its own, so every field the service
     * call needs must already be in params.
     */
    @Override
    public void setGroupTop(Map<String, String> params, BaseView view, ResultCallback callback) {
        // The same view goes both to the loading transformer and to the LoadingSubscriber, so both
        // stages of this request use one view object.
        this.addDisposable(rxHttp.getApiService().setGroupTop(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, callback))
        );

    }

    @Override
    public void readGroupMessage(Map<String, String> params, BaseView view, ResultCallback callback) {
        // readGroupMessage forwards params unchanged. Nothing here checks the map for null or empty
        // before the request.
        this.addDisposable(rxHttp.getApiService().readGroupMessage(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, callback))
        );
    }

    /**
     * saveMemberRemark is sent through the editMemberRemark service call, so when tracing this
     * request, look for that service method rather than one named after this method.
     */
    @Override
    public void saveMemberRemark(Map<String, String> params, BaseView view, ResultCallback callback) {
        this.addDisposable(rxHttp.getApiService().editMemberRemark(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, callback))
        );
    }

    @Override
    public void fetchOwnerRelationPage(Map<String, String> params, BaseView view, ResultCallback callback) {
        // Like the reads, fetchOwnerRelationPage returns nothing, so its outcome reaches the caller only
        // through callback.
        this.addDisposable(rxHttp.getApiService().recommendHouse(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, callback))
        );
    }

    /**
     * fetchOwnerRelationFiltered starts from getDesignerUserList, while fetchOwnerRelationPage
     * starts from recommendHouse. The two methods differ only in that call.
     */
    @Override
    public void fetchOwnerRelationFiltered(Map<String, String> params, BaseView view, ResultCallback callback) {
        this.addDisposable(rxHttp.getApiService().getDesignerUserList(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, callback))
        );
    }

    /**
     * fetchDesignerRelation starts from getDesignerUserRelationship. An error raised in the stream
     * goes to the LoadingSubscriber's error path, not back to this method's caller as an
     * exception. Each call builds a new chain and adds another disposable, and nothing here
     * cancels an earlier one.
     */
    @Override
    public void fetchDesignerRelation(Map<String, String> params, BaseView view, ResultCallback callback) {
        this.addDisposable(rxHttp.getApiService().getDesignerUserRelationship(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(view, callback))
        );
    }
}
