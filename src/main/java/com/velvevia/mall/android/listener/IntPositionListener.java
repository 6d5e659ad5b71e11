/*
 * Callback with two methods: one passes a move from an old to a new position, the other a reset.
 */
package com.velvevia.mall.android.listener;

public interface IntPositionListener {
    void onPositionChanged(int oldPosition, int newPosition);
    void onPositionReset(int position);
}
