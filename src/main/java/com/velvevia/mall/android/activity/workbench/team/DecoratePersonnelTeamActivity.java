/*
 * Shows decoration personnel as tabbed pages: a SlidingTabLayout over a ViewPager whose pages are
 * DecoratpersonnelTeamFragment instances. initView decides from the cached user's identity whether
 * the add button appears, and initListener asks the presenter for the personnel list.
 * showDecoratePersonnel turns that list into one leading page plus one page per entry, with
 * matching titles. On each resume, the page currently in view is told to refresh. The back button
 * finishes the activity, and the add button opens AddDecoratePersonnelActivity.
 */
package com.velvevia.mall.android.activity.workbench.team;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.UpdatablePagerAdapter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.ExperienceCenterTeamEntity;
import com.velvevia.mall.android.entity.GetDecoratePersonnelEntity;
import com.velvevia.mall.android.entity.ListUserDecorationInfoEntity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.DecorationContract2;
import com.velvevia.mall.android.presenter.DecoratePersonnelPresenter2;
import com.velvevia.mall.android.session.AppCacheManager;

import java.util.ArrayList;
import java.util.List;

public class DecoratePersonnelTeamActivity extends MvpBaseActivity implements DecorationContract2.View2 {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_add)
    RelativeLayout rlAdd;
    @BindView(R.id.tabLayout_attention)
    SlidingTabLayout tabLayoutAttention;
    @BindView(R.id.vp_attention)
    ViewPager vpAttention;


    /**
     * Subclasses can override this to swap the presenter; createPresenter returns whatever it
     * gives.
     */
    protected DecorationContract2.Presenter createDecoratePersonnelPresenter(){

        return new DecoratePersonnelPresenter2();
    }

    @Override
    protected Presenter createPresenter() {
        return createDecoratePersonnelPresenter();
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, DecoratePersonnelTeamActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_decorate_personnel_team;
    }

    @Override
    protected void initView() {
        // Only identity 2 shows the add button, and any other value hides it; this assumes the
        // cache has a user.
        if (AppCacheManager.getInstance().getUser().getIdentity() == 2) {
            rlAdd.setVisibility(View.VISIBLE);
        } else {
            rlAdd.setVisibility(View.GONE);
        }
    }

    @Override
    protected void initListener() {
        ((DecorationContract2.Presenter) presenter).loadDecorationPersonnel();
    }

    @OnClick({R.id.rl_back, R.id.rl_add})
    public void onClick(View view) {
        // Both clickable views route here and are told apart by id.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_add:
                // Casts context to Activity, so the click must occur in an activity context.
                AddDecoratePersonnelActivity.start((Activity) context);
                break;
            default:
                break;
        }
    }

    /**
     * Page fragments in the same order as the titles: index i is pager position i and tab i.
     */
    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void showDecoratePersonnel(List<GetDecoratePersonnelEntity> value) {
        // A null or empty list builds no pages, and the pager keeps no adapter.
        if (value != null && value.size() != 0) {
            // Example: three entries give four titles and four pages; index 0 has an empty title
            // and an empty argument, and entry i goes to index i + 1 with its value as a string.
            String[] mTitles = new String[value.size() + 1];
            mTitles[0] = "";
            GetDecoratePersonnelEntity attentionTypeEntity;
            fragments.add(DecoratpersonnelTeamFragment.newInstance(""));
            for (int i = 0; i < value.size(); i++) {
                attentionTypeEntity = value.get(i);
                mTitles[i + 1] = attentionTypeEntity.getName();
                fragments.add(DecoratpersonnelTeamFragment.newInstance("" + attentionTypeEntity.getValue()));
            }
            // Pages and titles go to the pager adapter together, so each position has a title.
            UpdatablePagerAdapter mAdapter = new UpdatablePagerAdapter(
                    getSupportFragmentManager(),fragments,mTitles);
            vpAttention.setAdapter(mAdapter);
            // The tab layout receives the same titles array, so tabs line up with pages.
            tabLayoutAttention.setViewPager(vpAttention,mTitles);

        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Before any data arrives, fragments is empty and resuming does nothing; afterwards, only
        // the visible page refreshes.
        if (fragments != null && fragments.size() > 0) {
            // The pager position also indexes fragments, because both were filled in the same
            // order.
            int pos = vpAttention.getCurrentItem();
            Fragment fragment = fragments.get(pos);
            if (fragment instanceof DecoratpersonnelTeamFragment) {
                ((DecoratpersonnelTeamFragment) fragment).onRefresh();
            }
        }
    }

    @Override
    public void showError(Object codeMsg) {

    }

    @Override
    public void showExperienceTeam(List<ExperienceCenterTeamEntity> data) {

    }

    @Override
    public void showUserDecorations(List<ListUserDecorationInfoEntity> value) {

    }

    @Override
    public void showUserDecoration(ListUserDecorationInfoEntity value) {

    }
}
