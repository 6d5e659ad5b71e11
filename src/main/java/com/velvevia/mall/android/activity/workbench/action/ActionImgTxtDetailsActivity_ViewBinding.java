/*
 * Expects to be constructed on the UI thread once the detail layout is in place, and each lookup
 * throws IllegalStateException if its id is missing or its view has the wrong type. The back and
 * share rows are stored only in this object and not in the activity, so unbind can detach their
 * listeners after it has cleared the activity fields.
 */
package com.velvevia.mall.android.activity.workbench.action;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

/**
 * Binds the title, time and web view; back and share both go to onClick(View).
 */
public class ActionImgTxtDetailsActivity_ViewBinding implements Unbinder {
    private ActionImgTxtDetailsActivity target;

    /**
     * This view and the one below are held only here, so their listeners can be removed in unbind;
     * the activity has no field for them.
     */
    private View viewRlBack;

    private View viewRlShare;

    @UiThread
    public ActionImgTxtDetailsActivity_ViewBinding(ActionImgTxtDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ActionImgTxtDetailsActivity_ViewBinding(final ActionImgTxtDetailsActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        // Construction throws unless the view at this id is a WebView.
        target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
        view = Utils.findRequiredView(source, R.id.rl_back, "method 'onClick'");
        viewRlBack = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                // The clicked view is forwarded so that onClick can switch on its id.
                target.onClick(v);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_share, "method 'onClick'");
        viewRlShare = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick(v);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The local copy lets the field be nulled first, so a repeated unbind fails at the check.
        ActionImgTxtDetailsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvTime = null;
        target.webView = null;

        viewRlBack.setOnClickListener(null);
        viewRlBack = null;
        viewRlShare.setOnClickListener(null);
        viewRlShare = null;
    }
}
