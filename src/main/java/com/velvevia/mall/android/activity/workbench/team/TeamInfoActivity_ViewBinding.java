/*
 * Connects a TeamInfoActivity to its inflated layout. The constructor looks up each required view
 * by resource id and stores it in the matching activity field. For twelve clickable views it also
 * installs a debouncing listener that forwards the tap to the activity's single
 * onViewClicked(View) handler, and keeps that view in a private field here. unbind then nulls
 * every activity field, drops this object's reference to the activity and detaches those twelve
 * listeners. The constructor must run after the activity's content view exists, and unbind may run
 * only once because a second call throws.
 */
package com.velvevia.mall.android.activity.workbench.team;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.ui.CircleImageView;
import com.velvevia.mall.android.utils.TeamDetailsZoomScrollView;

/**
 * Holds one activity and the clickable views wired to it; its whole lifetime is one constructor
 * call followed by at most one unbind.
 */
public class TeamInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled in; unbind sets it to null, and that null is the sign that
   * the bindings are already cleared.
   */
  private TeamInfoActivity target;

  /**
   * The same View object stored in target.tvPhone, kept here so unbind can still remove its click
   * listener after the activity field has been nulled; the eleven fields below play the same role
   * for the other clickable views.
   */
  private View phoneView;

  private View remarkView;

  private View commodityNumView;

  private View areaView;

  private View backView;

  private View setHouseInfoView;

  private View storeView;

  private View storeInfoView;

  private View storeInfo2View;

  private View leftButtonView;

  private View rightButtonView;

  private View diaryView;

  /**
   * Uses the window's decor view as the search root, so lookups cover the whole window; the
   * content view must already be set, or the first required lookup (img_bg) throws.
   */
  @UiThread
  public TeamInfoActivity_ViewBinding(TeamInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TeamInfoActivity_ViewBinding(final TeamInfoActivity target, View source) {
    // Recorded first so that unbind can later reach every field assigned below.
    this.target = target;

    // Scratch variable reused for each clickable id: it holds the raw View between
    // findRequiredView and castView, so one object is both cast into the activity field and saved
    // for unbinding.
    View view;
    // ButterKnife's findRequiredViewAsType throws IllegalStateException naming the quoted field
    // when the id is missing from source or the view has another class, so a layout lacking any of
    // these ids fails here rather than at first use.
    target.imgBg = Utils.findRequiredViewAsType(source, R.id.img_bg, "field 'imgBg'", ImageView.class);
    target.imgUserIcon = Utils.findRequiredViewAsType(source, R.id.img_user_icon, "field 'imgUserIcon'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvUserType = Utils.findRequiredViewAsType(source, R.id.tv_user_type, "field 'tvUserType'", TextView.class);
    target.rlUserInfo = Utils.findRequiredViewAsType(source, R.id.rl_user_info, "field 'rlUserInfo'", RelativeLayout.class);
    // Clickable views are fetched untyped first because the listener and the private field only
    // need a View; castView then checks the type only for the activity field, and its message uses
    // the "field" part of the description.
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onViewClicked'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    phoneView = view;
    // ButterKnife's DebouncingOnClickListener ignores further clicks until the main thread runs
    // the re-enable it posts after a click, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // All twelve listeners call the same method with the tapped view, so onViewClicked has to
        // branch on clickedView.getId(); a tap here arrives with the id R.id.tv_phone.
        target.onViewClicked(clickedView);
      }
    });
    // lyPhone gets no listener, so in this row only the tv_phone text view reacts to taps.
    target.lyPhone = Utils.findRequiredViewAsType(source, R.id.ly_phone, "field 'lyPhone'", LinearLayout.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.imgHint1 = Utils.findRequiredViewAsType(source, R.id.img_hint1, "field 'imgHint1'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ly_remark, "field 'lyRemark' and method 'onViewClicked'");
    target.lyRemark = Utils.castView(view, R.id.ly_remark, "field 'lyRemark'", LinearLayout.class);
    remarkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    // tvCommodityNum is bound without a listener; taps on that row are caught by the surrounding
    // rl_commodity_num layout bound next.
    target.tvCommodityNum = Utils.findRequiredViewAsType(source, R.id.tv_commodity_num, "field 'tvCommodityNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_commodity_num, "field 'rlCommodityNum' and method 'onViewClicked'");
    target.rlCommodityNum = Utils.castView(view, R.id.rl_commodity_num, "field 'rlCommodityNum'", RelativeLayout.class);
    commodityNumView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recycleView = Utils.findRequiredViewAsType(source, R.id.recycleView, "field 'recycleView'", RecyclerView.class);
    target.tvArea = Utils.findRequiredViewAsType(source, R.id.tv_area, "field 'tvArea'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_area, "field 'lyArea' and method 'onViewClicked'");
    target.lyArea = Utils.castView(view, R.id.ly_area, "field 'lyArea'", LinearLayout.class);
    areaView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvHouseType = Utils.findRequiredViewAsType(source, R.id.tv_house_type, "field 'tvHouseType'", TextView.class);
    target.lyHouseType = Utils.findRequiredViewAsType(source, R.id.ly_house_type, "field 'lyHouseType'", LinearLayout.class);
    target.tvAcreage = Utils.findRequiredViewAsType(source, R.id.tv_acreage, "field 'tvAcreage'", TextView.class);
    target.lyAcreage = Utils.findRequiredViewAsType(source, R.id.ly_acreage, "field 'lyAcreage'", LinearLayout.class);
    target.tvHousingCondition = Utils.findRequiredViewAsType(source, R.id.tv_housing_condition, "field 'tvHousingCondition'", TextView.class);
    target.lyHousingCondition = Utils.findRequiredViewAsType(source, R.id.ly_housing_condition, "field 'lyHousingCondition'", LinearLayout.class);
    target.tvBudget = Utils.findRequiredViewAsType(source, R.id.tv_budget, "field 'tvBudget'", TextView.class);
    target.lyBudget = Utils.findRequiredViewAsType(source, R.id.ly_budget, "field 'lyBudget'", LinearLayout.class);
    target.tvStyle = Utils.findRequiredViewAsType(source, R.id.tv_style, "field 'tvStyle'", TextView.class);
    target.lyStyle = Utils.findRequiredViewAsType(source, R.id.ly_style, "field 'lyStyle'", LinearLayout.class);
    // Typed lookups also accept subclasses of the requested class, since the check is a Java cast.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", TeamDetailsZoomScrollView.class);
    // Fields declared as plain View are looked up with findRequiredView and no cast, because any
    // view type satisfies them.
    target.viewBarHeight = Utils.findRequiredView(source, R.id.view_bar_height, "field 'viewBarHeight'");
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rlDefaultTop = Utils.findRequiredViewAsType(source, R.id.rl_default_top, "field 'rlDefaultTop'", RelativeLayout.class);
    // The back row has no dedicated close method; it goes through the same shared handler,
    // distinguished by R.id.rl_back.
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_set_house_info, "field 'tvSetHouseInfo' and method 'onViewClicked'");
    target.tvSetHouseInfo = Utils.castView(view, R.id.tv_set_house_info, "field 'tvSetHouseInfo'", TextView.class);
    setHouseInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.rlImg = Utils.findRequiredViewAsType(source, R.id.rl_img, "field 'rlImg'", RelativeLayout.class);
    target.tvStore = Utils.findRequiredViewAsType(source, R.id.tv_store, "field 'tvStore'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_store, "field 'lyStore' and method 'onViewClicked'");
    target.lyStore = Utils.castView(view, R.id.ly_store, "field 'lyStore'", LinearLayout.class);
    storeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.recycleViewDesign = Utils.findRequiredViewAsType(source, R.id.recycleView_design, "field 'recycleViewDesign'", RecyclerView.class);
    target.lyOverview = Utils.findRequiredViewAsType(source, R.id.ly_overview, "field 'lyOverview'", LinearLayout.class);
    target.imgHint2 = Utils.findRequiredViewAsType(source, R.id.img_hint2, "field 'imgHint2'", ImageView.class);
    target.tvHint1 = Utils.findRequiredViewAsType(source, R.id.tv_hint1, "field 'tvHint1'", TextView.class);
    target.tvStoreInfoState = Utils.findRequiredViewAsType(source, R.id.tv_store_info_state, "field 'tvStoreInfoState'", TextView.class);
    target.imgHint3 = Utils.findRequiredViewAsType(source, R.id.img_hint3, "field 'imgHint3'", ImageView.class);
    // rl_store_info and rl_store_info2 are separate views that both call onViewClicked, so the
    // handler tells them apart only by id.
    view = Utils.findRequiredView(source, R.id.rl_store_info, "field 'rlStoreInfo' and method 'onViewClicked'");
    target.rlStoreInfo = Utils.castView(view, R.id.rl_store_info, "field 'rlStoreInfo'", RelativeLayout.class);
    storeInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.imgOverviewStoreLogo = Utils.findRequiredViewAsType(source, R.id.img_overview_store_logo, "field 'imgOverviewStoreLogo'", ImageView.class);
    target.imgOverviewStoreBg = Utils.findRequiredViewAsType(source, R.id.img_overview_store_bg, "field 'imgOverviewStoreBg'", ImageView.class);
    target.imgOverviewStoreImg = Utils.findRequiredViewAsType(source, R.id.img_overview_store_img, "field 'imgOverviewStoreImg'", ImageView.class);
    target.lyStoreInfo1 = Utils.findRequiredViewAsType(source, R.id.ly_store_info1, "field 'lyStoreInfo1'", LinearLayout.class);
    target.tvStoreInfoDistributionInfo = Utils.findRequiredViewAsType(source, R.id.tv_store_info_distribution_info, "field 'tvStoreInfoDistributionInfo'", TextView.class);
    target.tvStoreProportionValue = Utils.findRequiredViewAsType(source, R.id.tv_store_proportion_value, "field 'tvStoreProportionValue'", TextView.class);
    target.lyStoreInfo2 = Utils.findRequiredViewAsType(source, R.id.ly_store_info2, "field 'lyStoreInfo2'", LinearLayout.class);
    target.viewLine1 = Utils.findRequiredView(source, R.id.view_line1, "field 'viewLine1'");
    target.tvHint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'tvHint2'", TextView.class);
    target.imgHint4 = Utils.findRequiredViewAsType(source, R.id.img_hint4, "field 'imgHint4'", ImageView.class);
    target.viewLine2 = Utils.findRequiredView(source, R.id.view_line2, "field 'viewLine2'");
    target.imgHint5 = Utils.findRequiredViewAsType(source, R.id.img_hint5, "field 'imgHint5'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_store_info2, "field 'rlStoreInfo2' and method 'onViewClicked'");
    target.rlStoreInfo2 = Utils.castView(view, R.id.rl_store_info2, "field 'rlStoreInfo2'", RelativeLayout.class);
    storeInfo2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.tvLevelOfCommission = Utils.findRequiredViewAsType(source, R.id.tv_level_of_commission, "field 'tvLevelOfCommission'", TextView.class);
    target.tvLevel2Commission = Utils.findRequiredViewAsType(source, R.id.tv_Level_2_commission, "field 'tvLevel2Commission'", TextView.class);
    target.lyStoreInfo3 = Utils.findRequiredViewAsType(source, R.id.ly_store_info3, "field 'lyStoreInfo3'", LinearLayout.class);
    target.tvPointsDeduction = Utils.findRequiredViewAsType(source, R.id.tv_points_deduction, "field 'tvPointsDeduction'", TextView.class);
    target.tvIntegralPresent = Utils.findRequiredViewAsType(source, R.id.tv_integral_present, "field 'tvIntegralPresent'", TextView.class);
    target.lyStoreInfo4 = Utils.findRequiredViewAsType(source, R.id.ly_store_info4, "field 'lyStoreInfo4'", LinearLayout.class);
    target.viewLine3 = Utils.findRequiredView(source, R.id.view_line3, "field 'viewLine3'");
    // The two bottom buttons are bound the same way and share the handler, distinguished by
    // R.id.btn_left and R.id.btn_right.
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onViewClicked'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", Button.class);
    leftButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onViewClicked'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", Button.class);
    rightButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.lyBottom1 = Utils.findRequiredViewAsType(source, R.id.ly_bottom1, "field 'lyBottom1'", LinearLayout.class);
    // Last binding in the constructor; if any earlier lookup threw, this view and every later
    // field and listener stay unset.
    view = Utils.findRequiredView(source, R.id.btn_diary, "field 'btnDiary' and method 'onViewClicked'");
    target.btnDiary = Utils.castView(view, R.id.btn_diary, "field 'btnDiary'", Button.class);
    diaryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local first lets the method clear this.target before walking the fields, so a
    // repeat call sees null and throws instead of clearing twice.
    TeamInfoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases the activity's references to the view tree; activity code that touches any of these
    // fields after unbind will get null.
    target.imgBg = null;
    target.imgUserIcon = null;
    target.tvName = null;
    target.tvUserType = null;
    target.rlUserInfo = null;
    target.tvPhone = null;
    target.lyPhone = null;
    target.tvRemark = null;
    target.imgHint1 = null;
    target.lyRemark = null;
    target.tvCommodityNum = null;
    target.rlCommodityNum = null;
    target.recycleView = null;
    target.tvArea = null;
    target.lyArea = null;
    target.tvHouseType = null;
    target.lyHouseType = null;
    target.tvAcreage = null;
    target.lyAcreage = null;
    target.tvHousingCondition = null;
    target.lyHousingCondition = null;
    target.tvBudget = null;
    target.lyBudget = null;
    target.tvStyle = null;
    target.lyStyle = null;
    target.tabLayout = null;
    target.viewpager = null;
    target.scrollView = null;
    target.viewBarHeight = null;
    target.imgBack = null;
    target.rlDefaultTop = null;
    target.rlBack = null;
    target.tvTitle = null;
    target.rlTop = null;
    target.tvSetHouseInfo = null;
    target.rlImg = null;
    target.tvStore = null;
    target.lyStore = null;
    target.recycleViewDesign = null;
    target.lyOverview = null;
    target.imgHint2 = null;
    target.tvHint1 = null;
    target.tvStoreInfoState = null;
    target.imgHint3 = null;
    target.rlStoreInfo = null;
    target.imgOverviewStoreLogo = null;
    target.imgOverviewStoreBg = null;
    target.imgOverviewStoreImg = null;
    target.lyStoreInfo1 = null;
    target.tvStoreInfoDistributionInfo = null;
    target.tvStoreProportionValue = null;
    target.lyStoreInfo2 = null;
    target.viewLine1 = null;
    target.tvHint2 = null;
    target.imgHint4 = null;
    target.viewLine2 = null;
    target.imgHint5 = null;
    target.rlStoreInfo2 = null;
    target.tvLevelOfCommission = null;
    target.tvLevel2Commission = null;
    target.lyStoreInfo3 = null;
    target.tvPointsDeduction = null;
    target.tvIntegralPresent = null;
    target.lyStoreInfo4 = null;
    target.viewLine3 = null;
    target.btnLeft = null;
    target.btnRight = null;
    target.lyBottom1 = null;
    target.btnDiary = null;

    // Each anonymous listener captured the activity through the final target parameter, so
    // removing them stops the views from keeping the activity reachable. The private fields are
    // non-null here only because the constructor returned normally after setting all twelve.
    phoneView.setOnClickListener(null);
    phoneView = null;
    remarkView.setOnClickListener(null);
    remarkView = null;
    commodityNumView.setOnClickListener(null);
    commodityNumView = null;
    areaView.setOnClickListener(null);
    areaView = null;
    backView.setOnClickListener(null);
    backView = null;
    setHouseInfoView.setOnClickListener(null);
    setHouseInfoView = null;
    storeView.setOnClickListener(null);
    storeView = null;
    storeInfoView.setOnClickListener(null);
    storeInfoView = null;
    storeInfo2View.setOnClickListener(null);
    storeInfo2View = null;
    leftButtonView.setOnClickListener(null);
    leftButtonView = null;
    rightButtonView.setOnClickListener(null);
    rightButtonView = null;
    diaryView.setOnClickListener(null);
    diaryView = null;
  }
}
