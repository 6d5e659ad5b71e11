/*
 * Callback with start and end methods, each of which passes a min and a max integer.
 */
package com.velvevia.mall.android.listener;

public interface RangeListener {
    void onRangeStart(int min, int max);
    void onRangeEnd(int min, int max);
}
