/*
 * Binds the relationship dialog's six views from the given source view to the fragment's fields,
 * and unbind clears them. There are no click handlers to attach or detach.
 */
package com.velvevia.mall.android.activity.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class StyleListRelationDialogFragment_ViewBinding implements Unbinder {
    private StyleListRelationDialogFragment target;

    @UiThread
    public StyleListRelationDialogFragment_ViewBinding(StyleListRelationDialogFragment target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view is not of the expected class, and
        // the message names the field.
        target.tvTwoInfo = Utils.findRequiredViewAsType(source, R.id.tv_two_info, "field 'tvTwoInfo'", TextView.class);
        target.tvTwoInfoMore = Utils.findRequiredViewAsType(source, R.id.tv_two_info_more, "field 'tvTwoInfoMore'", TextView.class);
        target.imgTwo = Utils.findRequiredViewAsType(source, R.id.img_two, "field 'imgTwo'", ImageView.class);
        target.tvOneInfo = Utils.findRequiredViewAsType(source, R.id.tv_one_info, "field 'tvOneInfo'", TextView.class);
        target.tvClientInfo = Utils.findRequiredViewAsType(source, R.id.tv_client_info, "field 'tvClientInfo'", TextView.class);
        target.tvOneInfoMore = Utils.findRequiredViewAsType(source, R.id.tv_one_info_more, "field 'tvOneInfoMore'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        StyleListRelationDialogFragment target = this.target;
        // The target is cleared before the fields, so a second call fails at once with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTwoInfo = null;
        target.tvTwoInfoMore = null;
        target.imgTwo = null;
        target.tvOneInfo = null;
        target.tvClientInfo = null;
        target.tvOneInfoMore = null;
    }
}
