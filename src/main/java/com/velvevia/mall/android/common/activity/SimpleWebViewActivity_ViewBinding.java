/*
 * Connects SimpleWebViewActivity's title and web view fields to views found under a source view,
 * and sends debounced taps on rl_back to the activity's onClick. The one-argument constructor uses
 * the window's decor view as that source. unbind clears the fields and the click listener and may
 * run only once; a second call throws IllegalStateException.
 */
package com.velvevia.mall.android.common.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class SimpleWebViewActivity_ViewBinding implements Unbinder {
    private SimpleWebViewActivity target;

    /**
     * Kept so unbind can remove the click listener that the constructor set.
     */
    private View rlBackView;

    @UiThread
    public SimpleWebViewActivity_ViewBinding(SimpleWebViewActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SimpleWebViewActivity_ViewBinding(final SimpleWebViewActivity target, View source) {
        this.target = target;

        View view;
        // Fails if the id is missing or the view has a different type; the quoted text names the
        // field in that error.
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        rlBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        SimpleWebViewActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.webView = null;

        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
