/*
 * Callback with three loading-stage methods, each of which passes one page number as an int.
 */
package com.velvevia.mall.android.listener;

public interface LoadingListener {
    void onLoading(int totalPage);
    void onLoaded(int totalPage);
    void onLoadFailed(int failedPage);
}
