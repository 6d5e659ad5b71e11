/*
 * Backs the team-management screens with one TeamModel from ServiceRegistry. Every method builds a
 * string map from its arguments, calls one model method with the view and a SimpleResultCallback,
 * and routes the success result to a specific view method. Several requests share the area,
 * escOrgId and unBindUserId trio and differ only in the model call and the receiving view method.
 * List and count calls deliver typed entities, while the rest hand back untyped Objects. onDetach
 * releases the shared model.
 */
package com.velvevia.mall.android.presenter;

import android.text.TextUtils;

import com.velvevia.mall.android.entity.DistributionMemberTeamNumEntity;
import com.velvevia.mall.android.entity.ExperienceCenterTeamEntity;
import com.velvevia.mall.android.entity.TeamMemberEntity;
import com.velvevia.mall.android.entity.TheManageRassistantStoreManagerTeamNumEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.TeamContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TeamMemberPresenter extends BasePresenter<TeamContract.TeamView> implements TeamContract.TeamPresenter {

    /**
     * The model is shared by all twelve request methods, which call it without a null check.
     */
    private TeamContract.TeamModel teamMemberModel = ServiceRegistry.getInstance().getTeamModel();

    @Override
    public void onDetach() {
        if (teamMemberModel != null) {
            teamMemberModel.release();
        }
    }

    @Override
    public void requestTeamSearch(String area, String escOrgId, String unBindUserId) {
        // The three keys are put even when null. requestTeamUnbindShop and requestTeamRank build
        // exactly the same map.
        Map<String, String> map = new HashMap<String, String>();
        map.put("area", area);
        map.put("escOrgId", escOrgId);
        map.put("unBindUserId", unBindUserId);
        // Every callback in this class overrides only onSuccess, so failures take
        // SimpleResultCallback's default path and no view method is called for them.
        teamMemberModel.fetchTeamPage(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                view.showFailure(result);
            }
        });
    }

    @Override
    public void requestTeamUnbindShop(String area, String escOrgId, String unBindUserId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("area", area);
        map.put("escOrgId", escOrgId);
        map.put("unBindUserId", unBindUserId);
        teamMemberModel.fetchTeamUnbindShop(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                view.showCompleted(result);
            }
        });
    }

    @Override
    public void requestTeamRank(String area, String escOrgId, String unBindUserId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("area", area);
        map.put("escOrgId", escOrgId);
        map.put("unBindUserId", unBindUserId);
        teamMemberModel.fetchTeamRank(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                view.showRecordResult(result);
            }
        });
    }

    @Override
    public void requestTeamRecords(String area, String escOrgId, String toUserId, String unBindUserId) {
        // This is the shared trio plus toUserId; no other method here sends toUserId.
        Map<String, String> map = new HashMap<String, String>();
        map.put("area", area);
        map.put("escOrgId", escOrgId);
        map.put("toUserId", toUserId);
        map.put("unBindUserId", unBindUserId);
        teamMemberModel.fetchTeamRecords(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                view.showSearchResult(result);
            }
        });
    }

    @Override
    public void requestTeamSummary(String noticeId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("noticeId", noticeId);
        // no view passed: the request runs without a loading indicator
        teamMemberModel.fetchTeamSummary(map, null, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                // The success result is still sent through the view field. Because a method call
                // on a null reference throws, the view must be attached by the time this callback
                // runs.
                view.showRefreshResult(result);
            }
        });
    }

    @Override
    public void requestTeamStatistics(String escOrgId, String remark, String userId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("escOrgId", escOrgId);
        // The remark is put even when null, unlike the optional keys in the list requests below.
        map.put("remark", remark);
        map.put("userId", userId);
        teamMemberModel.fetchTeamStatistics(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                view.showRankResult(result);
            }
        });
    }

    @Override
    public void requestTeamMemberGradeList(String grade, String pageNo, String pageSize, String searchWord) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("grade", grade);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // The searchWord key is optional. For ("1", "1", "20", "") the map holds only grade,
        // pageNo and pageSize, while a word such as "li" adds searchWord=li.
        if (!TextUtils.isEmpty(searchWord)) {
            map.put("searchWord", searchWord);
        }
        // The page values pass through as strings, so a caller wanting page 2 with 20 per page
        // passes "2" and "20".
        teamMemberModel.fetchTeamMemberGradeList(map, view, new SimpleResultCallback<List<TeamMemberEntity>>() {
            @Override
            public void onSuccess(List<TeamMemberEntity> result) {
                view.showTeamMembers(result);
            }
        });
    }

    @Override
    public void requestTeamMemberList(String escOrgId, String pageNo, String pageSize, String type, String searchWord) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("escOrgId", escOrgId);
        map.put("pageNo", pageNo);
        map.put("pageSize", pageSize);
        // Both searchWord and type are dropped when null or empty, while escOrgId and the paging
        // values are always put.
        if (!TextUtils.isEmpty(searchWord)) {
            map.put("searchWord", searchWord);
        }

        if (!TextUtils.isEmpty(type)) {
            map.put("type", type);
        }

        teamMemberModel.fetchTeamMemberList(map, view, new SimpleResultCallback<List<ExperienceCenterTeamEntity>>() {
            @Override
            public void onSuccess(List<ExperienceCenterTeamEntity> result) {
                view.showExperienceCenterTeams(result);
            }
        });
    }

    @Override
    public void requestTeamMemberListCount(String escOrgId) {

        Map<String, String> map = new HashMap<String, String>();
        map.put("escOrgId", escOrgId);
        // This count is keyed on escOrgId and comes back as a
        // TheManageRassistantStoreManagerTeamNumEntity, whereas requestTeamMemberGradeCount sends
        // no keys at all.
        teamMemberModel.fetchTeamMemberListCount(map, view, new SimpleResultCallback<TheManageRassistantStoreManagerTeamNumEntity>() {
            @Override
            public void onSuccess(TheManageRassistantStoreManagerTeamNumEntity result) {
                view.showStoreManagerTeamNum(result);
            }
        });
    }

    @Override
    public void requestTeamMemberGradeCount() {

        // The grade count takes no parameters, so an empty map is sent.
        HashMap<String, String> map = new HashMap<String, String>();
        teamMemberModel.fetchTeamMemberGradeCount(map, view, new SimpleResultCallback<DistributionMemberTeamNumEntity>() {
            @Override
            public void onSuccess(DistributionMemberTeamNumEntity result) {
                view.showDistributionTeamNum(result);
            }
        });
    }

    @Override
    public void requestTeamGroupTop(String isTop, String userId) {

        Map<String, String> map = new HashMap<String, String>();
        // The isTop value travels as a string and is not interpreted here.
        map.put("isTop", isTop);
        map.put("userId", userId);
        teamMemberModel.fetchTeamGroupTop(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                view.showResult(result);
            }
        });
    }

    @Override
    public void requestTeamBrief(String userId, String option) {

        Map<String, String> map = new HashMap<String, String>();
        map.put("userId", userId);
        map.put("option", option);
        // requestTeamBrief calls the model's fetchTeamExport and routes its result to
        // showDetailResult.
        teamMemberModel.fetchTeamExport(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                view.showDetailResult(result);
            }
        });
    }
}
