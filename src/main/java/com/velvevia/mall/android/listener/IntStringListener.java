/*
 * Single-method callback pairing an integer index with the text that goes with it.
 */
package com.velvevia.mall.android.listener;

public interface IntStringListener {
    void onIndexedTextChanged(int index, String text);
}
