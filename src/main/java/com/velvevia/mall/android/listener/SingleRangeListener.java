/*
 * Single-method callback passing a new pair of min and max integers.
 */
package com.velvevia.mall.android.listener;

public interface SingleRangeListener {
    void onSingleRangeChanged(int min, int max);
}
