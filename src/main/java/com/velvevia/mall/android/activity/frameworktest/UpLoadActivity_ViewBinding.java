/*
 * Binds UpLoadActivity's three buttons and its progress bar from a source view, and sends clicks
 * on all three buttons to the activity's onViewClicked(View), which picks the action by view id.
 * Each button's View is kept here so unbind can detach its listener. unbind also nulls the
 * activity's four fields and throws if it is called a second time.
 */
package com.velvevia.mall.android.activity.frameworktest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class UpLoadActivity_ViewBinding implements Unbinder {
  private UpLoadActivity target;

  private View btnDownloadManagerView;

  private View btnRetrofitDownloadView;

  private View btnStopDownloadView;

  @UiThread
  public UpLoadActivity_ViewBinding(UpLoadActivity target) {
    // Searches the activity window's decor view, so the ids must be in the activity's layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public UpLoadActivity_ViewBinding(final UpLoadActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_download_manager, "field 'btnDownloadManager' and method 'onViewClicked'");
    target.btnDownloadManager = Utils.castView(view, R.id.btn_download_manager, "field 'btnDownloadManager'", Button.class);
    btnDownloadManagerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Passing the clicked view lets onViewClicked switch on its id; a repeat click filtered
        // out by the debouncing listener never gets here.
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_retrofit_download, "field 'btnRetrofitDownload' and method 'onViewClicked'");
    target.btnRetrofitDownload = Utils.castView(view, R.id.btn_retrofit_download, "field 'btnRetrofitDownload'", Button.class);
    btnRetrofitDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The progress bar only needs a field, so it gets no listener and no View field of its own.
    target.updateProgressbar = Utils.findRequiredViewAsType(source, R.id.update_progressbar, "field 'updateProgressbar'", ProgressBar.class);
    view = Utils.findRequiredView(source, R.id.btn_stop_download, "field 'btnStopDownload' and method 'onViewClicked'");
    target.btnStopDownload = Utils.castView(view, R.id.btn_stop_download, "field 'btnStopDownload'", Button.class);
    btnStopDownloadView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    UpLoadActivity target = this.target;
    // target doubles as the bound flag: clearing it first makes a second unbind fail instead of
    // calling setOnClickListener on views already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnDownloadManager = null;
    target.btnRetrofitDownload = null;
    target.updateProgressbar = null;
    target.btnStopDownload = null;

    btnDownloadManagerView.setOnClickListener(null);
    btnDownloadManagerView = null;
    btnRetrofitDownloadView.setOnClickListener(null);
    btnRetrofitDownloadView = null;
    btnStopDownloadView.setOnClickListener(null);
    btnStopDownloadView = null;
  }
}
