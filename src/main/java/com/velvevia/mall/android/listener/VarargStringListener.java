/*
 * Single-method callback receiving any number of strings as a varargs array, which may be empty.
 */
package com.velvevia.mall.android.listener;

public interface VarargStringListener {
    void onStringsReceived(String... data);
}
