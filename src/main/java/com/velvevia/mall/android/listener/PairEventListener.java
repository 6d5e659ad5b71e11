/*
 * Callback with start and end methods, each of which passes two integers, a and b.
 */
package com.velvevia.mall.android.listener;

public interface PairEventListener {
    void onPairStart(int a, int b);
    void onPairEnd(int a, int b);
}
