/*
 * Drives two install requests against one model taken from the service registry. submitInstall
 * asks for an InstallMasterEntity by escOrgId and orderId, and submitInstallDetails posts the
 * eight fields it is given. Both build a string parameter map, pass the attached view to the model
 * and route only the success result to the view. Failures are left to the base callback, and
 * onDetach releases the model.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.entity.InstallMasterEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.InstallMasterContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.Map;

public class InstallMasterPresenter extends BasePresenter<InstallMasterContract.InstallMasterView> implements InstallMasterContract.InstallMasterPresenter {
    private InstallMasterContract.InstallMasterModel model;

    public InstallMasterPresenter() {
        this.model =  ServiceRegistry.getInstance().getInstallMasterModel();
    }

    @Override
    public void onDetach() {
        if (model != null) {
            model.release();
        }
    }

    @Override
    public void submitInstall(String escOrgId, String orderId) {
        Map<String, String> params = new HashMap<>();
        params.put("escOrgId", escOrgId);
        params.put("orderId", orderId);
        model.requestInstallMaster(params, view, new SimpleResultCallback<InstallMasterEntity>() {
            @Override
            public void onSuccess(InstallMasterEntity entity) {
                view.showInstallMaster(entity);
            }
        });
    }

    @Override
    public void submitInstallDetails(String endTime, String escOrgId, String installationFee,
                                     String orderId, String remark, String reservationTimeNum,
                                     String startTime, String userId) {
        // All eight arguments are put as they are, so a null argument becomes a key with a null
        // value instead of being left out. HashMap permits null values, and the order of keys in
        // the map is not defined.
        Map<String, String> params = new HashMap<>();
        params.put("escOrgId", escOrgId);
        params.put("endTime", endTime);
        params.put("installationFee", installationFee);
        params.put("orderId", orderId);
        params.put("remark", remark);
        params.put("reservationTimeNum", reservationTimeNum);
        params.put("startTime", startTime);
        params.put("userId", userId);

        model.requestInstallSubmit(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object o) {
                view.showResult(o);
            }
        });
    }

}
