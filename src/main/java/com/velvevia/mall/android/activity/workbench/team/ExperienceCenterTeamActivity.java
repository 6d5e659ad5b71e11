/*
 * Hosts four ExperienceCenterTeamFragment tabs, one for each type code 4, 1, 5 and 3, each titled
 * with its type name followed by its count. Until fragmentsLoaded is set, onResume asks the
 * presenter for the counts. showStoreManagerTeamNum builds the pager and tabs on its first call
 * and only retitles them on later calls. After that, onResume refreshes just the visible tab, and
 * an OK result with request code 1018 switches to the fourth tab.
 */
package com.velvevia.mall.android.activity.workbench.team;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.UpdatablePagerAdapter;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.TeamContract;
import com.velvevia.mall.android.entity.DistributionMemberTeamNumEntity;
import com.velvevia.mall.android.entity.ExperienceCenterTeamEntity;
import com.velvevia.mall.android.entity.TeamMemberEntity;
import com.velvevia.mall.android.entity.TheManageRassistantStoreManagerTeamNumEntity;
import com.velvevia.mall.android.presenter.TeamMemberPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.DecimalUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ExperienceCenterTeamActivity extends MvpBaseActivity implements TeamContract.TeamView {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.tabLayout_attention)
    SlidingTabLayout tabLayoutAttention;
    @BindView(R.id.vp_attention)
    ViewPager vpAttention;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    /**
     * Set by the first showStoreManagerTeamNum, and it switches both onResume and later count
     * callbacks to the update path.
     */
    private boolean fragmentsLoaded = false;
    /**
     * The list index equals the tab position, and the fragments are built in the same order as the
     * titles array.
     */
    private ArrayList<Fragment> fragments10 = new ArrayList<>();
    /**
     * Holds the value reported for type 3, the same value shown in the fourth tab title.
     */
    private String selectedType;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    /**
     * Parses selectedType with DecimalUtils; selectedType is still null until the first
     * showStoreManagerTeamNum.
     */
    public int getSelectedTypeCode() {
        return DecimalUtils.parseInt(selectedType);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, ExperienceCenterTeamActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_experience_center_team;
    }

    @Override
    protected void initView() {
        // The header shows the name for user type 3, the same type as the fourth tab.
        String type = AppCacheManager.getInstance().getUserTypeName(3);

        tvInfo.setText(type + "");
    }


    @Override
    protected void initListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();

        // The pager is built only after the counts arrive, so the first resume fetches them
        // instead of refreshing a fragment.
        if (!fragmentsLoaded) {
            ((TeamContract.TeamPresenter) presenter).requestTeamMemberListCount(AppCacheManager.getInstance().getUser().getEscOrgId());
        } else {
            // Only the tab currently shown is refreshed.
            int assignmentPagePosition = vpAttention.getCurrentItem();
            Fragment assignmentFragment = fragments10.get(assignmentPagePosition);

            if (assignmentFragment instanceof ExperienceCenterTeamFragment) {
                ((ExperienceCenterTeamFragment) assignmentFragment).onRefresh();
            }
        }
    }

    @OnClick({R.id.rl_back, R.id.rl_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_add:
                AddAssistantStoreManagerActivity.start((Activity) context, true, "");
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The switch is skipped for any result code other than RESULT_OK.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 1018:
                    // Index 3 is the fragment built with type "3", the last tab.
                    vpAttention.setCurrentItem(3);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void showStoreManagerTeamNum(TheManageRassistantStoreManagerTeamNumEntity data) {
        // Each title is the type name followed directly by its count, so name "A" with count 5
        // gives "A5".
        final String[] titles = {
                AppCacheManager.getInstance().getUserTypeName(4) + "" + data.getType_4() + "",
                AppCacheManager.getInstance().getUserTypeName(1) + "" + data.getType_1() + "",
                AppCacheManager.getInstance().getUserTypeName(5) + "" + data.getType_5() + "",
                AppCacheManager.getInstance().getUserTypeName(3) + "" + data.getType_3() + "",
        };

        selectedType = data.getType_3();

        if (!fragmentsLoaded) {
            fragments10.add(ExperienceCenterTeamFragment.newInstance("4"));
            fragments10.add(ExperienceCenterTeamFragment.newInstance("1"));
            fragments10.add(ExperienceCenterTeamFragment.newInstance("5"));
            fragments10.add(ExperienceCenterTeamFragment.newInstance("3"));

            // Tabs are bound to the pager with the same titles array, which keeps each title
            // aligned with its fragment.
            UpdatablePagerAdapter pagerAdapter = new UpdatablePagerAdapter(getSupportFragmentManager(), fragments10, titles);
            vpAttention.setAdapter(pagerAdapter);
            tabLayoutAttention.setViewPager(vpAttention, titles);

            fragmentsLoaded = true;
        } else {
            // Later calls keep the existing fragments and only push the new titles to the tab
            // strip.
            List<String> titleList = Arrays.asList(titles);

            tabLayoutAttention.setmTitles(titleList);
            tabLayoutAttention.notifyDataSetChanged();
        }
    }

    protected TeamContract.TeamPresenter newPresenter() {
        return new TeamMemberPresenter();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The fragment list is cleared and dropped once the activity is destroyed.
        if (fragments10 != null) {
            fragments10.clear();
            fragments10 = null;
        }
    }

    /**
     * This and the remaining view callbacks are empty; the screen reacts only to
     * showStoreManagerTeamNum.
     */
    @Override
    public void showTeamMembers(List<TeamMemberEntity> data) {

    }

    @Override
    public void showExperienceCenterTeams(List<ExperienceCenterTeamEntity> data) {

    }

    @Override
    public void showDistributionTeamNum(DistributionMemberTeamNumEntity data) {

    }

    @Override
    public void showResult(Object result) {

    }

    @Override
    public void showFailure(Object result) {

    }

    @Override
    public void showCompleted(Object result) {

    }

    @Override
    public void showRefreshResult(Object result) {

    }

    @Override
    public void showSearchResult(Object result) {

    }

    @Override
    public void showDetailResult(Object result) {

    }

    @Override
    public void showRecordResult(Object result) {

    }

    @Override
    public void showRankResult(Object result) {

    }
}
