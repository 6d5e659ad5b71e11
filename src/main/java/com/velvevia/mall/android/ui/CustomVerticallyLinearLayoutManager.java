/*
 * Vertical linear layout manager that can be frozen: setScrollEnabled sets the flag that
 * canScrollVertically checks.
 */
package com.velvevia.mall.android.ui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 定制LinearLayoutManager，以实现禁止滑动
 */
public class CustomVerticallyLinearLayoutManager extends LinearLayoutManager {


    private boolean scrollEnabled = true;

    public CustomVerticallyLinearLayoutManager(Context context) {
        super(context);
    }


    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        // The default orientation is vertical, so with the flag on this returns true.
        return scrollEnabled && super.canScrollVertically();
    }

}
