package com.velvevia.mall.android.ui.decoration;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;

/**
 * 列表分割线: draws the drawable given to setDrawable between rows (orientation 1: vertical list).
 */
public class DividerItemDecoration2 extends DividerItemDecoration {

    public DividerItemDecoration2(Context context, int orientation) {
        super(context, orientation);
    }
}
