/*
 * Declares the file upload roles. The presenter asks for an upload token by title, uploads a file
 * from a content path, or deletes a file by type and URL. The model covers the token and delete
 * requests with a string map, the BaseView and a ResultCallback. The view receives the token with
 * a file path or an untyped result.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.base.Releasable;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;

import java.util.Map;

public interface OssUploadContract2 {

    interface OssUploadModel extends Releasable {
        void requestUploadToken(Map<String, String> params, BaseView baseView, ResultCallback callback);

        void requestDeleteFile(Map<String, String> params, BaseView baseView, ResultCallback callback);
    }

    interface OssUploadView extends BaseView {
        /**
         * The token is delivered with a file path, so the view can pair it with the file it was
         * requested for.
         */
        void showUploadToken(OssTokenEntity entity, String filePath);

        void showResult(Object entity);
    }

    interface OssUploadPresenter extends Presenter<OssUploadView> {
        void loadUploadToken(String title);

        void uploadFile(String title, String contentPath);

        void deleteFile(String type, String fileUrl);
    }

}
