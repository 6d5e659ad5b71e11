package com.velvevia.mall.android.listener;

import android.support.design.widget.TabLayout;

/**
 * TabLayout listener whose three callbacks do nothing; subclasses override the ones they need.
 */
public abstract class TabSelectedAdapter implements TabLayout.OnTabSelectedListener {

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
