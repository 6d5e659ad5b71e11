/*
 * Sends team and member requests for TeamModel callers. Each method passes the caller's map to one
 * api service call and runs the reply through the retry, result and loading transformers into a
 * LoadingSubscriber that reports to resultCallback. Nothing is stored on the instance between
 * calls, and no method depends on another having run first. Every subscription is handed to the
 * RxPresenter base through addDisposable, and because the methods are void, resultCallback is the
 * only way a caller sees a result or an error.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.TeamContract.TeamModel;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

/**
 * Implements TeamModel with one method per team request. Every method builds its own chain from
 * the same four stages in the same order, and only the api call it starts from differs.
 * A change to a stage or its arguments has to be made in each method separately.
 */
public class OrderListRequester extends RxPresenter implements TeamModel {


    /**
     * The map goes to readGroupMessage exactly as given. Both the loading step and the subscriber
     * receive baseView, and the loading flag is true.
     */
    @Override
    public void fetchTeamSummary(Map<String, String> map, BaseView baseView, ResultCallback resultCallback) {
        // The retry transformer is composed before the result transformer, so an error raised by
        // the result transformer never passes through retry. The loading transformer is composed
        // last and spans all attempts. subscribeWith returns the LoadingSubscriber itself, which
        // is the object addDisposable keeps.
        addDisposable(rxHttp.getApiService().readGroupMessage(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView,
                        "\u52a0\u8f7d\u4e2d...", true))
                .subscribeWith(new LoadingSubscriber(baseView, resultCallback)));
    }

    /**
     * setGroupTop receives the map uninspected, so a missing key shows up only in the reply that
     * reaches resultCallback.
     */
    @Override
    public void fetchTeamGroupTop(Map<String, String> map, BaseView baseView, ResultCallback resultCallback) {
        addDisposable(rxHttp.getApiService().setGroupTop(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView,
                        "\u52a0\u8f7d\u4e2d...", true))
                .subscribeWith(new LoadingSubscriber(baseView, resultCallback)));
    }

    /**
     * The api call here is unbindService, and the same map goes to it unread. checkUnbindService,
     * used by fetchTeamPage, is a separate request with its own chain.
     */
    @Override
    public void fetchTeamRecords(Map<String, String> map, BaseView baseView, ResultCallback resultCallback) {
        addDisposable(rxHttp.getApiService().unbindService(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView,
                        "\u52a0\u8f7d\u4e2d...", true))
                .subscribeWith(new LoadingSubscriber(baseView, resultCallback)));
    }

    /**
     * getMemberListIndex here and getMemberListIndexCount in fetchTeamMemberListCount are separate
     * requests. Calling both subscribes two independent chains, and their callbacks may arrive in
     * either order.
     */
    @Override
    public void fetchTeamMemberList(Map<String, String> map, BaseView baseView, ResultCallback resultCallback) {
        addDisposable(rxHttp.getApiService().getMemberListIndex(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView,
                        "\u52a0\u8f7d\u4e2d...", true))
                .subscribeWith(new LoadingSubscriber(baseView, resultCallback)));
    }

    /**
     * unbindInstaller, unbindService and unbindShop each get their own method in this class, and
     * all three build the same chain, so they differ only in the request sent.
     */
    @Override
    public void fetchTeamRank(Map<String, String> map, BaseView baseView, ResultCallback resultCallback) {
        addDisposable(rxHttp.getApiService().unbindInstaller(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView,
                        "\u52a0\u8f7d\u4e2d...", true))
                .subscribeWith(new LoadingSubscriber(baseView, resultCallback)));
    }

    /**
     * fetchTeamUnbindShop sends unbindShop, and a null or empty map is not caught here; it reaches
     * the api service call as given.
     */
    @Override
    public void fetchTeamUnbindShop(Map<String, String> map, BaseView baseView, ResultCallback resultCallback) {
        addDisposable(rxHttp.getApiService().unbindShop(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView,
                        "\u52a0\u8f7d\u4e2d...", true))
                .subscribeWith(new LoadingSubscriber(baseView, resultCallback)));
    }


    /**
     * Sends setOutDistributor with the caller's map, and the reply goes through the same retry,
     * result and loading transformers before resultCallback sees it.
     */
    @Override
    public void fetchTeamExport(Map<String, String> map, BaseView baseView, ResultCallback resultCallback) {
        addDisposable(rxHttp.getApiService().setOutDistributor(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView,
                        "\u52a0\u8f7d\u4e2d...", true))
                .subscribeWith(new LoadingSubscriber(baseView, resultCallback)));
    }

    /**
     * getMemberGradeCount and getMemberGradeList, used in fetchTeamMemberGradeList, are
     * independent subscriptions, and each is registered separately through addDisposable.
     */
    @Override
    public void fetchTeamMemberGradeCount(Map<String, String> map, BaseView baseView, ResultCallback resultCallback) {
        addDisposable(rxHttp.getApiService().getMemberGradeCount(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView,
                        "\u52a0\u8f7d\u4e2d...", true))
                .subscribeWith(new LoadingSubscriber(baseView, resultCallback)));
    }

    /**
     * getMemberListIndexCount is requested on its own, and nothing here combines its reply with
     * the member list from fetchTeamMemberList.
     */
    @Override
    public void fetchTeamMemberListCount(Map<String, String> map, BaseView baseView, ResultCallback resultCallback) {
        addDisposable(rxHttp.getApiService().getMemberListIndexCount(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView,
                        "\u52a0\u8f7d\u4e2d...", true))
                .subscribeWith(new LoadingSubscriber(baseView, resultCallback)));
    }

    /**
     * Sends editMemberRemark. A failure from that call passes through the retry transformer, then
     * the result transformer, before the LoadingSubscriber hands the outcome to resultCallback.
     */
    @Override
    public void fetchTeamStatistics(Map<String, String> map, BaseView baseView, ResultCallback resultCallback) {
        addDisposable(rxHttp.getApiService().editMemberRemark(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView,
                        "\u52a0\u8f7d\u4e2d...", true))
                .subscribeWith(new LoadingSubscriber(baseView, resultCallback)));
    }

    /**
     * checkUnbindService is sent on its own, and nothing in this class requires it to run before
     * or after the unbind requests.
     */
    @Override
    public void fetchTeamPage(Map<String, String> map, BaseView baseView, ResultCallback resultCallback) {
        addDisposable(rxHttp.getApiService().checkUnbindService(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView,
                        "\u52a0\u8f7d\u4e2d...", true))
                .subscribeWith(new LoadingSubscriber(baseView, resultCallback)));
    }

    /**
     * Like every method here, it keeps no reference to the chain it builds and leaves that
     * subscription to the RxPresenter base through addDisposable.
     */
    @Override
    public void fetchTeamMemberGradeList(Map<String, String> map, BaseView baseView, ResultCallback resultCallback) {
        addDisposable(rxHttp.getApiService().getMemberGradeList(map)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(baseView,
                        "\u52a0\u8f7d\u4e2d...", true))
                .subscribeWith(new LoadingSubscriber(baseView, resultCallback)));
    }
}
