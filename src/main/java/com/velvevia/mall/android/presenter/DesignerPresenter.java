/*
 * Sends a confirm request built from the caller's name and userId plus the logged-in user's id,
 * through a model from the service registry. The raw result goes to showConfirmResult, and the
 * model is released in onDetach.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.ConfirmContract;
import com.velvevia.mall.android.registry.ServiceRegistry;
import com.velvevia.mall.android.session.AppCacheManager;

import java.util.HashMap;
import java.util.Map;

/**
 * DesignerPresenter - 设计师Presenter
 */
public class DesignerPresenter extends BasePresenter<ConfirmContract.View2>
        implements ConfirmContract.Presenter {
    
    /**
     * Resolved once from the registry singleton at construction.
     */
    private ConfirmContract.Model designerModel =
            ServiceRegistry.getInstance().getConfirmModel();
    
    @Override
    public void onDetach() {
        if (designerModel != null) {
            designerModel.release();
        }
    }
    
    @Override
    public void confirm(String name, String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("name", name);
        map.put("userId", userId);
        // 当前登录用户作为设计师
        map.put("designerUserId", AppCacheManager.getInstance().getUser().getId());
        
        // The designer id is read from AppCacheManager each time confirm runs and is not kept in
        // the presenter, so a change of login between calls shows up in the next request.
        designerModel.requestConfirm(
                map,
                view,
                new SimpleResultCallback<Object>() {
                    @Override
                    public void onSuccess(Object rs) {
                        view.showConfirmResult(rs);
                    }
                }
        );
    }
}
