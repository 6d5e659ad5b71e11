/*
 * Callback with nine methods: one passes a position, one passes a checked flag with a position,
 * and seven pass two integers, such as range ends, progress and max, scroll deltas, sizes or
 * coordinates.
 */
package com.velvevia.mall.android.listener;

public interface ToggleStateListener {
    void onSelected(int position);
    void onCheckedChanged2(boolean isChecked, int position);
    void onRangeChanged(int start, int end);
    void onProgressChanged(int progress, int max);
    void onScrolled(int dx, int dy);
    void onSizeChanged(int width, int height);
    void onMoved(int x, int y);
    void onResized(int width, int height);
    void onOffsetChanged(int dx, int dy);
}
