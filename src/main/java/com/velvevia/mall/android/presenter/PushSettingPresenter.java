/*
 * Reads and saves the user's push notification settings through the push-setting model taken from
 * the service registry. loadPushSetting sends no parameters and passes the PushSettingEntity to
 * showPushSetting. savePushSetting sends a flag and a type and reports the untyped reply through
 * showResult. onDetach releases the model.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.PushSettingContract;
import com.velvevia.mall.android.entity.PushSettingEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.Map;

public class PushSettingPresenter extends BasePresenter<PushSettingContract.View2> implements PushSettingContract.Presenter {

    private PushSettingContract.Model pushSettingModel = ServiceRegistry.getInstance().getPushSettingModel();
    @Override
    public void onDetach() {
        if(pushSettingModel!=null){
            pushSettingModel.release();
        }
    }

    /**
     * flag and type are sent exactly as given; nothing here checks their values or skips nulls.
     */
    @Override
    public void savePushSetting(String flag, String type) {
        Map<String, String> map = new HashMap<>();
        map.put("flag",flag);
        map.put("type",type);
        pushSettingModel.requestSavePushSetting(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object entity) {
                view.showResult(entity);
            }
        });
    }

    /**
     * An empty map is still created, so the model receives a non-null parameter map even though no
     * filters are sent.
     */
    @Override
    public void loadPushSetting() {
        HashMap<String,String> map = new HashMap<>();
        pushSettingModel.requestPushSetting(map, view, new SimpleResultCallback<PushSettingEntity>() {
            @Override
            public void onSuccess(PushSettingEntity entity) {
                view.showPushSetting(entity);
            }
        });
    }
}
