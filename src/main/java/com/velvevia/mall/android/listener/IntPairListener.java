/*
 * Single-method callback passing two integers, first and second, when a pair changes.
 */
package com.velvevia.mall.android.listener;

public interface IntPairListener {
    void onPairChanged(int first, int second);
}
