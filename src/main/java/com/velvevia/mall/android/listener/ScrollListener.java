/*
 * Callback with start and end methods, each of which passes one scroll position.
 */
package com.velvevia.mall.android.listener;

public interface ScrollListener {
    void onScrollStart(int position);
    void onScrollEnd(int position);
}
