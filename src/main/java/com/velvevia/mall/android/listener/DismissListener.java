/*
 * Single-method callback telling the implementer which int position was dismissed.
 */
package com.velvevia.mall.android.listener;

public interface DismissListener {
    void onDismissed(int position);
}
