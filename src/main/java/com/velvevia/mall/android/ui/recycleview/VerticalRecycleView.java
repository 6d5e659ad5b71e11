package com.velvevia.mall.android.ui.recycleview;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.velvevia.mall.android.utils.TeamDetailsZoomScrollView;

/**
 * List inside a TeamDetailsZoomScrollView. It scrolls itself only once the scroll view has
 * reached its end (isScrollHead); at the list's top a downward drag, and at its bottom an upward
 * drag, go back to the scroll view.
 */
public class VerticalRecycleView extends RecyclerView {
    private TeamDetailsZoomScrollView scrollView;
    /**
     * Whether the list's last row has been shown.
     */
    private boolean bottom;
    private float lastY;

    public VerticalRecycleView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTeamDetailsZoomScrollView(TeamDetailsZoomScrollView scrollView) {
        this.scrollView = scrollView;
    }

    public void setBottom(boolean bottom) {
        this.bottom = bottom;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (scrollView != null) {
            if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
                lastY = ev.getY();
            } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
                float dy = ev.getY() - lastY;
                lastY = ev.getY();
                boolean atTop = dy > 0 && !canScrollVertically(-1);
                boolean atBottom = dy < 0 && bottom && !canScrollVertically(1);
                getParent().requestDisallowInterceptTouchEvent(scrollView.isScrollHead() && !atTop && !atBottom);
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
