/*
 * Grid layout manager whose scrolling can be switched off at run time: setScrollEnabled sets a
 * flag that both scroll checks read before deferring to the grid's own orientation.
 */
package com.velvevia.mall.android.ui;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * 定制GridLayoutManager，以实现禁止滑动
 */
public class CustomGridLayoutManager extends GridLayoutManager {

    /**
     * Starts true, so a new manager scrolls normally until it is disabled.
     */
    private boolean scrollEnabled = true;

    public CustomGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }


    public void setScrollEnabled(boolean scrollEnabled) {
        this.scrollEnabled = scrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        return scrollEnabled && super.canScrollVertically();
    }

    @Override
    public boolean canScrollHorizontally() {
        return scrollEnabled && super.canScrollHorizontally();
    }
}
