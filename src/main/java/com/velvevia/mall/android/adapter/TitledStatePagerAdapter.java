/*
 * Serves a fixed list of fragments to a ViewPager through FragmentStatePagerAdapter. Tab titles
 * are matched to fragments by index.
 */
package com.velvevia.mall.android.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import java.util.List;

public class TitledStatePagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;
    private String[] titles;

    public TitledStatePagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // The page count comes only from the fragment list, not from the titles array.
        return fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Null or empty titles give "" for every page. Otherwise titles is indexed directly and
        // needs an entry for every position below getCount.
        return titles != null && titles.length > 0 ? titles[position] : "";
    }
}
