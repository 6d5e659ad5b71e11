/*
 * Linear layout manager whose horizontal scrolling can be turned off with setScrollEnabled;
 * vertical scrolling is left to the parent class.
 */
package com.velvevia.mall.android.ui;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;

/**
 * 定制LinearLayoutManager，以实现禁止滑动
 */
public class CustomHorizontallyLinearLayoutManager extends LinearLayoutManager {

    private boolean scrollEnabled = true;

    public CustomHorizontallyLinearLayoutManager(Context context) {
        super(context);
    }


    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollHorizontally() {
        // With the flag on, this is true only if the orientation is horizontal, and the
        // constructor leaves the default vertical.
        return scrollEnabled && super.canScrollHorizontally();
    }
}
