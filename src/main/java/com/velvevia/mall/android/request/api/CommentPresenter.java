/*
 * Implements the comment-upload contract's model. One method posts a list of comment requests and
 * the other fetches an OSS token. Each goes through the shared retry, result and loading
 * transformers and a LoadingSubscriber bound to the caller's view and callback. Both pass false as
 * the loading flag.
 */
package com.velvevia.mall.android.request.api;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.RxPresenter;
import com.velvevia.mall.android.contract.CommentUploadContract;
import com.velvevia.mall.android.entity.CommentRequest;
import com.velvevia.mall.android.http.rxhttp.HttpTransformers;
import com.velvevia.mall.android.http.rxhttp.LoadingSubscriber;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;

/**
 * desc： 接口的请求类
 */
public class CommentPresenter extends RxPresenter implements CommentUploadContract.Model {

    /**
     * The whole list goes out in one addOrderComments request, and this method runs no check on an
     * empty list.
     */
    @Override
    public void submitCommentList(@Body List<CommentRequest> commentList, BaseView view, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().addOrderComments(commentList)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(view, callback))
        );
    }

    /**
     * Fetches the token with getOssToken. The method returns nothing, so the token is available
     * only through what the LoadingSubscriber does with callback.
     */
    @Override
    public void fetchOssToken(Map<String, String> options, BaseView view, ResultCallback callback) {
        addDisposable(rxHttp.getApiService().getOssToken(options)
                .compose(HttpTransformers.flowableRetryTransformer())
                .compose(HttpTransformers.flowableResultTransformer())
                .compose(HttpTransformers.loadingFlowableTransformer(view, "加载中...", false))
                .subscribeWith(new LoadingSubscriber(view, callback))
        );
    }
}
