/*
 * Single-method callback passing two integers, x then y, as a result.
 */
package com.velvevia.mall.android.listener;

public interface IntPairCallback {
    void onResult(int x, int y);
}
