/*
 * Runs two independent requests for comment uploading, each through the model obtained from
 * ServiceRegistry, with results going to the attached view. uploadComment asks for a token with an
 * empty parameter map, while uploadCommentList sends the request list itself as the body. Neither
 * overrides failure handling, so errors get only SimpleResultCallback's own onFailure.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.entity.CommentRequest;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.CommentUploadContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;

/**
 * Presenter for comment uploads: uploadComment fetches a token and uploadCommentList submits the
 * comments.
 */
public class CommentPresenter extends BasePresenter<CommentUploadContract.View2> implements CommentUploadContract.Presenter {
    private CommentUploadContract.Model model;

    public CommentPresenter() {
        model = ServiceRegistry.getInstance().getCommentUploadModel();
    }

    @Override
    public void onDetach() {
        if (model != null) {
            model.release();
        }
    }

    @Override
    public void uploadComment(String bucketName) {
        HashMap<String, String> map = new HashMap();
        // No view is passed, so this request runs without the view's loading state
        model.fetchOssToken(map, null, new SimpleResultCallback<OssTokenEntity>() {
            @Override
            public void onSuccess(OssTokenEntity o) {
                // bucketName is captured from the outer call and passed through unchanged, so the
                // view receives it alongside the token.
                view.showOssToken(o, bucketName);
            }
        });
    }

    @Override
    public void uploadCommentList(List<CommentRequest> bodys) {
        // Unlike the token request, this call passes the view to the model.
        model.submitCommentList(bodys, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showResult(o);
            }
        });
    }
}
