package com.velvevia.mall.android.presenter;

import android.text.TextUtils;

import com.velvevia.mall.android.entity.DistributionMemberTeamNumEntity;
import com.velvevia.mall.android.entity.ExperienceCenterTeamEntity;
import com.velvevia.mall.android.entity.TeamMemberEntity;
import com.velvevia.mall.android.entity.TheManageRassistantStoreManagerTeamNumEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.mvp.contract.TeamMemberContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Presenter for team membership: unbinding, transfer, notices, remarks, member lists, top flag and
 * team counts, all through one team-member model.
 */
public class TeamMemberPresenter extends BasePresenter<TeamMemberContract.View> implements TeamMemberContract.Presenter {

    private TeamMemberContract.Model teamMemberModel = ServiceRegistry.getInstance().getTeamMemberModel();

    @Override
    public void onDetach() {
        if (teamMemberModel != null) {
            teamMemberModel.release();
        }
    }

    @Override
    public void requestUnbindCheck(String area, String escOrgId, String unBindUserId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("area", area);
        map.put("escOrgId", escOrgId);
        map.put("unBindUserId", unBindUserId);
        teamMemberModel.requestUnbindCheck(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                view.showUnbindCheckResult(result);
            }
        });
    }

    @Override
    public void requestUnbind(String area, String escOrgId, String unBindUserId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("area", area);
        map.put("escOrgId", escOrgId);
        map.put("unBindUserId", unBindUserId);
        teamMemberModel.requestUnbind(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                view.showUnbindResult(result);
            }
        });
    }

    @Override
    public void requestUnbindVerify(String area, String escOrgId, String unBindUserId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("area", area);
        map.put("escOrgId", escOrgId);
        map.put("unBindUserId", unBindUserId);
        teamMemberModel.requestUnbindVerify(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                view.showUnbindVerifyResult(result);
            }
        });
    }

    @Override
    public void requestTransferMember(String area, String escOrgId, String toUserId, String unBindUserId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("area", area);
        map.put("escOrgId", escOrgId);
        map.put("toUserId", toUserId);
        map.put("unBindUserId", unBindUserId);
        teamMemberModel.requestTransferMember(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                view.showTransferResult(result);
            }
        });
    }

    @Override
    public void readNotice(String noticeId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("noticeId", noticeId);
        // no view passed: the request runs without a loading indicator
        teamMemberModel.requestReadNotice(map, null, new SimpleResultCallback<Object>() {
            // view is read from the field when the response arrives, not captured when the request
            // starts.
            @Override
            public void onSuccess(Object result) {
                view.showNoticeRead(result);
            }
        });
    }

    @Override
    public void updateRemark(String escOrgId, String remark, String userId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("escOrgId", escOrgId);
        map.put("remark", remark);
        map.put("userId", userId);
        teamMemberModel.requestUpdateRemark(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                view.showRemarkResult(result);
            }
        });
    }

    @Override
    public void loadTeamMembers(String grade, String pageNo, String pageSize, String searchWord) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("grade", grade);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // An empty search word is left out rather than sent as an empty value.
        if (!TextUtils.isEmpty(searchWord)) {
            map.put("searchWord", searchWord);
        }
        teamMemberModel.requestTeamMembers(map, view, new SimpleResultCallback<List<TeamMemberEntity>>() {
            @Override
            public void onSuccess(List<TeamMemberEntity> result) {
                view.showTeamMembers(result);
            }
        });
    }

    @Override
    public void loadExperienceCenterTeams(String escOrgId, String pageNo, String pageSize, String type, String searchWord) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("escOrgId", escOrgId);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // searchWord and type are both optional, and each is added only when non-empty,
        // independently of the other.
        if (!TextUtils.isEmpty(searchWord)) {
            map.put("searchWord", searchWord);
        }

        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }

        teamMemberModel.requestExperienceCenterTeams(map, view, new SimpleResultCallback<List<ExperienceCenterTeamEntity>>() {
            @Override
            public void onSuccess(List<ExperienceCenterTeamEntity> result) {
                view.showExperienceCenterTeams(result);
            }
        });
    }

    @Override
    public void loadStoreManagerTeamNum(String escOrgId) {

        Map<String, String> map = new HashMap<String, String>();
        map.put("escOrgId", escOrgId);
        teamMemberModel.requestStoreManagerTeamNum(map, view, new SimpleResultCallback<TheManageRassistantStoreManagerTeamNumEntity>() {
            @Override
            public void onSuccess(TheManageRassistantStoreManagerTeamNumEntity result) {
                view.showStoreManagerTeamNum(result);
            }
        });
    }

    @Override
    public void loadDistributionTeamNum() {

        // This request takes no parameters and is sent with an empty map.
        HashMap<String, String> map = new HashMap<String, String>();
        teamMemberModel.requestDistributionTeamNum(map, view, new SimpleResultCallback<DistributionMemberTeamNumEntity>() {
            @Override
            public void onSuccess(DistributionMemberTeamNumEntity result) {
                view.showDistributionTeamNum(result);
            }
        });
    }

    @Override
    public void setMemberTop(String isTop, String userId) {

        Map<String, String> map = new HashMap<String, String>();
        map.put("isTop", isTop);
        map.put("userId", userId);
        teamMemberModel.requestSetTop(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                view.showTopResult(result);
            }
        });
    }

    @Override
    public void submitMemberOption(String userId, String option) {

        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", userId);
        map.put("option", option);
        teamMemberModel.requestMemberOption(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                view.showOptionResult(result);
            }
        });
    }
}
