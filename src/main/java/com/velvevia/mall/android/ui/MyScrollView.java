package com.velvevia.mall.android.ui;

/**
 * Scroll callbacks of the project's scroll views.
 */
public class MyScrollView {

    public interface ScrollListener {
        void onScrollChanged(int y, int oldY);
    }
}
