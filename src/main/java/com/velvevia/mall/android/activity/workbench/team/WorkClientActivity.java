/*
 * Hosts the client list screen. WorkClientFragment, created with "6", fills fl_content, and the
 * screen's title shows a label followed by a count. The count is requested from
 * TeamMemberPresenter in initListener using the logged-in user's organisation id, and it arrives
 * in showStoreManagerTeamNum, where it is appended to the title. Of the TeamView callbacks, only
 * showStoreManagerTeamNum does anything. The back button closes the screen.
 */
package com.velvevia.mall.android.activity.workbench.team;

import android.content.Context;
import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.DistributionMemberTeamNumEntity;
import com.velvevia.mall.android.entity.ExperienceCenterTeamEntity;
import com.velvevia.mall.android.entity.TeamMemberEntity;
import com.velvevia.mall.android.entity.TheManageRassistantStoreManagerTeamNumEntity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.TeamContract;
import com.velvevia.mall.android.presenter.TeamMemberPresenter;
import com.velvevia.mall.android.session.AppCacheManager;

import java.util.List;

/**
 * 我的客户
 */

public class WorkClientActivity extends MvpBaseActivity implements TeamContract.TeamView {
    /**
     * Bound so its click reaches onViewClicked, which finishes the activity.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * 客户列表
     */
    public static void start(Context context) {
        // Starts the screen without extras; everything it shows comes from the cached user and the
        // presenter.
        context.startActivity(new Intent(context, WorkClientActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_work_client;
    }

    @Override
    protected void initView() {
        // The list itself belongs to the fragment; this activity only sets the title count.
        showFragment(R.id.fl_content, WorkClientFragment.newInstance("6"));
    }

    @Override
    protected void initListener() {
        // Assumes a logged-in user is cached. The response arrives asynchronously in
        // showStoreManagerTeamNum.
        UserEntity userEntity = AppCacheManager.getInstance().getUser();
        ((TeamContract.TeamPresenter) presenter).requestTeamMemberListCount(userEntity.getEscOrgId());
    }

    @OnClick(R.id.rl_back)
    public void onViewClicked() {
        finish();
    }


    /**
     * createPresenter returns this, and the cast in initListener depends on it being a
     * TeamContract.TeamPresenter.
     */
    protected TeamContract.TeamPresenter newPresenter() {
        return new TeamMemberPresenter();
    }

    /**
     * These list callbacks, like the other empty ones below, have no role on this screen.
     */
    @Override
    public void showTeamMembers(List<TeamMemberEntity> list) {

    }

    @Override
    public void showExperienceCenterTeams(List<ExperienceCenterTeamEntity> list) {

    }

    @Override
    public void showStoreManagerTeamNum(TheManageRassistantStoreManagerTeamNumEntity teamNumEntity) {
        // The label and the getType_6 value are joined with no separator between them.
        tvTitle.setText(context.getResources().getString(R.string.client_list1) + teamNumEntity.getType_6());
    }

    @Override
    public void showDistributionTeamNum(DistributionMemberTeamNumEntity teamNumEntity) {

    }

    @Override
    public void showResult(Object o) {

    }

    @Override
    public void showFailure(Object o) {

    }

    @Override
    public void showCompleted(Object o) {

    }

    @Override
    public void showRefreshResult(Object o) {

    }

    @Override
    public void showSearchResult(Object o) {

    }

    @Override
    public void showDetailResult(Object o) {

    }

    @Override
    public void showRecordResult(Object o) {

    }

    @Override
    public void showRankResult(Object o) {

    }
}
