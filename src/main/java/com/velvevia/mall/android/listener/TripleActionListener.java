/*
 * Callback with open, close and refresh methods, each of which passes one position.
 */
package com.velvevia.mall.android.listener;

public interface TripleActionListener {
    void onOpen(int position);
    void onClose(int position);
    void onRefresh(int position);
}
