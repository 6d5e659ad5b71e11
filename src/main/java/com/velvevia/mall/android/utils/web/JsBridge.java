/*
 * Exposes methods that page JavaScript can call once this object is added to a WebView as a
 * JavaScript interface. resize sets the held WebView's layout height from a density-independent
 * value. The AgentWeb constructor leaves webView null, so resize then does nothing.
 */
package com.velvevia.mall.android.utils.web;

import android.content.Context;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.just.agentweb.AgentWeb;

/**
 * JS与安卓交互
 */
public class JsBridge {
    private Context context;
    private AgentWeb agent;
    private WebView webView;

    public JsBridge(AgentWeb agent, Context context) {
        this.agent = agent;
        this.context = context;
    }

    public JsBridge(WebView webView, Context context) {
        this.webView = webView;
        this.context = context;
    }

    @JavascriptInterface
    public void callAndroid(final String msg) {
    }

    /**
     * 重置webView的高度
     */
    @JavascriptInterface
    public void resize(final float height) {
        if (webView != null) {
            // JavaScript interface calls arrive off the UI thread, so the layout change is posted
            // to the view.
            webView.post(new Runnable() {
                @Override
                public void run() {
                    LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) webView.getLayoutParams();

                    // Height is scaled by screen density, so 300 at density 2.0 gives 600 pixels.
                    // The view's layout params must be LinearLayout's for the cast to succeed.
                    layoutParams.height = (int) (height * context.getResources().getDisplayMetrics().density);
                    webView.setLayoutParams(layoutParams);
                }
            });
        }
    }

}
