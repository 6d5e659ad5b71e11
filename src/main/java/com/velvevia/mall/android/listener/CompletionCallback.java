/*
 * Single-method callback reporting a finished operation through one integer result.
 */
package com.velvevia.mall.android.listener;

public interface CompletionCallback {
    void onComplete(int result);
}
