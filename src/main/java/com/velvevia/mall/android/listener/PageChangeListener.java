/*
 * Callback with three methods, each passing only a page position: selected, scrolled and reset.
 */
package com.velvevia.mall.android.listener;

public interface PageChangeListener {
    void onPageSelected(int position);
    void onPageScrolled(int position);
    void onPageReset(int position);
}
