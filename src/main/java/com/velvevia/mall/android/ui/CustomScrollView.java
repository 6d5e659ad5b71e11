package com.velvevia.mall.android.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ScrollView;

/**
 * 处理滑动冲突的自定义ScrollView
 */
public class CustomScrollView extends ScrollView {
    boolean atBottom = true;
    float touchDownY = 0;
    boolean interceptAllowed = true;
    int scrollRange = -1;

    public CustomScrollView(Context context) {
        this(context, null);
    }

    public CustomScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public CustomScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            touchDownY = ev.getRawY();
            interceptAllowed = true;
            // The range is read again at each touch, so content that grew or shrank since the last
            // scroll (e.g. more items loaded) counts. Bottom counts as reached within 2 px of it.
            // For example, with range 1000, height 600 and scrollY 398, 998 >= 998.
            scrollRange = computeVerticalScrollRange();
            if (scrollRange > 0 && (getScrollY() + getMeasuredHeight()) >= (scrollRange - 2)) {
                atBottom = true;
            } else {
                atBottom = false;
            }
        } else if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            // Once released in this gesture, every later move is refused and left to the parent
            // until the next ACTION_DOWN.
            if (!interceptAllowed) {
                getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
            //底部时向上滑动 不拦截事件。
            if (atBottom && (touchDownY - ev.getRawY()) > 2) {
                interceptAllowed = false;
                getParent().requestDisallowInterceptTouchEvent(false);
                return false;
            }
        }
        // Until released, the parent is asked not to intercept, so this view keeps the drag.
        getParent().requestDisallowInterceptTouchEvent(interceptAllowed);
        return super.dispatchTouchEvent(ev);
    }


    @Override
    protected void onScrollChanged(int x, int y, int oldX, int oldY) {
        // ACTION_DOWN reads the range again before using it; this only fills it before the first
        // touch.
        if (scrollRange < 0) {
            scrollRange = computeVerticalScrollRange();
        }
        if (onScrollChangedListener != null) {
            onScrollChangedListener.onScrollChanged(y, oldY);
        }
        super.onScrollChanged(x, y, oldX, oldY);
    }


    private MyScrollView.ScrollListener onScrollChangedListener;

    /**
     * 设置滑动监听器
     *
     * @param onScrollChangedListener
     */
    public void setOnScrollChangedListener(MyScrollView.ScrollListener onScrollChangedListener) {
        this.onScrollChangedListener = onScrollChangedListener;
    }

    public interface OnScrollChangedListener {
        void onScrolled(int top, int oldTop);
    }
}
