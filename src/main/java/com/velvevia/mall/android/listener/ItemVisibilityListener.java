/*
 * Callback with two methods reporting that the item at a position was shown or hidden.
 */
package com.velvevia.mall.android.listener;

public interface ItemVisibilityListener {
    void onItemShown(int position);
    void onItemHidden(int position);
}
