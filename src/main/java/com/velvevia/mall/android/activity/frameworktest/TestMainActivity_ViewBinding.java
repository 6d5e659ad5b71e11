/*
 * Connects TestMainActivity's view fields to views found in a source view, and routes clicks on
 * eleven of its buttons to the activity's onViewClicked handlers. The constructor looks up each
 * view by id and stores it in the matching activity field. For clickable views it also keeps the
 * plain View in a private field of this binding. unbind reverses this: it nulls the activity's
 * fields, detaches each listener it attached and drops its own references, and it may be called
 * only once per binding.
 */
package com.velvevia.mall.android.activity.frameworktest;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RatingBar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class TestMainActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null and uses that to reject a second call.
   */
  private TestMainActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view; the other ten View fields
   * below serve the same purpose for their buttons.
   */
  private View btnDownLoadView;

  private View btnSelectImgView;

  private View btnPhotoView;

  private View btnListDataView;

  private View btnLazyloadTestView;

  private View btnWxLoginView;

  private View btnUmShareView;

  private View btnGdMapView;

  private View btnPayView;

  private View btnZbarView;

  private View btnRongServiceView;

  /**
   * Uses the activity window's decor view as the search root, so every id below must be present
   * somewhere in the activity's content.
   */
  @UiThread
  public TestMainActivity_ViewBinding(TestMainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * The source may be any view that contains all the ids, such as an inflated root, and the
   * lookups below happen in this one pass.
   */
  @UiThread
  public TestMainActivity_ViewBinding(final TestMainActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is missing from source or the view is not of the given
    // class; the quoted description names the field in that error message.
    target.btnText = Utils.findRequiredViewAsType(source, R.id.btn_text, "field 'btnText'", Button.class);
    target.detailHeadAppStarsRatingbar = Utils.findRequiredViewAsType(source, R.id.detail_head_app_stars_ratingbar, "field 'detailHeadAppStarsRatingbar'", RatingBar.class);
    // Views that need both a field and a click handler are found once as a plain View and then
    // cast to Button for the field, so the same object gets the listener below.
    view = Utils.findRequiredView(source, R.id.btn_down_load, "field 'btnDownLoad' and method 'onViewClicked'");
    target.btnDownLoad = Utils.castView(view, R.id.btn_down_load, "field 'btnDownLoad'", Button.class);
    btnDownLoadView = view;
    // ButterKnife's debouncing listener filters out rapid repeat clicks before calling doClick.
    // The tapped view is passed on so the activity can tell the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_select_img, "field 'btnSelectImg' and method 'onViewClicked'");
    target.btnSelectImg = Utils.castView(view, R.id.btn_select_img, "field 'btnSelectImg'", Button.class);
    btnSelectImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The image view is bound as a field only and gets no listener, so it has no View field here
    // and nothing to detach in unbind.
    target.img = Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.btn_photo, "field 'btnPhoto' and method 'onViewClicked'");
    target.btnPhoto = Utils.castView(view, R.id.btn_photo, "field 'btnPhoto'", Button.class);
    btnPhotoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_list_data, "field 'btnListData' and method 'onViewClicked'");
    target.btnListData = Utils.castView(view, R.id.btn_list_data, "field 'btnListData'", Button.class);
    btnListDataView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_lazyload_test, "field 'btnLazyloadTest' and method 'onViewClicked'");
    target.btnLazyloadTest = Utils.castView(view, R.id.btn_lazyload_test, "field 'btnLazyloadTest'", Button.class);
    btnLazyloadTestView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // Unlike the other buttons, this one calls the no-argument onViewClicked overload, so the
        // activity must declare both forms.
        target.onViewClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_wx_login, "field 'btnWxLogin' and method 'onViewClicked'");
    target.btnWxLogin = Utils.castView(view, R.id.btn_wx_login, "field 'btnWxLogin'", Button.class);
    btnWxLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_um_share, "field 'btnUmShare' and method 'onViewClicked'");
    target.btnUmShare = Utils.castView(view, R.id.btn_um_share, "field 'btnUmShare'", Button.class);
    btnUmShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_gd_map, "field 'btnGdMap' and method 'onViewClicked'");
    target.btnGdMap = Utils.castView(view, R.id.btn_gd_map, "field 'btnGdMap'", Button.class);
    btnGdMapView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_pay, "field 'btnPay' and method 'onViewClicked'");
    target.btnPay = Utils.castView(view, R.id.btn_pay, "field 'btnPay'", Button.class);
    btnPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_zbar, "field 'btnZbar' and method 'onViewClicked'");
    target.btnZbar = Utils.castView(view, R.id.btn_zbar, "field 'btnZbar'", Button.class);
    btnZbarView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_rong_service, "field 'btnRongService' and method 'onViewClicked'");
    target.btnRongService = Utils.castView(view, R.id.btn_rong_service, "field 'btnRongService'", Button.class);
    btnRongServiceView = view;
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
    // Reads and clears target before anything else, so a second unbind throws
    // IllegalStateException instead of running the null assignments again.
    TestMainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the views; the activity must not use
    // these fields after unbind.
    target.btnText = null;
    target.detailHeadAppStarsRatingbar = null;
    target.btnDownLoad = null;
    target.btnSelectImg = null;
    target.img = null;
    target.btnPhoto = null;
    target.btnListData = null;
    target.btnLazyloadTest = null;
    target.btnWxLogin = null;
    target.btnUmShare = null;
    target.btnGdMap = null;
    target.btnPay = null;
    target.btnZbar = null;
    target.btnRongService = null;

    // Each listener holds the activity as its target, so it is detached here; left on the view, it
    // would keep the activity reachable through that view.
    btnDownLoadView.setOnClickListener(null);
    btnDownLoadView = null;
    btnSelectImgView.setOnClickListener(null);
    btnSelectImgView = null;
    btnPhotoView.setOnClickListener(null);
    btnPhotoView = null;
    btnListDataView.setOnClickListener(null);
    btnListDataView = null;
    btnLazyloadTestView.setOnClickListener(null);
    btnLazyloadTestView = null;
    btnWxLoginView.setOnClickListener(null);
    btnWxLoginView = null;
    btnUmShareView.setOnClickListener(null);
    btnUmShareView = null;
    btnGdMapView.setOnClickListener(null);
    btnGdMapView = null;
    btnPayView.setOnClickListener(null);
    btnPayView = null;
    btnZbarView.setOnClickListener(null);
    btnZbarView = null;
    btnRongServiceView.setOnClickListener(null);
    btnRongServiceView = null;
  }
}
