/*
 * Declares the upload token request: the presenter takes a list of image strings, and the view
 * receives the token together with a list of image strings.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.base.Releasable;

import java.util.List;
import java.util.Map;

public interface UploadContract {

    interface UploadModel extends Releasable {
        /**
         * Takes only a String map, so anything the request needs from the image list must be
         * encoded as string entries.
         */
        void fetchUploadToken(Map<String, String> bodyParams, BaseView baseView, ResultCallback requestUploadTokenCallback);
    }

    interface UploadPresenter extends Presenter<UploadView> {

        void requestUploadToken(List<String> imageList);
    }

    interface UploadView extends BaseView {

        void showUploadToken(OssTokenEntity entity, List<String> imageList);
    }
}
