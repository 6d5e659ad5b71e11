/*
 * Single-method callback receiving four strings together, in positional order.
 */
package com.velvevia.mall.android.listener;

public interface FourStringListener {
    void onFormSubmitted(String f1, String f2, String f3, String f4);
}
