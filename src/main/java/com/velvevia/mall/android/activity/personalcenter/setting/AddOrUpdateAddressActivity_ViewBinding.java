/*
 * Binds AddOrUpdateAddressActivity's form views to its fields and sends clicks on back, region,
 * both tags and save to the activity's onClick. Each field's view is looked up by id under the
 * source view and cast to the field's type. The five clickable views are also kept here so their
 * listeners can be removed later. unbind nulls every bound field, detaches those listeners and
 * throws if it is called again.
 */
package com.velvevia.mall.android.activity.personalcenter.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class AddOrUpdateAddressActivity_ViewBinding implements Unbinder {
  private AddOrUpdateAddressActivity target;

  private View rlBackView;
  private View lyRegionView;
  private View tvTagFamilyView;
  private View tvTagJobView;
  private View btnSaveView;

  @UiThread
  public AddOrUpdateAddressActivity_ViewBinding(AddOrUpdateAddressActivity target) {
    // The decor view is the search root, so this constructor needs the activity's layout inflated
    // first; otherwise the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddOrUpdateAddressActivity_ViewBinding(final AddOrUpdateAddressActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three fields are bound without a click handler, so they have no matching View field
    // here and no listener to detach later.
    target.edName = Utils.findRequiredViewAsType(source, R.id.ed_name, "field 'edName'", EditText.class);
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_region, "field 'lyRegion' and method 'onClick'");
    target.lyRegion = Utils.castView(view, R.id.ly_region, "field 'lyRegion'", LinearLayout.class);
    lyRegionView = view;
    // The region row's clicks go to onClick, which opens the picker only when one was built.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.edAddress = Utils.findRequiredViewAsType(source, R.id.ed_address, "field 'edAddress'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_tag_family, "field 'tvTagFamily' and method 'onClick'");
    target.tvTagFamily = Utils.castView(view, R.id.tv_tag_family, "field 'tvTagFamily'", TextView.class);
    tvTagFamilyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_tag_job, "field 'tvTagJob' and method 'onClick'");
    target.tvTagJob = Utils.castView(view, R.id.tv_tag_job, "field 'tvTagJob'", TextView.class);
    tvTagJobView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_save, "field 'btnSave' and method 'onClick'");
    target.btnSave = Utils.castView(view, R.id.btn_save, "field 'btnSave'", Button.class);
    btnSaveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvTitle must be bound before initView runs, because initView sets its text from the mode
    // flag.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddOrUpdateAddressActivity target = this.target;
    // A second unbind call throws here; the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.edName = null;
    target.edPhone = null;
    target.tvRegion = null;
    target.lyRegion = null;
    target.edAddress = null;
    target.tvTagFamily = null;
    target.tvTagJob = null;
    target.btnSave = null;
    target.tvTitle = null;

    // Listeners are removed through this class's own view fields, since the activity's fields were
    // nulled just above.
    rlBackView.setOnClickListener(null);
    rlBackView = null;
    lyRegionView.setOnClickListener(null);
    lyRegionView = null;
    tvTagFamilyView.setOnClickListener(null);
    tvTagFamilyView = null;
    tvTagJobView.setOnClickListener(null);
    tvTagJobView = null;
    btnSaveView.setOnClickListener(null);
    btnSaveView = null;
  }
}
