/*
 * Loads and submits install-service records for an order through one model from the service
 * registry. Both methods key the request on orderId. Loading hands a decoded
 * InstallServiceSendOrderEntity to showInstallService, while submitting adds the caller's isDelete
 * string and reports the raw result to showSubmitResult. Failures take SimpleResultCallback's own
 * handling, and the model is released in onDetach.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.entity.InstallServiceSendOrderEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.InstallServiceContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.Map;

/**
 * InstallServiceOrderPresenter - 安装服务订单Presenter
 */
public class InstallServiceOrderPresenter extends BasePresenter<InstallServiceContract.View2>
        implements InstallServiceContract.Presenter {
    
    /**
     * Resolved once at construction; both request methods use it.
     */
    private InstallServiceContract.Model installServiceModel =
            ServiceRegistry.getInstance().getInstallServiceModel();
    
    @Override
    public void onDetach() {
        if (installServiceModel != null) {
            installServiceModel.release();
        }
    }
    
    @Override
    public void loadInstallService(String orderId) {
        Map<String, String> map = new HashMap<>();
        map.put("orderId", orderId);
        
        installServiceModel.requestInstallService(map, view,
                new SimpleResultCallback<InstallServiceSendOrderEntity>() {
                    @Override
                    public void onSuccess(InstallServiceSendOrderEntity data) {
                        view.showInstallService(data);
                    }
                });
    }
    
    @Override
    public void submitInstallService(String isDelete, String orderId) {
        Map<String, String> map = new HashMap<>();
        // isDelete is forwarded as given, with no check of its value; a null is stored as a null
        // map entry.
        map.put("isDelete", isDelete);
        map.put("orderId", orderId);
        
        installServiceModel.requestSubmitInstallService(map, view,
                new SimpleResultCallback<Object>() {
                    @Override
                    public void onSuccess(Object data) {
                        view.showSubmitResult(data);
                    }
                });
    }
}
