/*
 * Connects NewUserIntegralHintDialog's view fields and its onClick handler to views found under a
 * source view, and undoes this in unbind. The constructor looks up each id, casts it to the field
 * type, keeps the view in a private field and attaches a debouncing listener that forwards to
 * target.onClick. scrollview gets a field but no listener, and rl_parent and rl_child_parent get a
 * listener but no field. unbind nulls the target's fields and detaches the same listeners; it may
 * run once, and a second call throws because target is already cleared.
 */
package com.velvevia.mall.android.activity.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class NewUserIntegralHintDialog_ViewBinding implements Unbinder {
    /**
     * unbind sets this to null, and that null state marks the bindings as released.
     */
    private NewUserIntegralHintDialog target;

    /**
     * Keep the clickable views so unbind can remove their listeners after the target's fields are
     * nulled.
     */
    private View viewImgIntegralHint;
    private View viewImgClose;
    private View viewImgGet;
    private View viewTvNum;
    private View viewRlBottom;
    private View viewRlParent;
    private View viewRlChildParent;

    /**
     * Uses the dialog window's decor view as the root, the same root ButterKnife.bind(Dialog)
     * searches, so the content view must already be set.
     */
    @UiThread
    public NewUserIntegralHintDialog_ViewBinding(NewUserIntegralHintDialog target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public NewUserIntegralHintDialog_ViewBinding(final NewUserIntegralHintDialog target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, quoting this description, if the id is
        // not under source. castView fails the same way if the view has the wrong type.
        view = Utils.findRequiredView(source, R.id.img_integral_hint, "field 'imgIntegralHint' and method 'onClick'");
        target.imgIntegralHint = Utils.castView(view, R.id.img_integral_hint, "field 'imgIntegralHint'", ImageView.class);
        viewImgIntegralHint = view;
        // DebouncingOnClickListener ignores further clicks until the main thread re-enables them,
        // so a quick double tap reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_close, "field 'imgClose' and method 'onClick'");
        target.imgClose = Utils.castView(view, R.id.img_close, "field 'imgClose'", ImageView.class);
        viewImgClose = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.img_get, "field 'imgGet' and method 'onClick'");
        target.imgGet = Utils.castView(view, R.id.img_get, "field 'imgGet'", ImageView.class);
        viewImgGet = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_num, "field 'tvNum' and method 'onClick'");
        target.tvNum = Utils.castView(view, R.id.tv_num, "field 'tvNum'", TextView.class);
        viewTvNum = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_bottom, "field 'rlBottom' and method 'onClick'");
        target.rlBottom = Utils.castView(view, R.id.rl_bottom, "field 'rlBottom'", LinearLayout.class);
        viewRlBottom = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        // No click handling for this view, so only the field is assigned.
        target.scrollview = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollview'", ScrollView.class);

        // These two containers have no field. Only click forwarding is wired, and onClick
        // dismisses for both.
        view = Utils.findRequiredView(source, R.id.rl_parent, "method 'onClick'");
        viewRlParent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
        view = Utils.findRequiredView(source, R.id.rl_child_parent, "method 'onClick'");
        viewRlChildParent = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onClick(clicked);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        NewUserIntegralHintDialog target = this.target;
        // Guards against a second unbind.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgIntegralHint = null;
        target.imgClose = null;
        target.imgGet = null;
        target.tvNum = null;
        target.rlBottom = null;
        target.scrollview = null;

        // Clearing the listeners stops clicks from reaching a target whose fields are now null.
        viewImgIntegralHint.setOnClickListener(null);
        viewImgIntegralHint = null;
        viewImgClose.setOnClickListener(null);
        viewImgClose = null;
        viewImgGet.setOnClickListener(null);
        viewImgGet = null;
        viewTvNum.setOnClickListener(null);
        viewTvNum = null;
        viewRlBottom.setOnClickListener(null);
        viewRlBottom = null;
        viewRlParent.setOnClickListener(null);
        viewRlParent = null;
        viewRlChildParent.setOnClickListener(null);
        viewRlChildParent = null;
    }
}
