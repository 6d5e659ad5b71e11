/*
 * Shows team members in three tabs. On a resume before any data has arrived, it asks the presenter
 * for member counts for the cached user's org. showStoreManagerTeamNum builds tab titles from user
 * type names and counts, creates one ExperienceCenterTeamFragment per type "4", "1" and "5" in the
 * same order, attaches the pager and tab layout, and sets dataLoaded. Later resumes refresh the
 * fragment on the current page instead. onResume and showStoreManagerTeamNum share dataLoaded and
 * fragments8.
 */
package com.velvevia.mall.android.activity.workbench.team;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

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
import com.velvevia.mall.android.session.AppCacheManager;

import java.util.ArrayList;
import java.util.List;

public class AssistantStoreManagerTeamMemberActivity extends MvpBaseActivity implements TeamContract.TeamView {
    @BindView(R.id.tabLayout_attention)
    SlidingTabLayout tabLayoutAttention;
    @BindView(R.id.vp_attention)
    ViewPager vpAttention;
    /**
     * Fragments in tab order; they are added when the counts arrive and are looked up by the
     * pager's current item.
     */
    private ArrayList<Fragment> fragments8 = new ArrayList<>();
    /**
     * Stays false until the counts are shown, so each resume asks for counts again until then;
     * after that, resumes switch to refreshing the visible tab.
     */
    private boolean dataLoaded = false;

    public static void start(Context context) {
        Intent intent = new Intent(context, AssistantStoreManagerTeamMemberActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_assistant_store_manager_team_member;
    }

    @Override
    protected void initView() {
    }

    @Override
    protected void initListener() {
    }

    @Override
    protected Presenter createPresenter() {
        return createPresenterImpl();
    }

    protected TeamContract.TeamPresenter createPresenterImpl() {
        return new TeamMemberPresenter();
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 获取团队信息
        if (!dataLoaded) {
            ((TeamContract.TeamPresenter) presenter).requestTeamMemberListCount(AppCacheManager.getInstance().getUser().getEscOrgId());
        } else {
            // The current item lines up with fragments8 because the pager adapter was built from
            // this same list.
            int position = vpAttention.getCurrentItem();
            Fragment fragment = fragments8.get(position);
            if (fragment instanceof ExperienceCenterTeamFragment) {
                ((ExperienceCenterTeamFragment) fragment).onRefresh();
            }
        }
    }

    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }

    @Override
    public void showTeamMembers(List<TeamMemberEntity> datas) {

    }

    @Override
    public void showExperienceCenterTeams(List<ExperienceCenterTeamEntity> datas) {

    }

    @Override
    public void showStoreManagerTeamNum(TheManageRassistantStoreManagerTeamNumEntity teamNumEntity) {
        // Each title is a type name followed by its count in full-width parentheses, e.g. the
        // type-4 name and its count. The three titles must stay in the same order as the three
        // fragments below, because the pager pairs titles and pages by index.
        String[] title = {AppCacheManager.getInstance().getUserTypeName(4) + "（" + teamNumEntity.getType_4() + "）",
                AppCacheManager.getInstance().getUserTypeName(1) + "（" + teamNumEntity.getType_1() + "）",
                AppCacheManager.getInstance().getUserTypeName(5) + "（" + teamNumEntity.getType_5() + "）"};
        fragments8.add(ExperienceCenterTeamFragment.newInstance("4"));
        fragments8.add(ExperienceCenterTeamFragment.newInstance("1"));
        fragments8.add(ExperienceCenterTeamFragment.newInstance("5"));
        UpdatablePagerAdapter mAdapter = new UpdatablePagerAdapter(getSupportFragmentManager(), fragments8, title);
        vpAttention.setAdapter(mAdapter);
        tabLayoutAttention.setViewPager(vpAttention, title);
        // Set only after the pager is attached, so a later onResume can safely read
        // vpAttention.getCurrentItem() and index fragments8.
        dataLoaded = true;
    }

    @Override
    public void showDistributionTeamNum(DistributionMemberTeamNumEntity teamNumEntity) {

    }

    @Override
    public void showResult(Object data) {

    }

    @Override
    public void showFailure(Object data) {

    }

    @Override
    public void showCompleted(Object data) {

    }

    @Override
    public void showRefreshResult(Object data) {

    }

    @Override
    public void showSearchResult(Object data) {

    }

    @Override
    public void showDetailResult(Object data) {

    }

    @Override
    public void showRecordResult(Object data) {

    }

    @Override
    public void showRankResult(Object data) {

    }

}
