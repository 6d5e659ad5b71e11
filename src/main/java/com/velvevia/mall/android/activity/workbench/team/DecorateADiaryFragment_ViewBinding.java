/*
 * Attaches the diary fragment's single RecyclerView field to the view with id recycleView under
 * the given source view, and clears it in unbind; there are no click listeners, and a second
 * unbind throws because target is already null.
 */
package com.velvevia.mall.android.activity.workbench.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.ui.recycleview.VerticalRecycleView;

/**
 * 装修日记.
 */
public class DecorateADiaryFragment_ViewBinding implements Unbinder {
    /**
     * Null after unbind; the check in unbind relies on this.
     */
    private DecorateADiaryFragment target;

    @UiThread
    public DecorateADiaryFragment_ViewBinding(DecorateADiaryFragment target, View source) {
        this.target = target;

        target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", VerticalRecycleView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        DecorateADiaryFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        // Releases the view so the fragment no longer holds it after its layout is gone.
        target.recycleView = null;
    }
}
