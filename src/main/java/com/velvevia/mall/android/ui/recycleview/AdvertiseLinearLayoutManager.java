/*
 * Linear layout manager whose smooth scrolls, whether started by setCurrentIndex or by
 * RecyclerView.smoothScrollToPosition, end with the target row centred rather than at an edge.
 */
package com.velvevia.mall.android.ui.recycleview;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;

/**
 * List that scrolls its chosen row to the middle.
 */
public class AdvertiseLinearLayoutManager extends LinearLayoutManager {
    private final Context context;

    public AdvertiseLinearLayoutManager(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Smoothly brings the row at index to the middle of the list.
     */
    public void setCurrentIndex(int index) {
        LinearSmoothScroller scroller = new LinearSmoothScroller(context) {
            @Override
            public int calculateDtToFit(int viewStart, int viewEnd, int boxStart, int boxEnd, int snapPreference) {
                // Returns the distance from the view's centre to the box's centre. For a box of
                // 0..1000 and a view at 100..300, the result is 500 - 200 = 300. snapPreference is
                // ignored.
                return (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2);
            }
        };
        scroller.setTargetPosition(index);
        startSmoothScroll(scroller);
    }

    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int position) {
        setCurrentIndex(position);
    }
}
