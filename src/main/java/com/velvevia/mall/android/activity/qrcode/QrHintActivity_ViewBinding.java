/*
 * Binds the views of a QrHintActivity screen to the activity's fields and sends taps on the
 * rl_back view to the activity's onClick. The one-argument constructor searches the window's decor
 * view, and the two-argument constructor does the lookups in whatever root it is given. Each id is
 * required, so binding fails when a view is missing from the layout. unbind reverses the binding
 * once: it nulls every field it set, detaches the click listener and drops the target, and a
 * second call throws IllegalStateException.
 */
package com.velvevia.mall.android.activity.qrcode;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class QrHintActivity_ViewBinding implements Unbinder {
    private QrHintActivity target;

    /**
     * Kept only so that unbind can remove the click listener it attached to rl_back.
     */
    private View rlBackView;

    @UiThread
    public QrHintActivity_ViewBinding(QrHintActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public QrHintActivity_ViewBinding(final QrHintActivity target, View source) {
        this.target = target;

        View view;
        // The description string goes into the error raised when rl_back is absent, and it names
        // both uses of this view: the field and the click method.
        view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
        target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
        rlBackView = view;
        // A debouncing listener, so that taps arriving together do not each call onClick.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv1, "field 'tv1'", TextView.class);
        target.img1 = Utils.findRequiredViewAsType(source, R.id.img1, "field 'img1'", ImageView.class);
        target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv2, "field 'tv2'", TextView.class);
        target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv3, "field 'tv3'", TextView.class);
        target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl1, "field 'rl1'", RelativeLayout.class);
        target.img2 = Utils.findRequiredViewAsType(source, R.id.img2, "field 'img2'", ImageView.class);
        target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv4, "field 'tv4'", TextView.class);
        target.tv5 = Utils.findRequiredViewAsType(source, R.id.tv5, "field 'tv5'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is copied to a local and the field is nulled first, so a repeated unbind hits
        // the null check and throws instead of clearing twice.
        QrHintActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rlBack = null;
        target.tv1 = null;
        target.img1 = null;
        target.tv2 = null;
        target.tv3 = null;
        target.rl1 = null;
        target.img2 = null;
        target.tv4 = null;
        target.tv5 = null;

        // Detaching the listener stops later taps from reaching an activity whose fields are
        // already null.
        rlBackView.setOnClickListener(null);
        rlBackView = null;
    }
}
