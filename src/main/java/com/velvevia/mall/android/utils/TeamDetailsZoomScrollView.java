/*
 * A ScrollView that stretches a header view when the user pulls down while the content sits at the
 * top, then animates the header back on release. The header defaults to the first child of the
 * scroll view's only child; its size, read on the first touch after layout, is the baseline for
 * every scale. Once a gesture moves past the touch slop from its down point, it is taken away from
 * the children. Scroll changes are reported to an optional edge listener and an optional listener
 * for every change.
 */
package com.velvevia.mall.android.utils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ScrollView;

public class TeamDetailsZoomScrollView extends ScrollView {
    private View zoomView;
    private float touchDownY = 0;
    /**
     * Baseline header size, filled in by onTouchEvent only while either value is still 0 or less.
     * It is never refreshed afterwards, so a later change in the header's size keeps the old
     * baseline.
     */
    private int originalWidth = 0, originalHeight = 0;
    /**
     * Release animation lasts this many ms per pixel of extra width, e.g. 120 px at 0.5 gives 60
     * ms.
     */
    private float replyRatio = 0.5f;// ratio of time of the reply movement
    /**
     * Share of finger travel that becomes extra width, e.g. 100 px down at 0.4 adds 40 px.
     */
    private float scaleRatio = 0.4f;//ratio of the speed of scale
    /**
     * Upper limit for the current width divided by originalWidth.
     */
    private float maxScaleTimes = 2.0f;//max times of the size of original image

    private boolean isZooming = false;//flag to judge status of zooming

    /**
     * Only stored and returned by the accessors in this class.
     */
    private boolean scrollHead = false;

    private OnScrollChangeListener scrollChangeListener;

    private OnScrollListener scrollListener;

    private int touchSlop;
    /**
     * Y of the latest ACTION_DOWN, against which every later event in onInterceptTouchEvent is
     * measured.
     */
    private int interceptDownY;

    public TeamDetailsZoomScrollView(Context context) {
        this(context, null);
    }

    public TeamDetailsZoomScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TeamDetailsZoomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setZoomView(View zoomView) {
        this.zoomView = zoomView;
    }

    public void setmScaleRatio(float mScaleRatio) {
        this.scaleRatio = mScaleRatio;
    }

    public void setmScaleTimes(int mScaleTimes) {
        // The parameter is an int, so only whole multiples can be set through this method.
        this.maxScaleTimes = mScaleTimes;
    }

    public void setmReplyRatio(float replyRatio) {
        this.replyRatio = replyRatio;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        float y = ev.getY();
        boolean flag = false;

        switch (action) {
            case MotionEvent.ACTION_DOWN:
                interceptDownY = (int) ev.getY();
                flag = super.onInterceptTouchEvent(ev);
                break;
            default:
                // Every action other than down compares vertical distance from the down point.
                // With a slop of 16, a 20 px move returns true, and the rest of the gesture
                // reaches this view's onTouchEvent instead of the child.
                int moveY = (int) Math.abs(y - interceptDownY);
                if (moveY > touchSlop) {
                    flag = true;
                } else {
                    flag = super.onInterceptTouchEvent(ev);
                }
                break;
        }
        return flag;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        //get rid of the effect of the overscroll
        setOverScrollMode(ScrollView.OVER_SCROLL_NEVER);
        //take the first child of the ScrollView's first child as the zoom view
        if (this.getChildAt(0) != null) {
            // A zoom view already set is kept, and a later setZoomView call replaces this default.
            if (this.getChildAt(0) instanceof ViewGroup && zoomView == null) {
                ViewGroup subView = (ViewGroup) this.getChildAt(0);
                if (subView.getChildCount() > 0) {
                    //default first
                    zoomView = subView.getChildAt(0);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        boolean ret = true;
        // The header has no measured size until after layout, so the baseline is read on touch.
        // While it is still 0, every event goes straight to normal scrolling.
        if (zoomView != null && (originalWidth <= 0 || originalHeight <= 0)) {
            originalWidth = zoomView.getMeasuredWidth();
            originalHeight = zoomView.getMeasuredHeight();
        }
        if (zoomView != null && originalWidth > 0 && originalHeight > 0) {
            switch (ev.getAction()) {
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    isZooming = false;
                    resetZoom();
                    break;
                case MotionEvent.ACTION_MOVE:
                    //if not zooming,record the initial touch position
                    if (!isZooming) {
                        // Zooming can only begin at scroll position 0. Each move before zooming
                        // resets touchDownY, so the first qualifying move starts from a delta of
                        // 0, not from where the finger first went down.
                        if (getScrollY() == 0) {
                            touchDownY = ev.getY();
                        } else {
                            break;
                        }
                    }
                    // A non-negative delta is consumed by returning early, so the ScrollView does
                    // not scroll while the header grows. A negative delta falls through to normal
                    // scrolling, and isZooming stays as it was.
                    int delta = (int) ((ev.getY() - touchDownY) * scaleRatio);
                    if (delta >= 0) {
                        isZooming = true;
                        setZoom(delta);
                        return ret;
                    }
                    break;
            }
            ret = super.onTouchEvent(ev);
        } else {
            ret = super.onTouchEvent(ev);
        }
        return ret;
    }

    private void setZoom(float scale) {
        // Growth stops at the limit, e.g. originalWidth 400 with scale 450 gives 850 / 400 = 2.125
        // > 2.0, so the header keeps its last accepted size.
        if ((float) ((originalWidth + scale) / (originalWidth * 1.0)) > maxScaleTimes) {
            return;
        }
        ViewGroup.LayoutParams lp = zoomView.getLayoutParams();
        int width = (int) (originalWidth + scale);
        // Height grows by the same factor as width, keeping the aspect ratio: 400x200 plus 100
        // becomes 500x250.
        int height = (int) (originalHeight * ((originalWidth + scale) / originalWidth));
        lp.width = width;
        lp.height = height;
        ((MarginLayoutParams) lp).setMargins(-(lp.width - originalWidth) / 2, 0, 0, 0);
        zoomView.setLayoutParams(lp);
    }

    private void resetZoom() {
        float overflow = zoomView.getMeasuredWidth() - originalWidth;
        // Runs from the current extra width down to 0 through setZoom, over overflow * replyRatio
        // ms; an overflow of 0 gives a zero-length animation.
        ValueAnimator oa = ObjectAnimator.ofFloat(overflow, 0.0f).setDuration((long) (overflow * replyRatio));
        oa.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float s = (Float) animation.getAnimatedValue();
                setZoom(s);
            }
        });
        oa.start();
    }

