/*
 * A ScrollView that enlarges a header while the user pulls down at the top and animates it back on
 * release, using the same baseline, ratio and margin rules as TeamDetailsZoomScrollView but
 * without intercepting child touches. Each scroll change goes first to an optional listener for
 * every change, then to edge detection. At the top or bottom edge, a callback fires at most once
 * per 200 ms, and isAtBottom records whether the latest scroll ended exactly at the bottom.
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
import android.view.ViewGroup;
import android.widget.ScrollView;

public class ZoomScrollView extends ScrollView {
    private View zoomView;
    private float touchDownY = 0;
    private int originalWidth = 0, originalHeight = 0;
    /**
     * ms of release animation per pixel of extra width, e.g. 80 px at 0.5 gives 40 ms.
     */
    private float replyRatio = 0.5f;// ratio of time of the reply movement
    /**
     * Extra width per pixel the finger moves down, e.g. 50 px at 0.4 adds 20 px.
     */
    private float scaleRatio = 0.4f;//ratio of the speed of scale
    private float maxScaleTimes = 2.0f;//max times of the size of original image

    private boolean isZooming = false;//flag to judge status of zooming
    /**
     * Set to false on every scroll change and to true only when that change lands exactly on the
     * bottom, whether or not a callback fires.
     */
    private boolean isAtBottom = false;

    private OnScrollChangeListener scrollChangeListener;

    private OnScrollListener scrollListener;

    public ZoomScrollView(Context context) {
        super(context);
    }

    public ZoomScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ZoomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setZoomView(View zoomView) {
        this.zoomView = zoomView;
    }

    public void setmScaleRatio(float mScaleRatio) {
        this.scaleRatio = mScaleRatio;
    }

    public void setmScaleTimes(int mScaleTimes) {
        // Takes an int, so fractional limits cannot be set this way.
        this.maxScaleTimes = mScaleTimes;
    }

    public void setmReplyRatio(float replyRatio) {
        this.replyRatio = replyRatio;
    }

    private boolean intercept = false;

    public void setIntercept(boolean intercept) {
        this.intercept = intercept;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        //get rid of the effect of the overscroll
        setOverScrollMode(ScrollView.OVER_SCROLL_NEVER);
        //take the first child of the ScrollView's first child as the zoom view
        if (this.getChildAt(0) != null) {
            // Runs only if no zoom view was set before inflation finished; setZoomView can still
            // replace it later.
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
        // The baseline is measured on the first touch after layout and kept from then on. While
        // the header measures 0, zoom handling is skipped entirely.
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
                        // Pulling only starts zooming at scroll position 0; below the top the move
                        // goes to normal scrolling. Before zooming begins, touchDownY follows the
                        // finger, so zoom starts from 0.
                        if (getScrollY() == 0) {
                            touchDownY = ev.getY();
                        } else {
                            break;
                        }
                    }
                    // The finger's offset from touchDownY is scaled by scaleRatio, e.g. 60 px at
                    // 0.4 gives delta 24. A positive or zero delta resizes the header and consumes
                    // the event, while a negative one lets the list scroll.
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
        // Enlargements beyond maxScaleTimes are ignored, e.g. 300 + 320 over 300 is about 2.07 >
        // 2.0, so the header stays at its previous size.
        if ((float) ((originalWidth + scale) / (originalWidth * 1.0)) > maxScaleTimes) {
            return;
        }
        ViewGroup.LayoutParams lp = zoomView.getLayoutParams();
        int width = (int) (originalWidth + scale);
        // Height keeps the original aspect ratio, e.g. 300x150 plus 60 becomes 360x180.
        int height = (int) (originalHeight * ((originalWidth + scale) / originalWidth));
        lp.width = width;
        lp.height = height;
        ((MarginLayoutParams) lp).setMargins(-(lp.width - originalWidth) / 2, 0, 0, 0);
        zoomView.setLayoutParams(lp);
    }

    private void resetZoom() {
        // Measures the current extra width and animates it back to 0 through setZoom; the duration
        // is that overflow multiplied by replyRatio, in ms.
        float overflow = zoomView.getMeasuredWidth() - originalWidth;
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
     * Clears topTriggered or bottomTriggered 200 ms after the edge callback was sent.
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
        // Cleared before the edge check, so it stays true only while the latest position is the
        // exact bottom.
        isAtBottom = false;
        if (scrollListener != null) {
            // Called on every scroll change, before any edge callback.
            scrollListener.onScrollChanged2(l, t, oldl, oldt);
        }
        if (scrollChangeListener != null) {
            if (getScrollY() == 0) {
                // The flag blocks repeat callbacks until the handler clears it, e.g. three scroll
                // events at 0 within 200 ms give one onScrollTop.
                if (!topTriggered) {
                    topTriggered = true;
                    resetHandler.sendEmptyMessageDelayed(MSG_RESET_TOP, 200);
                    scrollChangeListener.onScrollTop();
                }
            } else if (getChildAt(0) != null && getChildAt(0).getMeasuredHeight() == getScrollY() + getHeight()) {
                isAtBottom = true;
                if (!bottomTriggered) {
                    bottomTriggered = true;
                    resetHandler.sendEmptyMessageDelayed(MSG_RESET_BOTTOM, 200);
                    scrollChangeListener.onScrollBottom();
                }
            }
        }
    }

    public interface OnScrollListener {
        void onScrollChanged2(int l, int t, int oldl, int oldt);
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

    public boolean isAtBottom() {
        return isAtBottom;
    }

    public void setOnScrollChangeListener(OnScrollChangeListener scrollChangeListener) {
        this.scrollChangeListener = scrollChangeListener;
    }

}
