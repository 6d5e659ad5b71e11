/*
 * Shows eight tabs of merchant orders, each page an AllOrderSearchFragment, in a ViewPager tied to
 * a sliding tab strip. The title array and the fragment list are matched by index, so adding or
 * moving a tab means changing both in the same order.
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

public class MerchantOrderFragment extends BaseFragment {

    @BindView(R.id.tabLayout_attention)
    SlidingTabLayout tabLayoutAttention;
    @BindView(R.id.vp_attention)
    ViewPager vpAttention;
    /**
     * Creates the fragment with an empty argument bundle; it reads no arguments.
     */
    public static MerchantOrderFragment newInstance() {
        Bundle args = new Bundle();
        MerchantOrderFragment fragment = new MerchantOrderFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragmentl_platform_order;
    }

    @Override
    protected void initViews() {
        ArrayList<Fragment> mFragments = new ArrayList<>();
        String[] strings = {"待完善", "已完善", "待审核", "已审核", "已服务", "已完成", "已取消", "退款"};
        // Only the third argument differs between pages: "0", "10", "1", "2", "6", "7", "8", "9"
        // in title order. For example, index 1, "已完善", gets "10".
        mFragments.add(AllOrderSearchFragment.newInstance("1", "", "0", "0"));
        mFragments.add(AllOrderSearchFragment.newInstance("1", "", "10", "0"));
        mFragments.add(AllOrderSearchFragment.newInstance("1", "", "1", "0"));
        mFragments.add(AllOrderSearchFragment.newInstance("1", "", "2", "0"));
        mFragments.add(AllOrderSearchFragment.newInstance("1", "", "6", "0"));
        mFragments.add(AllOrderSearchFragment.newInstance("1", "", "7", "0"));
        mFragments.add(AllOrderSearchFragment.newInstance("1", "", "8", "0"));
        mFragments.add(AllOrderSearchFragment.newInstance("1", "", "9", "0"));
        // Uses the child fragment manager because the pages live inside this fragment.
        UpdatablePagerAdapter updatablePagerAdapter = new UpdatablePagerAdapter(getChildFragmentManager(), mFragments, strings);
        vpAttention.setAdapter(updatablePagerAdapter);
        // Passing the same titles keeps the tab labels aligned with the adapter's pages.
        tabLayoutAttention.setViewPager(vpAttention, strings);
    }

    @Override
    protected void initData() {

    }

}
