/*
 * Single-method callback passing a lower and an upper bound, both as strings.
 */
package com.velvevia.mall.android.listener;

public interface StringPairListener {
    void onStringPairChanged(String lower, String upper);
}
