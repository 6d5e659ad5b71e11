/*
 * Requests an upload token from the UploadModel in ServiceRegistry and returns it to the view
 * paired with the file paths it is meant for, releasing the model in onDetach.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.UploadContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;

public class UploadPresenter extends BasePresenter<UploadContract.UploadView> implements UploadContract.UploadPresenter {

    private UploadContract.UploadModel ossModel = ServiceRegistry.getInstance().getUploadModel();
    @Override
    public void onDetach() {
        if (ossModel != null) {
            ossModel.release();
        }
    }

    @Override
    public void requestUploadToken(final List<String> paths) {
        // The token request sends an empty map. The paths never leave the presenter: they are
        // captured and passed back with the token, as the same list object the caller gave.
        HashMap<String, String> map = new HashMap<String, String>();
        ossModel.fetchUploadToken(map, view, new SimpleResultCallback<OssTokenEntity>() {
            @Override
            public void onSuccess(OssTokenEntity result) {
                view.showUploadToken(result, paths);
            }
        });
    }
}
