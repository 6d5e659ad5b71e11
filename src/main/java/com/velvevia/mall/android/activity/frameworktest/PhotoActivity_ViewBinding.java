/*
 * ButterKnife binder for PhotoActivity. The constructor looks up the button and the image view in
 * the given root view, stores them in the activity's fields and wires the button to onViewClicked.
 * unbind reverses each of these steps.
 */
package com.velvevia.mall.android.activity.frameworktest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class PhotoActivity_ViewBinding implements Unbinder {
    private PhotoActivity target;

    private View clickedView;

    @UiThread
    public PhotoActivity_ViewBinding(PhotoActivity target) {
        // The single-argument form binds against the window's decor view, so the activity's layout
        // has to be set first.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public PhotoActivity_ViewBinding(final PhotoActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is absent, and the string names the field and method
        // in that error.
        view = Utils.findRequiredView(source, R.id.btn_photo, "field 'btnPhoto' and method 'onViewClicked'");
        target.btnPhoto = Utils.castView(view, R.id.btn_photo, "field 'btnPhoto'", Button.class);
        // Kept so that unbind can detach the click listener later.
        clickedView = view;
        // The debouncing listener drops rapid repeat taps before calling onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.imgPhoto = Utils.findRequiredViewAsType(source, R.id.img_photo, "field 'imgPhoto'", ImageView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        PhotoActivity target = this.target;
        // A second unbind fails here instead of nulling the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btnPhoto = null;
        target.imgPhoto = null;

        clickedView.setOnClickListener(null);
        clickedView = null;
    }
}
