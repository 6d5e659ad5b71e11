/*
 * Issues one device-scoped call: cancel sends only this device's id through the simple-call model
 * and forwards whatever comes back to showResult. The model comes from the service registry and is
 * released in onDetach.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.SimpleCallContract;
import com.velvevia.mall.android.registry.ServiceRegistry;
import com.velvevia.mall.android.utils.DeviceUtils;

import java.util.HashMap;
import java.util.Map;

/**
 * DevicePresenter - 设备Presenter
 */
public class DevicePresenter extends BasePresenter<SimpleCallContract.View2>
        implements SimpleCallContract.Presenter {
    
    private SimpleCallContract.Model deviceModel =
            ServiceRegistry.getInstance().getSimpleCallModel();
    
    @Override
    public void onDetach() {
        if (deviceModel != null) {
            deviceModel.release();
        }
    }
    
    @Override
    public void cancel() {
        Map<String, String> map = new HashMap<>();
        // The device id is the only parameter, and cancel takes no arguments, so no caller input
        // reaches this request.
        map.put("devId", DeviceUtils.getDeviceId());
        
        // No onFailure override is given, so errors go only through SimpleResultCallback's default
        // handling.
        deviceModel.requestSimpleCall(
                map,
                view,
                new SimpleResultCallback<Object>() {
                    @Override
                    public void onSuccess(Object rs) {
                        view.showResult(rs);
                    }
                }
        );
    }
}
