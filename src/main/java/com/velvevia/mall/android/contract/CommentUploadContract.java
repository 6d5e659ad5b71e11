/*
 * Declares the roles for uploading comments. The Presenter can send a list of CommentRequest
 * objects or start a token-based upload. The Model has one method that takes the list as a body
 * and one that fetches an OSS token from a string map. The View receives either the token with an
 * extra string or a generic result object.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.CommentRequest;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;

public interface CommentUploadContract {

    interface View2 extends BaseView {
        /**
         * The token entity arrives together with a separate string value, so the View gets both in
         * one call.
         */
        void showOssToken(OssTokenEntity entity, String value);
        void showResult(Object result);
    }

    interface Presenter extends com.velvevia.mall.android.base.Presenter<View2> {
        void uploadCommentList(List<CommentRequest> commentList);
        void uploadComment(String accessToken);
    }

    interface Model extends Releasable {
        /**
         * Unlike fetchOssToken, this takes the typed list itself rather than a string map.
         */
        void submitCommentList(@Body List<CommentRequest> body, BaseView view, ResultCallback callback);
        void fetchOssToken(Map<String, String> params, BaseView view, ResultCallback callback);
    }
}
