/*
 * Finds the status text, the info text, the percentage text and the progress bar of the
 * update-version download dialog in a given view and stores them in the fragment's fields. unbind
 * sets those fields back to null. Each lookup throws if the id is missing or belongs to a view of
 * another type, so the layout must contain all four.
 */
package com.velvevia.mall.android.activity.dialog;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

/**
 * Binds the download progress texts and bar of the dialog.
 */
public class UpdateVersionProgressDialogFragment_ViewBinding implements Unbinder {
    private UpdateVersionProgressDialogFragment target;

    @UiThread
    public UpdateVersionProgressDialogFragment_ViewBinding(UpdateVersionProgressDialogFragment target, View source) {
        this.target = target;

        target.tvProgressStatus = Utils.findRequiredViewAsType(source, R.id.tv_progress_status, "field 'tvProgressStatus'", TextView.class);
        target.tvProgressInfo = Utils.findRequiredViewAsType(source, R.id.tv_progress_info, "field 'tvProgressInfo'", TextView.class);
        target.tvProgress = Utils.findRequiredViewAsType(source, R.id.tv_progress, "field 'tvProgress'", TextView.class);
        target.progressDownload = Utils.findRequiredViewAsType(source, R.id.progressDownload, "field 'progressDownload'", ProgressBar.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        UpdateVersionProgressDialogFragment target = this.target;
        // The target is cleared on the first unbind, so a second call throws instead of silently
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is dropped before the fields are cleared, so the binding no longer keeps
        // the fragment reachable.
        this.target = null;

        target.tvProgressStatus = null;
        target.tvProgressInfo = null;
        target.tvProgress = null;
        target.progressDownload = null;
    }
}
