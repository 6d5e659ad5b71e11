/*
 * Hosts six LazyLoadTestFragment pages in a ViewPager behind a scrollable TabLayout. initView
 * builds the fragment list and hands it, with the titles, to an UpdatablePagerAdapter. It then
 * links the tabs to the pager and sets their colors. Selecting a tab also sets the pager's current
 * item to that tab's position.
 */
package com.velvevia.mall.android.activity.frameworktest;

import android.content.Context;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.UpdatablePagerAdapter;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.listener.TabSelectedAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 懒加载 activity
 */
public class LazyLoadActivity extends BaseActivity {

    @BindView(R.id.viewpager)
    ViewPager viewpager;
    /**
     * Page list given to the adapter; each entry is created with a distinct tag from "1" to "6".
     */
    List<Fragment> fragments2;
    @BindView(R.id.tabLayout_integral)
    TabLayout tabLayoutIntegral;
    /**
     * Six titles, one for each fragment added in initView.
     */
    private String[] titles = {"全部", "待付款", "待付尾款", "待收货", "已完成", "已取消"};
    private UpdatablePagerAdapter pagerAdapter;


    public static void start(Context context    ) {
        Intent intent = new Intent(context, LazyLoadActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_lazy_load;
    }

    @Override
    protected void initView() {
        // Every page goes through newInstance so its tag sits in its arguments, where the fragment
        // reads it back when its views are set up.
        fragments2 = new ArrayList<>();
        fragments2.add(LazyLoadTestFragment.newInstance("1"));
        fragments2.add(LazyLoadTestFragment.newInstance("2"));
        fragments2.add(LazyLoadTestFragment.newInstance("3"));
        fragments2.add(LazyLoadTestFragment.newInstance("4"));
        fragments2.add(LazyLoadTestFragment.newInstance("5"));
        fragments2.add(LazyLoadTestFragment.newInstance("6"));
        pagerAdapter = new UpdatablePagerAdapter(getSupportFragmentManager(),fragments2, titles);
        viewpager.setAdapter(pagerAdapter);
        //设置tablayout样式
        tabLayoutIntegral.setSelectedTabIndicatorColor(context.getResources().getColor(R.color.app_orange));
        //tab跟viewpager关联
        tabLayoutIntegral.setupWithViewPager(viewpager);
        // Unselected tabs use the describe color and the selected tab uses app_orange, matching
        // the indicator color set above.
        tabLayoutIntegral.setTabTextColors(context.getResources().getColor(R.color.app_significance_describe),context.getResources().getColor(R.color.app_orange));
        // Example: tapping the fourth tab gives position 3, and the pager switches to the fragment
        // tagged "4".
        tabLayoutIntegral.addOnTabSelectedListener(
            new TabSelectedAdapter() {
                @Override
                public void onTabSelected(TabLayout.Tab tab) {
                    super.onTabSelected(tab);
                    int p=tab.getPosition();
                    viewpager.setCurrentItem(p);
                }
            });
        // Scrollable mode lets the six tabs scroll sideways at their own width instead of being
        // squeezed to fit the screen.
        tabLayoutIntegral.setTabMode(TabLayout.MODE_SCROLLABLE);

    }

    @Override
    protected void initListener() {

    }

    class FragmentsPagerAdapter extends FragmentPagerAdapter {
        public FragmentsPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public Fragment getItem(int position) {
            return fragments2.get(position);
        }


        @Override
        public int getCount() {
            return fragments2.size();
        }


    }




}
