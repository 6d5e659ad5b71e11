/*
 * Binds the views of a merchant alliance fragment's layout into that fragment's fields, routes ten
 * clickable views to the fragment's single onClick method, and undoes all of it in unbind. The
 * constructor looks each view up by resource id inside the given source view and stores it on the
 * fragment. For each clickable view it also keeps a private reference here, so that unbind can
 * detach the listener. unbind is meant to run once after construction, and a second call throws.
 */
package com.velvevia.mall.android.activity.home.merchant;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.velvevia.mall.android.R;

public class MerchantAllianceFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment from the constructor until unbind; a null value is how unbind detects
   * that the bindings were already cleared.
   */
  private MerchantAllianceFragment fragment;

  /**
   * This field and the nine after it keep the clickable views apart from the fragment's fields,
   * because unbind nulls those fields before it removes the click listeners.
   */
  private View typeLocationAreaView;

  private View typeSearchView;

  private View typeScanCodeView;

  private View allTypeView;

  private View typeLocationImageView;

  private View typeLocationLayoutView;

  private View backView;

  private View typeSearchTwoView;

  private View typeScanCodeTwoView;

  private View typeLocationAreaTwoView;

  @UiThread
  public MerchantAllianceFragment_ViewBinding(final MerchantAllianceFragment fragment, View source) {
    this.fragment = fragment;

    // Plain View fields use findRequiredView, while typed fields use findRequiredViewAsType, which
    // also checks that the found view is of the requested class.
    fragment.viewTop = Utils.findRequiredView(source, R.id.view_top, "field 'viewTop'");
    fragment.viewPlaceholder = Utils.findRequiredView(source, R.id.view_placeholder, "field 'viewPlaceholder'");
    fragment.imgMerchant = Utils.findRequiredViewAsType(source, R.id.img_merchant, "field 'imgMerchant'", ImageView.class);
    fragment.tvLocationInfo = Utils.findRequiredViewAsType(source, R.id.tv_location_info, "field 'tvLocationInfo'", TextView.class);
    fragment.tvLocation1 = Utils.findRequiredViewAsType(source, R.id.tv_location_1, "field 'tvLocation1'", TextView.class);
    fragment.tvMerchantNum = Utils.findRequiredViewAsType(source, R.id.tv_merchant_num, "field 'tvMerchantNum'", TextView.class);
    fragment.recycleViewTypeList = Utils.findRequiredViewAsType(source, R.id.recycleView_type_list, "field 'recycleViewTypeList'", RecyclerView.class);
    fragment.appBarLayout = Utils.findRequiredViewAsType(source, R.id.appBarLayout, "field 'appBarLayout'", AppBarLayout.class);
    fragment.recycleViewMerchantAliance = Utils.findRequiredViewAsType(source, R.id.recycleView_merchant_aliance, "field 'recycleViewMerchantAliance'", RecyclerView.class);
    fragment.coordinator = Utils.findRequiredViewAsType(source, R.id.coordinator, "field 'coordinator'", CoordinatorLayout.class);
    fragment.viewTypeStatusBar = Utils.findRequiredView(source, R.id.view_type_status_bar, "field 'viewTypeStatusBar'");
    // A single local is reused for each clickable view, so the same found instance goes into both
    // the fragment field and the private listener reference.
    View view;
    view = Utils.findRequiredView(source, R.id.tv_type_location_area, "field 'tvTypeLocationArea' and method 'onClick'");
    // castView only checks and casts the view already found, avoiding a second lookup by the same
    // id.
    fragment.tvTypeLocationArea = Utils.castView(view, R.id.tv_type_location_area, "field 'tvTypeLocationArea'", TextView.class);
    typeLocationAreaView = view;
    // The Butter Knife debouncing listener drops a click that arrives while an earlier click is
    // still pending on the main thread, so rapid taps do not call onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // Every clickable view calls the same method with itself as the argument, so the fragment
        // must tell them apart, for example by view id; a new clickable id needs a case there.
        fragment.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_search, "field 'tvTypeSearch' and method 'onClick'");
    fragment.tvTypeSearch = Utils.castView(view, R.id.tv_type_search, "field 'tvTypeSearch'", TextView.class);
    typeSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_type_scan_code, "field 'imgTypeScanCode' and method 'onClick'");
    fragment.imgTypeScanCode = Utils.castView(view, R.id.img_type_scan_code, "field 'imgTypeScanCode'", ImageView.class);
    typeScanCodeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onClick(clicked);
      }
    });
    // These layouts are bound as fields only and get no listener, so unbind only nulls their
    // fields.
    fragment.lyTypeTop = Utils.findRequiredViewAsType(source, R.id.ly_type_top, "field 'lyTypeTop'", LinearLayout.class);
    fragment.rlParent = Utils.findRequiredViewAsType(source, R.id.rl_parent, "field 'rlParent'", RelativeLayout.class);
    fragment.viewRight = Utils.findRequiredView(source, R.id.view_right, "field 'viewRight'");
    view = Utils.findRequiredView(source, R.id.rl_all_type, "field 'rlAllType' and method 'onClick'");
    fragment.rlAllType = Utils.castView(view, R.id.rl_all_type, "field 'rlAllType'", RelativeLayout.class);
    allTypeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onClick(clicked);
      }
    });
    // The location area has three clickable parts: this image, the layout below and the text view
    // above. Any of them can start the same location handling in onClick.
    view = Utils.findRequiredView(source, R.id.img_type_location_area, "field 'imgTypeLocationArea' and method 'onClick'");
    fragment.imgTypeLocationArea = Utils.castView(view, R.id.img_type_location_area, "field 'imgTypeLocationArea'", ImageView.class);
    typeLocationImageView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ly_type_location_area, "field 'lyTypeLocationArea' and method 'onClick'");
    fragment.lyTypeLocationArea = Utils.castView(view, R.id.ly_type_location_area, "field 'lyTypeLocationArea'", LinearLayout.class);
    typeLocationLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onClick'");
    fragment.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onClick(clicked);
      }
    });
    // The views with a Two suffix are a second set of search, scan and location controls with
    // their own ids, and they are wired to the same onClick method as the first set.
    view = Utils.findRequiredView(source, R.id.tv_type_search_two, "field 'tvTypeSearchTwo' and method 'onClick'");
    fragment.tvTypeSearchTwo = Utils.castView(view, R.id.tv_type_search_two, "field 'tvTypeSearchTwo'", TextView.class);
    typeSearchTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_type_scan_code_two, "field 'imgTypeScanCodeTwo' and method 'onClick'");
    fragment.imgTypeScanCodeTwo = Utils.castView(view, R.id.img_type_scan_code_two, "field 'imgTypeScanCodeTwo'", ImageView.class);
    typeScanCodeTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_type_location_area_two, "field 'tvTypeLocationAreaTwo' and method 'onClick'");
    fragment.tvTypeLocationAreaTwo = Utils.castView(view, R.id.tv_type_location_area_two, "field 'tvTypeLocationAreaTwo'", TextView.class);
    typeLocationAreaTwoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        fragment.onClick(clicked);
      }
    });
    // The last five views are field bindings only; a missing id here still fails the whole
    // constructor even though the clickable views above were already wired.
    fragment.lyActivity = Utils.findRequiredViewAsType(source, R.id.ly_activity, "field 'lyActivity'", LinearLayout.class);
    fragment.rlFragment = Utils.findRequiredViewAsType(source, R.id.rl_fragment, "field 'rlFragment'", RelativeLayout.class);
    fragment.tvHomeDecorationOne = Utils.findRequiredViewAsType(source, R.id.tv_home_decoration_one, "field 'tvHomeDecorationOne'", TextView.class);
    fragment.tvHomeDecorationTwo = Utils.findRequiredViewAsType(source, R.id.tv_home_decoration_two, "field 'tvHomeDecorationTwo'", TextView.class);
    fragment.tvHomeDecorationThree = Utils.findRequiredViewAsType(source, R.id.tv_home_decoration_three, "field 'tvHomeDecorationThree'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Copies the reference into a local so the field can be cleared before the views are released.
    MerchantAllianceFragment fragment = this.fragment;
    if (fragment == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Clearing this first makes any later call to unbind hit the check above instead of nulling
    // fields again.
    this.fragment = null;

    // Nulling every bound field drops the fragment's references to the views, so code that runs
    // after unbind sees null rather than a detached view.
    fragment.viewTop = null;
    fragment.viewPlaceholder = null;
    fragment.imgMerchant = null;
    fragment.tvLocationInfo = null;
    fragment.tvLocation1 = null;
    fragment.tvMerchantNum = null;
    fragment.recycleViewTypeList = null;
    fragment.appBarLayout = null;
    fragment.recycleViewMerchantAliance = null;
    fragment.coordinator = null;
    fragment.viewTypeStatusBar = null;
    fragment.tvTypeLocationArea = null;
    fragment.tvTypeSearch = null;
    fragment.imgTypeScanCode = null;
    fragment.lyTypeTop = null;
    fragment.rlParent = null;
    fragment.viewRight = null;
    fragment.rlAllType = null;
    fragment.imgTypeLocationArea = null;
    fragment.lyTypeLocationArea = null;
    fragment.rlBack = null;
    fragment.tvTypeSearchTwo = null;
    fragment.imgTypeScanCodeTwo = null;
    fragment.tvTypeLocationAreaTwo = null;
    fragment.lyActivity = null;
    fragment.rlFragment = null;
    fragment.tvHomeDecorationOne = null;
    fragment.tvHomeDecorationTwo = null;
    fragment.tvHomeDecorationThree = null;

    // Removing each listener matters because each anonymous listener holds the fragment; without
    // this a view that outlives the fragment would keep the fragment alive.
    typeLocationAreaView.setOnClickListener(null);
    typeLocationAreaView = null;
    typeSearchView.setOnClickListener(null);
    typeSearchView = null;
    typeScanCodeView.setOnClickListener(null);
    typeScanCodeView = null;
    allTypeView.setOnClickListener(null);
    allTypeView = null;
    typeLocationImageView.setOnClickListener(null);
    typeLocationImageView = null;
    typeLocationLayoutView.setOnClickListener(null);
    typeLocationLayoutView = null;
    backView.setOnClickListener(null);
    backView = null;
    typeSearchTwoView.setOnClickListener(null);
    typeSearchTwoView = null;
    typeScanCodeTwoView.setOnClickListener(null);
    typeScanCodeTwoView = null;
    // The last clickable view is released like the others; the private references are not nulled
    // before their listeners are removed, which is why these fields are kept apart from the
    // fragment's own.
    typeLocationAreaTwoView.setOnClickListener(null);
    typeLocationAreaTwoView = null;
  }
}
