/*
 * Callback with two methods: one passes a labelled count, the other a labelled min-max range.
 */
package com.velvevia.mall.android.listener;

public interface CountUpdateListener {
    void onCountUpdated(String label, int count);
    void onCountRangeUpdated(String label, int min, int max);
}
