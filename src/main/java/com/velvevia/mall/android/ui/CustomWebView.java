/*
 * Web view that hands a downward drag to its scrolling parent when the drag starts at the top of
 * the page. On each touch-down it records the raw Y and whether it is at the top, and it asks the
 * parent not to intercept. Once a move goes more than 2 px downward from a start at the top, it
 * gives up the rest of the gesture.
 */
package com.velvevia.mall.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.velvevia.mall.android.utils.webview.MyWebView;

/**
 * 处理滑动冲突的自定义WebView
 */
public class CustomWebView extends MyWebView {
    boolean atTop = true;
    float touchDownY = 0;
    boolean interceptAllowed = true;


    public CustomWebView(Context context) {
        this(context, null);
    }


    public CustomWebView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }



    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownY = ev.getRawY();
            interceptAllowed = true;
            // Decided once per gesture, so reaching the top partway through a drag does not count.
            atTop = isScrolledToTop();
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // After giving up, every later move returns false so the web view does not scroll
            // along with the parent.
            if (!interceptAllowed) {
                getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
            //顶部时手指下滑，交给父View处理
            if (atTop && (ev.getRawY() - touchDownY) > 2) {
                interceptAllowed = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
        }
        getParent().requestDisallowInterceptTouchEvent(interceptAllowed);
        return super.dispatchTouchEvent(ev);
    }

    private boolean isScrolledToTop() {
        // Only an exact zero counts as the top.
        return getScrollY() == 0;
    }

}
