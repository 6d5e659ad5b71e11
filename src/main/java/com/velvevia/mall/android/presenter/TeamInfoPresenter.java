/*
 * Loads and updates team information using two models from ServiceRegistry: a TeamInfoModel for
 * reading and a TeamModel for the update. Both models are held for the presenter's lifetime and
 * both are released in onDetach. Each is null-checked separately, so a null one does not stop the
 * other from being released.
 */
package com.velvevia.mall.android.presenter;

import android.text.TextUtils;

import com.velvevia.mall.android.entity.TeamInfoEntity;
import com.velvevia.mall.android.http.rxhttp.SimpleResultCallback;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.contract.TeamInfoContract;
import com.velvevia.mall.android.contract.TeamContract;
import com.velvevia.mall.android.registry.ServiceRegistry;

import java.util.HashMap;
import java.util.Map;

public class TeamInfoPresenter extends BasePresenter<TeamInfoContract.TeamInfoView> implements TeamInfoContract.TeamInfoPresenter {

    private TeamInfoContract.TeamInfoModel teamModel = ServiceRegistry.getInstance().getTeamInfoModel();
    private TeamContract.TeamModel teamMemberModel = ServiceRegistry.getInstance().getTeamModel();

    @Override
    public void onDetach() {
        if (teamModel != null) {
            teamModel.release();
        }

        if (teamMemberModel != null) {
            teamMemberModel.release();
        }
    }

    @Override
    public void loadTeamInfo(String userId) {
        Map<String, String> map = new HashMap<String, String>();
        // A null or empty userId sends an empty map rather than a key with a null value.
        if (!TextUtils.isEmpty(userId)) {
            map.put("userId", userId);
        }

        teamModel.requestTeamInfo(map, view, new SimpleResultCallback<TeamInfoEntity>() {
            @Override
            public void onSuccess(TeamInfoEntity result) {
                view.showTeamInfo(result);
            }
        });
    }

    @Override
    public void updateTeamInfo(String escOrgId, String remark, String userId) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("escOrgId", escOrgId);
        map.put("remark", remark);
        map.put("userId", userId);

        // The update goes through the team member model's fetchTeamStatistics. This is the same
        // call, with the same three keys, that TeamMemberPresenter.requestTeamStatistics makes,
        // but here the result reaches showResult.
        teamMemberModel.fetchTeamStatistics(map, view, new SimpleResultCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                view.showResult(result);
            }
        });
    }
}
