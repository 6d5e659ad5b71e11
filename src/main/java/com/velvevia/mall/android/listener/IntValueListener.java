/*
 * Single-method callback passing one new integer value.
 */
package com.velvevia.mall.android.listener;

public interface IntValueListener {
    void onIntValueChanged(int value);
}
