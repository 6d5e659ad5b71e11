/*
 * Shows order lists in twelve swipeable tabs. initViews builds twelve AllOrderSearchFragment pages
 * that differ only in their third argument and pairs them by index with twelve tab titles. It
 * hands both to an UpdatablePagerAdapter on the ViewPager, then links the SlidingTabLayout to that
 * pager. initViews uses both bound views, so they must be bound before it runs; initData does
 * nothing.
 */
package com.velvevia.mall.android.activity.workbench.ordertailafter;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.UpdatablePagerAdapter;
import com.velvevia.mall.android.common.fragment.BaseFragment;

import java.util.ArrayList;

public class PlatformOrderFragment extends BaseFragment {

    @BindView(R.id.tabLayout_attention)
    SlidingTabLayout tabLayoutAttention;
    @BindView(R.id.vp_attention)
    ViewPager vpAttention;

    /**
     * The arguments Bundle is always empty, so every instance is the same and takes no parameters.
     */
    public static PlatformOrderFragment newInstance() {
        Bundle args = new Bundle();
        PlatformOrderFragment fragment = new PlatformOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragmentl_platform_order;
    }

    @Override
    protected void initViews() {
        // Keep fragments and mTitles the same length and order, because tab i shows
        // fragments.get(i). For example, the second tab (index 1) shows the page built with third
        // argument "10", and the fifth tab (index 4) shows the one built with "11".
        ArrayList<Fragment> fragments = new ArrayList<>();
        String[] mTitles = new String[]{
                "待完善", "已完善", "待审核", "已审核", "已回执确认", "生产中", "待发货", "已发货", "已服务", "已完成", "已取消", "退款"};
        fragments.add(AllOrderSearchFragment.newInstance("0", "", "0", "0"));
        fragments.add(AllOrderSearchFragment.newInstance("0", "", "10", "0"));
        fragments.add(AllOrderSearchFragment.newInstance("0", "", "1", "0"));
        fragments.add(AllOrderSearchFragment.newInstance("0", "", "2", "0"));
        fragments.add(AllOrderSearchFragment.newInstance("0", "", "11", "0"));
        fragments.add(AllOrderSearchFragment.newInstance("0", "", "3", "0"));
        fragments.add(AllOrderSearchFragment.newInstance("0", "", "4", "0"));
        fragments.add(AllOrderSearchFragment.newInstance("0", "", "5", "0"));
        fragments.add(AllOrderSearchFragment.newInstance("0", "", "6", "0"));
        fragments.add(AllOrderSearchFragment.newInstance("0", "", "7", "0"));
        fragments.add(AllOrderSearchFragment.newInstance("0", "", "8", "0"));
        fragments.add(AllOrderSearchFragment.newInstance("0", "", "9", "0"));

        // getChildFragmentManager is used because the pages live inside this fragment rather than
        // directly in the activity.
        UpdatablePagerAdapter adapter = new UpdatablePagerAdapter(getChildFragmentManager(), fragments, mTitles);
        vpAttention.setAdapter(adapter);
        // The tab strip reads its pages from the pager's adapter, so the adapter must be set on
        // vpAttention before this call.
        tabLayoutAttention.setViewPager(vpAttention, mTitles);
    }

    /**
     * Left empty: all setup happens in initViews.
     */
    @Override
    protected void initData() {

    }
}
