/*
 * Single-method callback passing one integer value when an event fires.
 */
package com.velvevia.mall.android.listener;

public interface FiredEventListener {
    void onEventFired(int value);
}
