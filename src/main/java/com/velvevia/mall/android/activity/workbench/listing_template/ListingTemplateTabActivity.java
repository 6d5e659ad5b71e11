/*
 * Hosts two template lists in a ViewPager with a sliding tab strip and a back button. Both start
 * overloads pass userId, which initView hands to each fragment's newInstance. The second overload
 * also chooses which tab is shown first.
 */
package com.velvevia.mall.android.activity.workbench.listing_template;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.UpdatablePagerAdapter;
import com.velvevia.mall.android.common.activity.BaseActivity;

import java.util.ArrayList;

public class ListingTemplateTabActivity extends BaseActivity {

    @BindView(R.id.tabLayout_attention)
    SlidingTabLayout tabLayoutAttention;
    @BindView(R.id.viewpager)
    ViewPager viewpager;


    public static void start(Context context, String userId) {
        Intent starter = new Intent(context, ListingTemplateTabActivity.class);
        starter.putExtra("userId", userId);
        context.startActivity(starter);
    }

    /**
     * selectIndex is the page to open: 0 is MyTemplateFragment and 1 is AllTemplateFragment,
     * following the order in which initView adds them.
     */
    public static void start(Context context, int selectIndex, String userId) {
        Intent starter = new Intent(context, ListingTemplateTabActivity.class);
        starter.putExtra("selectIndex", selectIndex);
        starter.putExtra("userId", userId);
        context.startActivity(starter);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_listing_template_tab;
    }

    @Override
    protected void initView() {
        String userId = getIntent().getStringExtra("userId");

        ArrayList<Fragment> fragments = new ArrayList<>();
        // Titles are listed in the same order as the fragments, because the adapter and the tab
        // strip pair them by position.
        String[] sTypes = {context.getResources().getString(R.string.listing_template_tab2), context.getResources().getString(R.string.listing_template_tab3)};
        fragments.add(com.velvevia.mall.android.activity.workbench.listing_template.MyTemplateFragment.newInstance(userId));
        fragments.add(com.velvevia.mall.android.activity.workbench.listing_template.AllTemplateFragment.newInstance(userId));
        UpdatablePagerAdapter adapter = new UpdatablePagerAdapter(getSupportFragmentManager(), fragments, sTypes);
        viewpager.setAdapter(adapter);
        tabLayoutAttention.setViewPager(viewpager, sTypes);
        // Without a selectIndex extra, as with the two-argument start, the first tab is shown;
        // start(context, 1, id) opens AllTemplateFragment instead.
        viewpager.setCurrentItem(getIntent().getIntExtra("selectIndex", 0));

    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.rl_back)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }
}
