/*
 * Callback with start and end methods, each of which passes one integer value.
 */
package com.velvevia.mall.android.listener;

public interface TwoStepListener {
    void onStepStart(int value);
    void onStepEnd(int value);
}
