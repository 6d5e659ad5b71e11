/*
 * Binds a SimpleTeamInfoActivity to the views in its layout. The constructor looks up each
 * required view by resource id, casts it to the field's type and stores it on the activity. It
 * also gives five views debounced click listeners that all forward to the activity's one
 * onViewClicked method. It keeps its own references to those five views so that unbind can detach
 * their listeners after the activity's fields are nulled. unbind clears every injected field and
 * can succeed only once per binding.
 */
package com.velvevia.mall.android.activity.workbench.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.ui.CircleImageView;
import com.velvevia.mall.android.ui.flowlayout.TagFlowLayout;
import com.velvevia.mall.android.utils.ZoomScrollView;

public class SimpleTeamInfoActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and a null value here also marks that the
   * bindings were already cleared.
   */
  private SimpleTeamInfoActivity target;

  /**
   * Held apart from target.tvPhone so unbind can still reach the view to remove its listener after
   * the activity's field has been nulled. The other four ...View fields follow the same rule.
   */
  private View tvPhoneView;

  private View rlCallPhoneView;

  private View rlStoreInfoView;

  private View rlRemarkView;

  private View rlBackView;

  /**
   * Binds against the window's decor view, so every id lookup searches the whole window. The
   * content view must be set before this runs, or the required lookups fail.
   */
  @UiThread
  public SimpleTeamInfoActivity_ViewBinding(SimpleTeamInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SimpleTeamInfoActivity_ViewBinding(final SimpleTeamInfoActivity target, View source) {
    this.target = target;

    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class
    );
    target.imgUserIcon = Utils.findRequiredViewAsType(source, R.id.img_user_icon, "field 'imgUserIcon'", CircleImageView.class
    );
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class
    );
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tvUserType'", TextView.class
    );
    target.rlUserInfo = Utils.findRequiredViewAsType(source, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class
    );
    target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'tvHint2'", TextView.class
    );
    // view is reused for each clickable widget. The widget is found once, cast into its typed
    // field, saved in its own ...View field, and then given a listener.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class
    );
    tvPhoneView = view;
    // The debouncing listener drops a click that arrives while another is still being handled. The
    // shared handler receives the clicked v and must branch on it to tell the five sources apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgPhone = Utils.findRequiredViewAsType(source, R.id.img_phone, "field 'imgPhone'", ImageView.class
    );
    view = Utils.findRequiredView(source, R.id.rl_call_phone, "field 'rlCallPhone' and method 'onViewClicked'");
    target.rlCallPhone = Utils.castView(view, R.id.rl_call_phone, "field 'rlCallPhone'", RelativeLayout.class
    );
    rlCallPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.imgHint2 = Utils.findRequiredViewAsType(source, R.id.img_hint2, "field 'imgHint2'", ImageView.class
    );
    target.tvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'tvStoreName'", TextView.class
    );
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class
    );
    view = Utils.findRequiredView(source, R.id.rl_store_info, "field 'rlStoreInfo' and method 'onViewClicked'");
    target.rlStoreInfo = Utils.castView(view, R.id.rl_store_info, "field 'rlStoreInfo'", RelativeLayout.class
    );
    rlStoreInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tvHint1'", TextView.class
    );
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class
    );
    target.imgHint1 = Utils.findRequiredViewAsType(source, R.id.img_hint1, "field 'imgHint1'", ImageView.class
    );
    view = Utils.findRequiredView(source, R.id.rl_remark, "field 'rlRemark' and method 'onViewClicked'");
    target.rlRemark = Utils.castView(view, R.id.rl_remark, "field 'rlRemark'", RelativeLayout.class
    );
    rlRemarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.flowlayout = Utils.findRequiredViewAsType(source, R.id.flowlayout, "field 'flowlayout'", TagFlowLayout.class
    );
    target.lyBeGoodAt = Utils.findRequiredViewAsType(source, R.id.ly_be_good_at, "field 'lyBeGoodAt'", LinearLayout.class
    );
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ZoomScrollView.class
    );
    // viewBarHeight is taken as a plain View with no cast, so any view class at that id is
    // accepted.
    target.viewBarHeight = Utils.findRequiredView(source, R.id.view_bar_height, "field 'viewBarHeight'");
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class
    );
    target.rlDefaultTop = Utils.findRequiredViewAsType(source, R.id.rl_default_top, "field 'rlDefaultTop'", RelativeLayout.class
    );
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class
    );
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class
    );
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class
    );
  }

  /**
   * CallSuper obliges any overriding subclass to call this method, so the activity's fields and
   * listeners still get cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    // The field is copied to a local and then nulled before clearing, so a second unbind call hits
    // the null check and throws instead of clearing again.
    SimpleTeamInfoActivity target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;

    // Nulling these fields drops the activity's references to its view tree. Activity code that
    // reads them after unbind gets null.
    target.imgBg = null;
    target.imgUserIcon = null;
    target.tvName = null;
    target.tvUserType = null;
    target.rlUserInfo = null;
    target.tvHint2 = null;
    target.tvPhone = null;
    target.imgPhone = null;
    target.rlCallPhone = null;
    target.imgHint2 = null;
    target.tvStoreName = null;
    target.tvHint = null;
    target.rlStoreInfo = null;
    target.tvHint1 = null;
    target.tvRemark = null;
    target.imgHint1 = null;
    target.rlRemark = null;
    target.flowlayout = null;
    target.lyBeGoodAt = null;
    target.scrollView = null;
    target.viewBarHeight = null;
    target.imgBack = null;
    target.rlDefaultTop = null;
    target.rlBack = null;
    target.tvTitle = null;
    target.rlTop = null;

    // The anonymous listeners capture the final target, so removing them keeps a view that
    // outlives the binding from keeping the activity reachable.
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
    rlCallPhoneView.setOnClickListener(null);
    rlCallPhoneView = null;
    rlStoreInfoView.setOnClickListener(null);
    rlStoreInfoView = null;
    rlRemarkView.setOnClickListener(null);
    rlRemarkView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}
