/*
 * Saves and lists templates through one model from the service registry. Both methods drop
 * designerUserId when it is null or empty, which makes it an optional entry, and the listing also
 * adds an optional keyWord entry. saveTemplate calls requestTemplates and loadTemplates calls
 * requestSaveTemplate, so the model method invoked decides what each request does. The model is
 * released in onDetach.
 */
package com.velvevia.mall.android.presenter;

import android.text.TextUtils;

import com.velvevia.mall.android.entity.TemplateEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.TemplateContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * TemplatePresenter - 模板Presenter
 */
public class TemplatePresenter extends BasePresenter<TemplateContract.View2>
        implements TemplateContract.Presenter {

    /**
     * Resolved once at construction; both methods use it.
     */
    private TemplateContract.Model templateModel =
            ServiceRegistry.getInstance().getTemplateModel();

    @Override
    public void onDetach() {
        if (templateModel != null) {
            templateModel.release();
        }
    }

    @Override
    public void saveTemplate(String designerUserId, String templateHouseId) {
        Map<String, String> map = new HashMap<>();
        // With an empty designerUserId, as in saveTemplate("", "7"), the map holds only
        // templateHouseId=7; templateHouseId is always put, even when it is null.
        if (!TextUtils.isEmpty(designerUserId)) {
            map.put("designerUserId", designerUserId);
        }
        map.put("templateHouseId", templateHouseId);

        templateModel.requestTemplates(
                map,
                view,
                new SimpleResultCallback<Object>() {
                    @Override
                    public void onSuccess(Object rs) {
                        view.showSaveResult(rs);
                    }
                }
        );
    }

    @Override
    public void loadTemplates(String pageNo, String pageSize, String designerUserId, String templateKey) {
        // Paging comes from the caller as strings and is always sent, unlike the two optional
        // entries that follow.
        Map<String, String> map = new HashMap<>();
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);

        if (!TextUtils.isEmpty(designerUserId)) {
            map.put("designerUserId", designerUserId);
        }

        // 键为keyWord，值为该参数本身
        if (!TextUtils.isEmpty(templateKey)) {
            // For example, templateKey "abc" adds the entry keyWord=abc, while an empty templateKey
            // adds nothing.
            map.put("keyWord", templateKey);
        }

        // The callback is typed for a TemplateEntity list, which showTemplates receives unchanged.
        templateModel.requestSaveTemplate(
                map,
                view,
                new SimpleResultCallback<List<TemplateEntity>>() {
                    @Override
                    public void onSuccess(List<TemplateEntity> data) {
                        view.showTemplates(data);
                    }
                }
        );
    }
}
