/*
 * Shows team members split into two tabbed pages, each backed by a TeamMemberFragment. When
 * listeners are set up, the activity asks its presenter for the member grade counts.
 * showDistributionTeamNum, the only view callback here with a body, builds the pager adapter and
 * tab strip and puts each grade's count next to its tab title. The presenter comes from
 * createMemberPresenter, which a subclass may override.
 */
package com.velvevia.mall.android.activity.workbench.team;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.UpdatablePagerAdapter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.DistributionMemberTeamNumEntity;
import com.velvevia.mall.android.entity.ExperienceCenterTeamEntity;
import com.velvevia.mall.android.entity.TeamMemberEntity;
import com.velvevia.mall.android.entity.TheManageRassistantStoreManagerTeamNumEntity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.TeamContract;
import com.velvevia.mall.android.presenter.TeamMemberPresenter;

import java.util.ArrayList;
import java.util.List;

public class TeamMemberActivity extends MvpBaseActivity implements TeamContract.TeamView {

    @Override
    protected Presenter createPresenter() {
        return  createMemberPresenter();
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tabLayout_attention)
    SlidingTabLayout tabLayoutAttention;
    @BindView(R.id.vp_attention)
    ViewPager vpAttention;


    /**
     * Plain launch with no extras, because the activity fetches its counts itself once it is set
     * up.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, TeamMemberActivity.class);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_team_member;
    }

    @Override
    protected void initView() {

    }

    /**
     * The cast relies on createPresenter returning the object from createMemberPresenter; an
     * override of createPresenter that returned another Presenter type would throw
     * ClassCastException here.
     */
    @Override
    protected void initListener() {
        ((TeamContract.TeamPresenter) presenter).requestTeamMemberGradeCount();
    }


    /**
     * The back row simply closes this activity.
     */
    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }

    protected TeamContract.TeamPresenter createMemberPresenter() {
        return new TeamMemberPresenter();
    }


    @Override
    public void showTeamMembers(List<TeamMemberEntity> teamMemberEntities) {

    }

    @Override
    public void showExperienceCenterTeams(List<ExperienceCenterTeamEntity> experienceCenterTeamEntities) {

    }

    @Override
    public void showStoreManagerTeamNum(TheManageRassistantStoreManagerTeamNumEntity numEntity) {

    }

    @Override
    public void showDistributionTeamNum(DistributionMemberTeamNumEntity numEntity) {
        // Titles, fragments and count labels are parallel by index: position 0 pairs the first
        // title with newInstance("1") and grad_1, and position 1 pairs the second title with
        // newInstance("2") and grad_2.
        String[] mTitles = {"一级","二级"};
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(TeamMemberFragment.newInstance("1"));
        fragmentList.add(TeamMemberFragment.newInstance("2"));

        // Each call builds new fragments and a new adapter, so a repeated callback replaces
        // whatever the pager showed before.
        UpdatablePagerAdapter contactsFragmentPageAdapter =
                new UpdatablePagerAdapter(getSupportFragmentManager(),fragmentList, mTitles);
        vpAttention.setAdapter(contactsFragmentPageAdapter);

        // Each count is wrapped in full-width parentheses: a grad_1 of 12 gives the label "（12）"
        // beside the first tab.
        String[] mCountTitles = {"（" + numEntity.getGrad_1() + "）", "（" + numEntity.getGrad_2() + "）"};

        tabLayoutAttention.setViewPager(vpAttention,mTitles,mCountTitles);
    }

    @Override
    public void showResult(Object object) {

    }

    @Override
    public void showFailure(Object object) {

    }

    @Override
    public void showCompleted(Object object) {

    }

    @Override
    public void showRefreshResult(Object object) {

    }

    @Override
    public void showSearchResult(Object object) {

    }

    @Override
    public void showDetailResult(Object object) {

    }

    @Override
    public void showRecordResult(Object object) {

    }

    @Override
    public void showRankResult(Object object) {

    }
}
