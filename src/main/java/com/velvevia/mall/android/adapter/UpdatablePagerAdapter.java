/*
 * A FragmentPagerAdapter whose fragment list and titles can be replaced after construction through
 * setData. Pages and titles are looked up by position in whichever list and array are current.
 */
package com.velvevia.mall.android.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.List;

public class UpdatablePagerAdapter extends FragmentPagerAdapter {
    private List<Fragment> fragments;
    private String[] titles;

    public UpdatablePagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    /**
     * Only the references are swapped. The pager picks up a new count or new pages after
     * notifyDataSetChanged is called on this adapter.
     */
    public void setData(List<Fragment> fragments, String[] titles){
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Null or empty titles give "" for every page. Otherwise titles needs an entry for every
        // position below the fragment count.
        return titles != null && titles.length > 0 ? titles[position] : "";
    }
}
