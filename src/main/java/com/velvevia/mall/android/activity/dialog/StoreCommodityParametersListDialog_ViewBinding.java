/*
 * Connects the parameters dialog to its layout. The constructor looks up each annotated view by
 * id, assigns it to the dialog's field and sends taps on the OK view to the dialog's onClick;
 * unbind undoes all of this.
 */
package com.velvevia.mall.android.activity.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class StoreCommodityParametersListDialog_ViewBinding implements Unbinder {
    private StoreCommodityParametersListDialog target;

    private View viewTvOk;

    @UiThread
    public StoreCommodityParametersListDialog_ViewBinding(StoreCommodityParametersListDialog target) {
        // With no source view given, the views are searched in the dialog window's decor view, so
        // the dialog's content view must already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public StoreCommodityParametersListDialog_ViewBinding(final StoreCommodityParametersListDialog target, View source) {
        this.target = target;

        View view;
        target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
        // Each lookup throws if the id is missing from the layout and names the field in the
        // message, so a layout that lacks any of these four views fails here rather than later.
        view = Utils.findRequiredView(source, R.id.tv_ok, "field 'tvOk' and method 'onClick'");
        target.tvOk = Utils.castView(view, R.id.tv_ok, "field 'tvOk'", TextView.class);
        // The OK view is kept so that unbind can detach its click listener.
        viewTvOk = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onClick();
            }
        });
        target.lyBottom = Utils.findRequiredViewAsType(source, R.id.ly_bottom, "field 'lyBottom'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StoreCommodityParametersListDialog target = this.target;
        // A second call to unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvHint = null;
        target.recycleView = null;
        target.tvOk = null;
        target.lyBottom = null;

        viewTvOk.setOnClickListener(null);
        viewTvOk = null;
    }
}
