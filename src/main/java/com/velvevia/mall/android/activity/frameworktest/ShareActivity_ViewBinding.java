/*
 * ButterKnife binder for ShareActivity. The constructor finds the four share buttons in the given
 * root view, stores them in the activity's fields, and gives each one a debouncing listener that
 * calls onClick with the tapped view. unbind clears those fields and listeners. Each button's View
 * is also kept in a field of this binder, because unbind still needs the views after it has nulled
 * the activity's fields.
 */
package com.velvevia.mall.android.activity.frameworktest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class ShareActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind; a null here marks the bindings as already cleared.
     */
    private ShareActivity target;

    private View qqShareView;
    private View wbShareView;
    private View wxFriendShareView;
    private View wxCircleShareView;

    @UiThread
    public ShareActivity_ViewBinding(ShareActivity target) {
        // Binds against the decor view, so the content layout has to be in place first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ShareActivity_ViewBinding(final ShareActivity target, View source) {
        this.target = target;

        View view;
        // Throws when the id is missing from source; the message names the field and the method
        // for that error.
        view = Utils.findRequiredView(source, R.id.qq_share, "field 'qqShare' and method 'onClick'");
        target.qqShare = Utils.castView(view, R.id.qq_share, "field 'qqShare'", Button.class);
        qqShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Passes the tapped view through, so ShareActivity.onClick can tell the four
                // buttons apart by id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wb_share, "field 'wbShare' and method 'onClick'");
        target.wbShare = Utils.castView(view, R.id.wb_share, "field 'wbShare'", Button.class);
        wbShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wx_friend_share, "field 'wxFriendShare' and method 'onClick'");
        target.wxFriendShare = Utils.castView(view, R.id.wx_friend_share, "field 'wxFriendShare'", Button.class);
        wxFriendShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wx_circle_of_friends_share, "field 'wxCircleOfFriendsShare' and method 'onClick'");
        target.wxCircleOfFriendsShare = Utils.castView(view, R.id.wx_circle_of_friends_share, "field 'wxCircleOfFriendsShare'", Button.class);
        // Holds the same view that is bound to the activity's wxCircleOfFriendsShare field, under
        // a shorter name.
        wxCircleShareView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        ShareActivity target = this.target;
        // Guards against a second unbind, which would otherwise call setOnClickListener on the
        // already-nulled view fields.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.qqShare = null;
        target.wbShare = null;
        target.wxFriendShare = null;
        target.wxCircleOfFriendsShare = null;

        // Listeners are removed so the views no longer hold a reference back to the activity
        // through the anonymous listeners.
        qqShareView.setOnClickListener(null);
        qqShareView = null;
        wbShareView.setOnClickListener(null);
        wbShareView = null;
        wxFriendShareView.setOnClickListener(null);
        wxFriendShareView = null;
        wxCircleShareView.setOnClickListener(null);
        wxCircleShareView = null;
    }
}
