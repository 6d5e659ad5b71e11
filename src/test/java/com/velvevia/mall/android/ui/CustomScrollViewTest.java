/*
 * Checks that CustomScrollView keeps an upward drag for itself after its content grows while it
 * sits at the old bottom. The parent records every requestDisallowInterceptTouchEvent call, and
 * the drag must leave that flag set to disallow.
 */
package com.velvevia.mall.android.ui;

import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** 商品详情第一页的滚动区：滚到底再向上拖才交给上拉详情 */
@RunWith(RobolectricTestRunner.class)
public class CustomScrollViewTest {

    /** 滚到底后又加载出更多内容，向上拖仍由滚动区自己滚，不交给外层 */
    @Test
    public void aDragUpAfterMoreContentLoadedStaysWithTheScrollView() {
        Context context = RuntimeEnvironment.getApplication();
        // A one-element array lets the anonymous parent write the flag that the test reads.
        final boolean[] disallowed = new boolean[1];
        FrameLayout parent = new FrameLayout(context) {
            @Override
            public void requestDisallowInterceptTouchEvent(boolean disallow) {
                disallowed[0] = disallow;
                super.requestDisallowInterceptTouchEvent(disallow);
            }
        };
        CustomScrollView scroll = new CustomScrollView(context);
        View content = new View(context);
        content.setMinimumHeight(1000);
        scroll.addView(content);
        parent.addView(scroll, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 600));
        layout(parent);
        scroll.scrollTo(0, 400); // the bottom of 1000 in a 600 window

        // At 2000 tall the bottom offset becomes 1400, so offset 400 is mid-content with room left
        // to scroll.
        content.setMinimumHeight(2000); // more items loaded
        content.requestLayout();
        layout(parent);
        // DOWN at y 300 and then MOVE to y 200 is a 100-pixel upward drag.
        scroll.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 300, 0));
        scroll.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 0, 200, 0));
        // True means the scroll view told its parent not to intercept, so it keeps the gesture.
        assertTrue(disallowed[0]);
    }

    private static void layout(View parent) {
        // EXACTLY specs of 480×600 make the child 600 tall, which matches its layout params.
        parent.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY));
        parent.layout(0, 0, 480, 600);
    }
}
