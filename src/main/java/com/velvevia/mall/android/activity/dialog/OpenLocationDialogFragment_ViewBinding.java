/*
 * Finds btn_ok under the given source view, stores it in the fragment's btnOk field and forwards
 * its debounced clicks to onClick. unbind reverses both and throws if it is called a second time.
 */
package com.velvevia.mall.android.activity.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class OpenLocationDialogFragment_ViewBinding implements Unbinder {
    private OpenLocationDialogFragment target;

    private View viewBtnOk;


    @UiThread
    public OpenLocationDialogFragment_ViewBinding(final OpenLocationDialogFragment target, View source) {
        this.target = target;

        View view;
        // Throws IllegalStateException if source has no view with this id.
        view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
        target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
        viewBtnOk = view;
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
        OpenLocationDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target first makes a repeated unbind fail at the guard above.
        this.target = null;

        target.btnOk = null;


        // Detaching the listener stops clicks from reaching a fragment whose bound field is gone.
        viewBtnOk.setOnClickListener(null);
        viewBtnOk = null;

    }
}
