/*
 * Fetches template-house data through the TemplateModel from ServiceRegistry. requestTemplateInfo
 * returns a typed TemplateInfoDetailsEntity for showTemplateDetails. requestTemplateDetails sends
 * designer, org, template and user ids and passes an untyped result to showResult. Both methods
 * share the single model field, which onDetach releases.
 */
package com.velvevia.mall.android.presenter;

import com.velvevia.mall.android.entity.TemplateInfoDetailsEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.TemplateContract3;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.Map;

public class TemplateInfoPresenter extends BasePresenter<TemplateContract3.TemplateView> implements TemplateContract3.TemplatePresenter {

    private TemplateContract3.TemplateModel templateModel = ServiceRegistry.getInstance().getTemplateModel3();

    @Override
    public void onDetach() {
        if (templateModel != null) {
            templateModel.release();
        }
    }

    @Override
    public void requestTemplateInfo(String templateHouseId) {
        Map<String, String> map = new HashMap<String, String>();
        // The single key is put even if null, so a missing id reaches the model as a null value
        // rather than an absent key.
        map.put("templateHouseId", templateHouseId);
        templateModel.fetchTemplateInfo(map, view, new SimpleResultCallback<TemplateInfoDetailsEntity>() {
            @Override
            public void onSuccess(TemplateInfoDetailsEntity result) {
                view.showTemplateDetails(result);
            }
        });
    }

    @Override
    public void requestTemplateDetails(String designerUserId, String escOrgId, String templateHouseId, String userId) {
        Map<String, String> map = new HashMap<String, String>();
        // All four ids are put unconditionally; none is optional here.
        map.put("designerUserId", designerUserId);
        map.put("escOrgId", escOrgId);
        map.put("templateHouseId", templateHouseId);
        map.put("userId", userId);
        templateModel.fetchTemplateDetails(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                view.showResult(result);
            }
        });
    }
}
