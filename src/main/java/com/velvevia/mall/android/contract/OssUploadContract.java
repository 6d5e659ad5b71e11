/*
 * Contract for uploading a file to OSS: the presenter fetches a token first, then uploadFile takes
 * the credentials, endpoint and paths, and the view gets the token with a path and then the
 * uploaded path.
 */
package com.velvevia.mall.android.contract;

import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.http.rxhttp.ResultCallback;
import com.velvevia.mall.android.base.BaseView;
import com.velvevia.mall.android.base.Releasable;

import java.util.Map;

public interface OssUploadContract {

    interface View2 extends BaseView {

        void showOssToken(OssTokenEntity ossTokenEntity, String path);

        void showUploadResult(String path);
    }

    interface Presenter extends com.velvevia.mall.android.base.Presenter<OssUploadContract.View2> {

        void loadOssToken(String key);

        /**
         * Seven strings in fixed order, fileName, accessId, securityToken, accessKeySecret,
         * endpoint, uploadFilePath, fileUrl, so a swapped pair still compiles.
         */
        void uploadFile(String fileName, String accessId, String securityToken, String accessKeySecret, String endpoint, String uploadFilePath, String fileUrl);
    }

    interface Model extends Releasable {

        void requestOssToken(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);

        void requestUpload(Map<String, String> map, BaseView baseView, ResultCallback resultCallback);

    }
}
