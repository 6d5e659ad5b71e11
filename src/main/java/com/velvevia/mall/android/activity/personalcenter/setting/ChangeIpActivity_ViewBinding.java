/*
 * Looks up the four ChangeIpActivity views, stores them in their fields, and sends clicks on the
 * back and OK buttons to the activity's onClick. The list and the edit box get fields only,
 * because the activity sets up the list's item listener itself. The two clickable views are also
 * kept here, so unbind can detach their listeners after clearing the fields.
 */
package com.velvevia.mall.android.activity.personalcenter.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class ChangeIpActivity_ViewBinding implements Unbinder {
  private ChangeIpActivity target;

  /**
   * The rl_back view, kept so unbind can detach its click listener.
   */
  private View view2131297321;

  /**
   * The btn_ok view, kept for the same reason.
   */
  private View view2131296389;

  @UiThread
  public ChangeIpActivity_ViewBinding(ChangeIpActivity target) {
    // Searches from the window's decor view, so the lookup covers the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ChangeIpActivity_ViewBinding(final ChangeIpActivity target, View source) {
    this.target = target;

    View view;
    // A missing id fails the lookup straight away; the description text names the field and method
    // that depend on it.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    view2131297321 = view;
    // Quick repeat taps are dropped before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The list and the edit box get fields with no click binding.
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", ListView.class);
    target.edChange = Utils.findRequiredViewAsType(source, R.id.ed_change, "field 'edChange'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_ok, "field 'btnOk' and method 'onClick'");
    target.btnOk = Utils.castView(view, R.id.btn_ok, "field 'btnOk'", Button.class);
    view2131296389 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ChangeIpActivity target = this.target;
    // Calling unbind a second time throws, because the target has already been set to null.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    target.rlBack = null;
    target.listview = null;
    target.edChange = null;
    target.btnOk = null;

    // The listeners are removed after the fields are cleared, so neither the activity nor these
    // views keep the other reachable.
    view2131297321.setOnClickListener(null);
    view2131297321 = null;
    view2131296389.setOnClickListener(null);
    view2131296389 = null;
  }
}
