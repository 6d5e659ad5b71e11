/*
 * Subclasses WebView with only the two layout-inflation constructors, which pass straight to
 * WebView; no behaviour is added.
 */
package com.velvevia.mall.android.utils.webview;

import android.content.Context;
import android.util.AttributeSet;
import android.webkit.WebView;

public class MyWebView extends WebView {

    public MyWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
