/*
 * Loads pages of templates, optionally narrowed by designerUserId and keyWord. loadTemplates
 * builds a string map, sends it with the attached view through the template model from the service
 * registry, and shows the returned list. onDetach releases the model.
 */
package com.velvevia.mall.android.presenter;

import android.text.TextUtils;

import com.velvevia.mall.android.entity.TemplateEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.TemplateContract2;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TemplateListPresenter extends BasePresenter<TemplateContract2.TemplateView> implements TemplateContract2.TemplatePresenter {
    private TemplateContract2.TemplateModel model;
    public TemplateListPresenter() {
        this.model = ServiceRegistry.getInstance().getTemplateModel2();
    }

    @Override
    public void onDetach() {
        if (model != null) {
            model.release();
        }
    }

    @Override
    public void loadTemplates(String pageNo, String pageSize, String designerUserId, String keyWord) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", pageNo);
        params.put("pageSize", pageSize);
        // Paging keys are always sent, while designerUserId and keyWord are left out when null or
        // empty. For example, keyWord "" with designerUserId "7" sends three keys.
        if (!TextUtils.isEmpty(designerUserId)) {
            params.put("designerUserId", designerUserId);
        }
        if (!TextUtils.isEmpty(keyWord)) {
            params.put("keyWord", keyWord);
        }
        model.requestData(params, view, new SimpleResultCallback<List<TemplateEntity>>() {

            @Override
            public void onSuccess(List<TemplateEntity> list) {
                view.showTemplates(list);
            }
        });
    }
}
