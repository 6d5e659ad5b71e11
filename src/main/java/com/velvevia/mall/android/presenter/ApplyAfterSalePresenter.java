/*
 * Submits an after-sale application and supplies upload tokens for its attachments, using two
 * models from ServiceRegistry. The after-sale apply model handles the submission and the
 * store-application model supplies the OSS token. Results reach the view only on success, and
 * onDetach releases both models.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.AfterSalesApplyContract;
import com.velvevia.mall.android.contract.ApplyForContract;
import com.velvevia.mall.android.entity.ApplyForAfterSalesRequest;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;

/**
 * 申请售后
 */
public class ApplyAfterSalePresenter extends BasePresenter<AfterSalesApplyContract.AfterSalesApplyView> implements AfterSalesApplyContract.AfterSalesApplyPresenter {
    private AfterSalesApplyContract.AfterSalesApplyModel applyModel = ServiceRegistry.getInstance().getAfterSalesApplyModel();
    private ApplyForContract.ApplyForModel shopModel = ServiceRegistry.getInstance().getApplyForModel();

    @Override
    public void requestAfterSalesSubmit(ApplyForAfterSalesRequest request, boolean sync) {
        // The view is handed to the model only when sync is true; otherwise null is passed, the
        // same unbound form used for the token request below. In both cases a successful result
        // still goes to showResult.
        applyModel.fetchAfterSalesSubmit(request, sync?view:null, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showResult(o);
            }
        });
    }

    @Override
    public void requestAfterSalesUploadToken(String key) {
        //获取上传token，不绑定视图
        HashMap<String, String> params = new HashMap<>();
        shopModel.fetchApplyForOssToken(params, null, new SimpleResultCallback<OssTokenEntity>() {
            @Override
            public void onSuccess(OssTokenEntity o) {
                // The key is never sent to the server. It is passed back unchanged beside the
                // token, so a caller issuing several token requests receives each key with its own
                // token.
                view.showUploadToken(o, key);
            }
        });
    }

    @Override
    public void onDetach() {
        if (shopModel != null) {
            shopModel.release();
        }
        if (applyModel != null) {
            applyModel.release();
        }
    }
}
