/*
 * Single-method callback handing a PayEvent object to the implementer.
 */
package com.velvevia.mall.android.listener;

import com.velvevia.mall.android.entity.PayEvent;

public interface PayEventListener {
    public void onPayEvent(PayEvent payEvent);
}
