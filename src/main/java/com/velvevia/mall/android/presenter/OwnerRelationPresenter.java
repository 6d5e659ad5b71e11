/*
 * Sends designer and owner relation requests through one model from ServiceRegistry. They cover
 * the relation summary for a user, a filtered and paged owner list, a remark save, a status
 * change, a top flag and a notice read. Each method maps its arguments to string keys, calls the
 * matching model method and routes the success payload to one view method. Only the filtered owner
 * list takes the organisation id from AppCacheManager; the other organisation-scoped methods
 * receive escOrgId from the caller.
 */
package com.velvevia.mall.android.presenter;

import android.text.TextUtils;

import com.velvevia.mall.android.entity.DesignerRelationShipEntity;
import com.velvevia.mall.android.entity.OwnerInfoEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.DesignerOwnerContract;
import com.velvevia.mall.android.registry.ServiceRegistry;
import com.velvevia.mall.android.session.AppCacheManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 设计师与业主关系
 */
public class OwnerRelationPresenter extends BasePresenter<DesignerOwnerContract.View2> implements DesignerOwnerContract.Presenter {
    private DesignerOwnerContract.Model model = ServiceRegistry.getInstance().getDesignerOwnerModel();

    @Override
    public void onDetach() {
        if (model != null) {
            model.release();
        }
    }


    @Override
    public void loadDesignerRelation(String userId) {
        Map<String, String> params = new HashMap<>();
        params.put("userId", userId);
        // The summary arrives typed as DesignerRelationShipEntity and is passed straight to
        // showDesignerRelation.
        model.fetchDesignerRelation(params, view, new SimpleResultCallback<DesignerRelationShipEntity>() {
            @Override
            public void onSuccess(DesignerRelationShipEntity t) {
                view.showDesignerRelation(t);
            }
        });
    }

    @Override
    public void readGroupMessage(String noticeId) {
        Map<String, String> params = new HashMap<>();
        params.put("noticeId", noticeId);
        // Passes null instead of the view as the second argument, unlike every other request in
        // this presenter, yet the success callback still calls view.showEmpty.
        model.readGroupMessage(params, null, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object t) {
                view.showEmpty(t);
            }
        });

    }


    @Override
    public void loadOwnerRelationFiltered(String pageNo, String pageSize, String type, String searchWord, String designerUserId) {
        Map<String, String> params = new HashMap<>();
        params.put("pageNo", pageNo);
        // escOrgId comes from the cached organisation, so AppCacheManager must hold a non-null
        // organisation before this is called.
        params.put("escOrgId", AppCacheManager.getInstance().getEscOrg().getEscOrgId());
        // designerUserId, pageNo and pageSize are always put, even when null.
        params.put("designerUserId", designerUserId);
        params.put("pageSize", pageSize);
        // searchWord and type are optional filters added only when non-empty. For example,
        // searchWord "" sends no searchWord key at all, and a null type sends no type key.
        if (!TextUtils.isEmpty(searchWord)) {
            params.put("searchWord", searchWord);
        }

        if (!TextUtils.isEmpty(type)) {
            params.put("type", type);
        }

        model.fetchOwnerRelationFiltered(params, view, new SimpleResultCallback<List<OwnerInfoEntity>>() {
            @Override
            public void onSuccess(List<OwnerInfoEntity> t) {
                view.showOwnerList(t);
            }
        });
    }

    /**
     * Sends escOrgId, remark and userId to saveMemberRemark, null values included. Success goes
     * to showResult.
     */
    @Override
    public void saveMemberRemark(String escOrgId, String remark, String userId) {
        Map<String, String> params = new HashMap<>();
        params.put("escOrgId", escOrgId);
        params.put("remark", remark);
        params.put("userId", userId);
        model.saveMemberRemark(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object t) {
                view.showResult(t);
            }
        });
    }

    /**
     * Sends a status change for the designer and owner pair through fetchOwnerRelationPage. All
     * four keys are always present.
     */
    @Override
    public void loadOwnerRelationPage(String designerUserId, String escOrgId, String status, String userId) {
        Map<String, String> params = new HashMap<>();
        params.put("designerUserId", designerUserId);
        params.put("escOrgId", escOrgId);
        params.put("status", status);
        params.put("userId", userId);
        model.fetchOwnerRelationPage(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object t) {
                view.showError(t);
            }
        });
    }

    /**
     * Sends isTop and userId to setGroupTop. Success goes to showSuccess.
     */
    @Override
    public void setGroupTop(String isTop, String userId) {
        Map<String, String> params = new HashMap<>();
        params.put("isTop", isTop);
        params.put("userId", userId);
        model.setGroupTop(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object t) {
                view.showSuccess(t);
            }
        });
    }
}
