package com.velvevia.mall.android.ui.searchmenu;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;

/**
 * Grid whose vertical scrolling can be turned off, e.g. inside a scrolling parent.
 */
public class CustomVerticallyGridLayoutManager extends GridLayoutManager {
    private boolean verticalScrollEnabled = true;

    public CustomVerticallyGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public void setVerticalScrollEnabled(boolean verticalScrollEnabled) {
        this.verticalScrollEnabled = verticalScrollEnabled;
    }

    @Override
    public boolean canScrollVertically() {
        return verticalScrollEnabled && super.canScrollVertically();
    }
}
