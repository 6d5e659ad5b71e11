/*
 * Single-method callback receiving five strings together, in positional order.
 */
package com.velvevia.mall.android.listener;

public interface FiveStringListener {
    void onDataSubmitted(String f1, String f2, String f3, String f4, String f5);
}