    /**
     * Created with the no-argument Handler, so it is bound to the Looper of the thread that builds
     * the view. Each message clears one edge flag 200 ms after it was posted.
     */
    private Handler resetHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_RESET_TOP:
                    topTriggered = false;
                    break;
                case MSG_RESET_BOTTOM:
                    bottomTriggered = false;
                    break;
            }
        }
    };
    private boolean topTriggered = false;
    private boolean bottomTriggered = false;
    private static final int MSG_RESET_TOP = 0x01;
    private static final int MSG_RESET_BOTTOM = 0x02;

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollChangeListener != null) {
            LogUtils.log("CustomScrollView", "scrollY:" + getScrollY());
            bottomTriggered = false;
            topTriggered = false;
            // The top edge is scrollY 0. The bottom edge requires the child's measured height to
            // equal scrollY plus this view's height exactly, e.g. 2000 == 1200 + 800.
            if (getScrollY() == 0) {
                if (!topTriggered) {
                    topTriggered = true;
                    // Posts a message that clears the flag 200 ms later; isTopTriggered reports
                    // the flag in between.
                    resetHandler.sendEmptyMessageDelayed(MSG_RESET_TOP, 200);
                    LogUtils.log("CustomScrollView", "toStart");
                    scrollChangeListener.onScrollTop();
                }
            } else if (getChildAt(0) != null && getChildAt(0).getMeasuredHeight() == getScrollY() + getHeight()) {
                if (!bottomTriggered) {
                    bottomTriggered = true;
                    resetHandler.sendEmptyMessageDelayed(MSG_RESET_BOTTOM, 200);
                    LogUtils.log("CustomScrollView", "toEnd,scrollY:" + getScrollY());
                    scrollChangeListener.onScrollBottom();
                }
            }
        }
        // Receives every scroll change, whether or not an edge listener is set, after the edge
        // checks have run.
        if (scrollListener != null) {
            scrollListener.onScrollChanged3(l, t, oldl, oldt);
        }
    }

    public boolean isTopTriggered() {
        return topTriggered;
    }

    public boolean isBottomTriggered() {
        return bottomTriggered;
    }

    public interface OnScrollListener {
        void onScrollChanged3(int l, int t, int oldl, int oldt);
    }

    public void setOnScrollListener(OnScrollListener onScrollListener) {
        this.scrollListener = onScrollListener;
    }

    /**
     * callback when the view is scrolled to the top or to the bottom
     */
    public interface OnScrollChangeListener {
        void onScrollTop();

        void onScrollBottom();
    }

    public void setOnScrollChangeListener(OnScrollChangeListener scrollChangeListener) {
        this.scrollChangeListener = scrollChangeListener;
    }

    public boolean isScrollHead() {
        return scrollHead;
    }

    public void setScrollHead(boolean scrollHead) {
        this.scrollHead = scrollHead;
    }
}
