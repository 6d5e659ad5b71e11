/*
 * A single callback that receives the position of the newly selected tab.
 */
package com.velvevia.mall.android.ui.bottomnavigation;

/**
 * 底部导航选中
 */
public interface BottomNavigationListener {
    void onTabSelected(int position);
}
