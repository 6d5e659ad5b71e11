/*
 * Loads a searchable style list and a team count for an organization through a StyleManagerModel
 * from ServiceRegistry, passing each success result to the view, and releases the model in
 * onDetach.
 */
package com.velvevia.mall.android.presenter;

import android.text.TextUtils;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.StyleManagerContract;
import com.velvevia.mall.android.entity.StyleListEntity;
import com.velvevia.mall.android.entity.TheManageRassistantStoreManagerTeamNumEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class StyleListPresenter extends BasePresenter<StyleManagerContract.StyleManagerView> implements StyleManagerContract.StyleManagerPresenter {

    private StyleManagerContract.StyleManagerModel model;

    public StyleListPresenter() {
        model = ServiceRegistry.getInstance().getStyleManagerModel();
    }

    @Override
    public void onDetach() {
        if (null != model){
            model.release();
        }
    }


    @Override
    public void loadStyles(String escOrgId, String searchWord) {
        Map<String, String> params = new HashMap<>();
        // escOrgId is put unchecked, while searchWord is sent only when non-empty, so a null or
        // empty searchWord leaves the key out and only escOrgId is sent.
        params.put("escOrgId", escOrgId);
        if (!TextUtils.isEmpty(searchWord)){
            params.put("searchWord", searchWord);
        }
        model.requestStyles(params, view, new SimpleResultCallback<List<StyleListEntity>>() {
            @Override
            public void onSuccess(List<StyleListEntity> data) {
                view.showStyles(data);
            }
        });
    }

    @Override
    public void loadManagerTeam(String escOrgId) {
        Map<String, String> params = new HashMap<>();
        params.put("escOrgId", escOrgId);
        // Only escOrgId is sent, and the reply, a TheManageRassistantStoreManagerTeamNumEntity,
        // goes straight to showTeamNum.
        model.requestTeamNum(params, view, new SimpleResultCallback<TheManageRassistantStoreManagerTeamNumEntity>() {
            @Override
            public void onSuccess(TheManageRassistantStoreManagerTeamNumEntity data) {
                view.showTeamNum(data);
            }
        });
    }
}
