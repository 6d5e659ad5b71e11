/*
 * Uses a ViewDragHelper to move two stacked children as one unit. The clamp limits each page to
 * one height of travel, and onViewPositionChanged shifts the other page by the same dy.
 * onViewReleased chooses the page using a threshold of one fifth of the height, then starts a
 * settle that computeScroll drives frame by frame. currentPage is shared by release, layout and
 * touch interception, so a relayout places the pages at the page last chosen.
 */
package com.velvevia.mall.android.ui;

import android.content.Context;
import android.support.v4.view.ViewCompat;
import android.support.v4.widget.ViewDragHelper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * 上拉查看详情: two pages stacked vertically, each the height of the layout. Dragging the first
 * page up past its bottom brings in the second; dragging the second down past its top goes back.
 */
public class DragLayout extends ViewGroup {
    private final ViewDragHelper dragHelper;
    private View firstPage;
    private View secondPage;
    /**
     * Which page shows: 0 the first, 1 the second.
     */
    private int currentPage;
    /**
     * Y of the most recent ACTION_DOWN, compared with later MOVE events to tell the drag
     * direction.
     */
    private float downY;

    public DragLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dragHelper = ViewDragHelper.create(this, 1.0f, new ViewDragHelper.Callback() {
            @Override
            public boolean tryCaptureView(View child, int pointerId) {
                // Any child may be captured; which drags actually reach the helper is filtered in
                // onInterceptTouchEvent.
                return true;
            }

            @Override
            public int clampViewPositionVertical(View child, int top, int dy) {
                // The first page's top stays within -height..0 and the second's within 0..height.
                // With height 1000, a first-page top of 200 clamps to 0 and -1200 clamps to -1000.
                int min = child == firstPage ? -getHeight() : 0;
                return Math.max(min, Math.min(top, min + getHeight()));
            }

            @Override
            public int getViewVerticalDragRange(View child) {
                // A non-zero vertical range lets the helper start a vertical drag even over a
                // clickable child.
                return getHeight();
            }

            @Override
            public void onViewPositionChanged(View changedView, int left, int top, int dx, int dy) {
                // both pages move together
                View other = changedView == firstPage ? secondPage : firstPage;
                // Moving the other page by the same dy keeps the two exactly one height apart.
                other.offsetTopAndBottom(dy);
                ViewCompat.postInvalidateOnAnimation(DragLayout.this);
            }

            @Override
            public void onViewReleased(View releasedChild, float xvel, float yvel) {
                // Velocity is ignored, so only position decides. At height 1000, leaving page 0
                // needs the first page's top above -200, and leaving page 1 needs it below -800.
                // Otherwise the pages snap back.
                int threshold = getHeight() / 5;
                int firstTop = firstPage.getTop();
                if (currentPage == 0 && firstTop < -threshold) {
                    currentPage = 1;
                } else if (currentPage == 1 && firstTop > -getHeight() + threshold) {
                    currentPage = 0;
                }
                int target = currentPage == 0 ? 0 : -getHeight();
                // The released child may be either page, and the second page's target sits one
                // height below the first's.
                int finalTop = releasedChild == firstPage ? target : target + getHeight();
                // smoothSlideViewTo only starts the settle; computeScroll continues it until it
                // ends.
                if (dragHelper.smoothSlideViewTo(releasedChild, 0, finalTop)) {
                    ViewCompat.postInvalidateOnAnimation(DragLayout.this);
                }
            }
        });
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Pages are taken by child index, so the layout expects its first two inflated children to
        // be the two pages.
        firstPage = getChildAt(0);
        secondPage = getChildAt(1);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Both pages are measured with the layout's own specs, so each can fill it. The layout
        // takes the spec sizes as given.
        measureChildren(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.getSize(heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int height = b - t;
        // Places the pages from currentPage, so after a relayout the page shown is the one last
        // chosen.
        int top = currentPage == 0 ? 0 : -height;
        firstPage.layout(0, top, r - l, top + height);
        secondPage.layout(0, top + height, r - l, top + 2 * height);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A page takes the drag only where its own content cannot scroll further that way.
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        }
        // The helper sees every event, including DOWN, so it can track the pointer even when
        // interception is refused.
        boolean intercept = dragHelper.shouldInterceptTouchEvent(ev);
        if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            // the first page goes up, the second page comes down
            boolean towardOtherPage = currentPage == 0 ? ev.getY() < downY : ev.getY() > downY;
            View page = currentPage == 0 ? firstPage : secondPage;
            // On page 0 the drag is taken only when moving up and the first page cannot scroll its
            // content further down. On page 1 it is taken only when moving down and the second
            // page cannot scroll further up.
            return intercept && towardOtherPage && !page.canScrollVertically(currentPage == 0 ? 1 : -1);
        }
        return intercept;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Returning true keeps the rest of the gesture coming here, even when no child consumed
        // the DOWN.
        return true;
    }

    @Override
    public void computeScroll() {
        // Reposting invalidate makes computeScroll run again on the next frame until
        // continueSettling reports the settle is done.
        if (dragHelper.continueSettling(true)) {
            ViewCompat.postInvalidateOnAnimation(this);
        }
    }
}
