/*
 * Backs a member application screen: it fetches an upload token, the organization list, user types
 * and existing apply info, and submits the application form, all through a MerchantApplyModel from
 * ServiceRegistry. Each method builds a string map, calls one model method with a
 * SimpleResultCallback, and forwards the success data to the matching view method. The model is
 * shared by every method and released in onDetach.
 */
package com.velvevia.mall.android.presenter;

import android.text.TextUtils;

import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.MerchantApplyContract;
import com.velvevia.mall.android.entity.ApplyForInfoReqeustEntity;
import com.velvevia.mall.android.entity.EscOrgListEntity;
import com.velvevia.mall.android.entity.OssTokenEntity;
import com.velvevia.mall.android.entity.UserTypeEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Desc :申请会员页面Presenter
 */
public class MemberApplyPresenter extends BasePresenter<MerchantApplyContract.MerchantApplyView> implements MerchantApplyContract.MerchantApplyPresenter {

    private MerchantApplyContract.MerchantApplyModel model;

    public MemberApplyPresenter() {
        model = ServiceRegistry.getInstance().getMerchantApplyModel();
    }

    @Override
    public void onDetach() {
        if (null != model) {
            model.release();
        }
    }

    @Override
    public void loadOssToken(String startTime) {
        HashMap<String, String> params = new HashMap<>();
        // The map is empty, and null is passed where the other requests pass the view; startTime
        // is not sent and is only handed back to showUploadToken with the token.
        model.requestOssToken(params, null, new SimpleResultCallback<OssTokenEntity>() {
            @Override
            public void onSuccess(OssTokenEntity data) {
                view.showUploadToken(data, startTime);
            }
        });
    }

    @Override
    public void submitApply(String certificate, String escOrgId, String memberType, String mobile
            , String name, String sex, String specialty, String synopsis, String workingYears) {

        Map<String, String> params = new HashMap<>();
        // certificate is the only optional field: it is left out when null or empty, while the
        // eight other values are put even if null.
        if (!TextUtils.isEmpty(certificate)){
            params.put("certificate", certificate);
        }
        params.put("escOrgId", escOrgId);
        params.put("memberType", memberType);
        params.put("mobile", mobile);
        params.put("name", name);
        params.put("sex", sex);
        params.put("specialty", specialty);
        params.put("synopsis", synopsis);
        params.put("workingYears", workingYears);
        model.requestSubmitApply(params, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object data) {
                view.showResult(data);
            }
        });
    }

    @Override
    public void loadApplyInfo(String memberType) {
        Map<String, String> params = new HashMap<>();
        params.put("memberType", memberType);
        model.requestApplyInfo(params, view, new SimpleResultCallback<ApplyForInfoReqeustEntity>() {
            @Override
            public void onSuccess(ApplyForInfoReqeustEntity data) {
                view.showApplyInfo(data);
            }
        });
    }

    @Override
    public void loadOrgList() {
        HashMap<String, String> params = new HashMap<>();
        // No filter is sent, and the reply, a list of EscOrgListEntity.ChildrenBeanXX items, goes
        // directly to showOrgList.
        model.requestOrgList(params, view, new SimpleResultCallback<List<EscOrgListEntity.ChildrenBeanXX>>() {
            @Override
            public void onSuccess(List<EscOrgListEntity.ChildrenBeanXX> data) {
                view.showOrgList(data);
            }
        });
    }

    @Override
    public void loadUserTypes(String dicKey) {

        Map<String, String> params = new HashMap<>();
        params.put("dicKey", dicKey);
        model.requestUserTypes(params, view, new SimpleResultCallback<List<UserTypeEntity>>() {
            @Override
            public void onSuccess(List<UserTypeEntity> data) {
                // dicKey is handed back with the list, so the view receives each response paired
                // with the key it was requested for.
                view.showUserTypes(dicKey, data);
            }
        });
    }
}
