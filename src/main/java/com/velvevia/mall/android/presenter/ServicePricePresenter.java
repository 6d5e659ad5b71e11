/*
 * Sends certificate and service price values and fetches an upload token through an OssUploadModel
 * from ServiceRegistry, showing success results on the view. The two value-sending methods build
 * identical maps for the same model call, and the model is released in onDetach.
 */
package com.velvevia.mall.android.presenter;

import android.text.TextUtils;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.OssUploadContract2;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.Map;

public class ServicePricePresenter extends BasePresenter<OssUploadContract2.OssUploadView> implements OssUploadContract2.OssUploadPresenter {

    private OssUploadContract2.OssUploadModel model;

    public ServicePricePresenter() {
        model = ServiceRegistry.getInstance().getOssUploadModel2();
    }

    @Override
    public void onDetach() {
        if (null != model){
            model.release();
        }
    }

    @Override
    public void uploadFile(String certificate, String servicePrice) {


        Map<String, String> params = new HashMap<>();
        // Each value is optional: null or empty drops its key, so two empty arguments send an
        // empty map.
        if (!TextUtils.isEmpty(certificate)){
            params.put("certificate", certificate);
        }
        if (!TextUtils.isEmpty(servicePrice)){
            params.put("servicePrice", servicePrice);
        }
        model.requestDeleteFile(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                view.showResult(data);
            }
        });

    }

    /**
     * Same request as {@link #uploadFile(String, String)}, but without passing the view to the model.
     * @param certificate
     * @param servicePrice
     */
    @Override
    public void deleteFile(String certificate, String servicePrice) {

        Map<String, String> params = new HashMap<>();
        if (!TextUtils.isEmpty(certificate)){
            params.put("certificate", certificate);
        }
        if (!TextUtils.isEmpty(servicePrice)){
            params.put("servicePrice", servicePrice);
        }
        model.requestDeleteFile(params, null, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                view.showResult(data);
            }
        });
    }

    @Override
    public void loadUploadToken(String startTime) {
        HashMap<String, String> params = new HashMap<>();
        // The map is empty; startTime is never sent and comes back unchanged with the token in
        // showUploadToken.
        model.requestUploadToken(params, view, new SimpleResultCallback<OssTokenEntity>() {
            @Override
            public void onSuccess(OssTokenEntity data) {
                view.showUploadToken(data, startTime);
            }
        });
    }
}
