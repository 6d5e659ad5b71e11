/*
 * Callback with three methods, for a tab position that is selected, unselected or reselected.
 */
package com.velvevia.mall.android.listener;

public interface TabListener {
    void onTabSelected(int position);
    void onTabUnselected(int position);
    void onTabReselected(int position);
}
