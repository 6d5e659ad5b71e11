/*
 * Sends two requests through one model from the service registry, one keyed by an id and one by
 * userId. The id request yields an untyped result that goes to showError, and the userId request
 * yields a ProgresstipsEntity list that goes to showProgressTips. The model is released in
 * onDetach.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.entity.ProgresstipsEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.ProgressTipsContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 工序提示Presenter实现
 */
public class ProgressTipsPresenter extends BasePresenter<ProgressTipsContract.View2>
        implements ProgressTipsContract.Presenter {
    
    /**
     * Resolved once from the registry singleton at construction.
     */
    private ProgressTipsContract.Model progressTipsModel =
            ServiceRegistry.getInstance().getProgressTipsModel();
    
    @Override
    public void onDetach() {
        if (progressTipsModel != null) {
            progressTipsModel.release();
        }
    }
    
    @Override
    public void loadProgressTips(String id) {
        Map<String, String> map = new HashMap<>();
        map.put("id", id);
        
        // Only the id is sent, and the success value is passed on as an Object without being
        // inspected.
        progressTipsModel.readProgressTips(
            map,
            view,
            new SimpleResultCallback<Object>() {
                @Override
                public void onSuccess(Object result) {
                    view.showError(result);
                }
            }
        );
    }
    
    @Override
    public void markProgressTipsRead(String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("userId", userId);
        
        // The callback is typed for a list, so one success delivers the whole decoded
        // ProgresstipsEntity list to the view in a single call.
        progressTipsModel.fetchProgressTips(
            map,
            view,
            new SimpleResultCallback<List<ProgresstipsEntity>>() {
                @Override
                public void onSuccess(List<ProgresstipsEntity> data) {
                    view.showProgressTips(data);
                }
            }
        );
    }
}
