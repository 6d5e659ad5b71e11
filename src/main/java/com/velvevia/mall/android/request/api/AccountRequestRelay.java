/*
 * Implements the experience-team model. Each method turns its parameter map into a call on
 * rxHttp's API service and runs it through the same chain: retry, result unwrapping, a loading
 * transformer bound to the page view, and then a LoadingSubscriber that delivers to the callback.
 * Each subscription is handed to addDisposable, inherited from RxPresenter. The three methods
 * differ only in the endpoint they call.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.ExperienceTeamContract;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public class AccountRequestRelay extends RxPresenter implements ExperienceTeamContract.Model {

    @Override
    public void fetchExtraUsers(Map<String, String> params, BaseView pageView, ResultCallback callback) {

        // The transformers apply in the order composed: retry first, then result unwrapping, then
        // the loading transformer with the page view, the fixed text and true. The
        // LoadingSubscriber receives the same page view as the loading transformer.
        addDisposable(rxHttp.getApiService().getFollowDispatch(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(pageView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(pageView, callback)));

    }

    @Override
    public void fetchExperienceTeam(Map<String, String> params, BaseView pageView, ResultCallback callback) {
        // The member list request goes through the same chain and loading flag as fetchExtraUsers,
        // with only the endpoint changed.
        addDisposable(rxHttp.getApiService().getMemberListIndex(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(pageView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(pageView, callback)));
    }

    @Override
    public void saveExtraUser(Map<String, String> params, BaseView pageView, ResultCallback callback) {
        // saveExtraUser calls confirmFollowDispatch, and its reply reaches the callback through
        // the same LoadingSubscriber path as the fetches.
        addDisposable(rxHttp.getApiService().confirmFollowDispatch(params)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(pageView, "加载中...", true))
                .subscribeWith(new LoadingSubscriber(pageView, callback)));
    }
}
