/*
 * Turns audit-application actions into string maps and sends each one to one of two models taken
 * from the service registry. Each call also passes the attached view and a callback that forwards
 * the decoded result to a matching view method. Four of the five request methods use the audit
 * model, and loadCheckApply alone uses the pair model. Both models live as long as the presenter
 * and are released together in onDetach. No callback here overrides onFailure, so errors take
 * SimpleResultCallback's default path.
 */
package com.velvevia.mall.android.presenter;

import android.text.TextUtils;

import com.velvevia.mall.android.entity.CheckApplyForInfoEntity;
import com.velvevia.mall.android.entity.InTheAuditEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.CheckApplyContract;
import com.velvevia.mall.android.contract.PairContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * CheckApplyPresenter - 审核申请Presenter
 */
public class CheckApplyPresenter extends BasePresenter<CheckApplyContract.View2>
        implements CheckApplyContract.Presenter {
    
    /**
     * Resolved once from the registry singleton when the presenter is constructed; the cancel,
     * submit, list and detail requests use it.
     */
    private CheckApplyContract.Model inTheAuditModel =
            ServiceRegistry.getInstance().getCheckApplyModel();
    
    /**
     * Also resolved at construction; only loadCheckApply calls it.
     */
    private PairContract.PairModel applyForModel =
            ServiceRegistry.getInstance().getPairModel();
    
    @Override
    public void onDetach() {
        // Each model has its own null check, so a null from the registry for one model does not
        // stop the other from being released.
        if (inTheAuditModel != null) {
            inTheAuditModel.release();
        }
        if (applyForModel != null) {
            applyForModel.release();
        }
    }
    
    @Override
    public void loadCheckApply(String escOrgId, String type) {
        // Both values go in unconditionally; HashMap accepts nulls, so a null argument becomes a
        // null map value rather than an absent key.
        Map<String, String> map = new HashMap<>();
        map.put("escOrgId", escOrgId);
        map.put("type", type);
        
        // Goes through the pair model, not the audit model, and a success is reported to
        // showCancelResult.
        applyForModel.fetchPair(
                map,
                view,
                new SimpleResultCallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        view.showCancelResult(result);
                    }
                }
        );
    }
    
    @Override
    public void cancelCheckApply(String remark, String userId) {
        Map<String, String> map = new HashMap<>();
        map.put("remark", remark);
        map.put("userId", userId);
        
        inTheAuditModel.requestCancelCheckApply(
                map,
                view,
                new SimpleResultCallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        view.showStatusResult(result);
                    }
                }
        );
    }
    
    @Override
    public void submitCheckApply(String userId, String remark) {
        Map<String, String> map = new HashMap<>();
        // TextUtils.isEmpty is true for both null and "", so a blank remark leaves the key out
        // entirely; cancelCheckApply, by contrast, always puts remark.
        if (!TextUtils.isEmpty(remark)) {
            map.put("remark", remark);
        }
        map.put("userId", userId);
        
        inTheAuditModel.requestSubmitCheckApply(
                map,
                view,
                new SimpleResultCallback<Object>() {
                    @Override
                    public void onSuccess(Object result) {
                        view.showSubmitResult(result);
                    }
                }
        );
    }
    
    @Override
    public void loadInTheAudit(String checkState, String escOrgId, String pageNo, String pageSize) {
        // Paging is left to the caller, who supplies pageNo and pageSize as strings; no defaults
        // are filled in here.
        Map<String, String> map = new HashMap<>();
        map.put("escOrgId", escOrgId);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        map.put("checkState", checkState);
        
        inTheAuditModel.requestInTheAudit(
                map,
                view,
                new SimpleResultCallback<List<InTheAuditEntity>>() {
                    @Override
                    public void onSuccess(List<InTheAuditEntity> data) {
                        view.showInTheAudit(data);
                    }
                }
        );
    }
    
    @Override
    public void loadCheckApplyDetail(String checkState, String memberId, String memberType) {
        Map<String, String> map = new HashMap<>();
        map.put("memberId", memberId);
        map.put("checkState", checkState);
        map.put("memberType", memberType);
        
        // The callback is typed for a single CheckApplyForInfoEntity, which showCheckApply
        // receives as delivered.
        inTheAuditModel.requestCheckApply(
                map,
                view,
                new SimpleResultCallback<CheckApplyForInfoEntity>() {
                    @Override
                    public void onSuccess(CheckApplyForInfoEntity data) {
                        view.showCheckApply(data);
                    }
                }
        );
    }
}
