package com.velvevia.mall.android.activity.personalcenter.setting;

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

public class EditProfileActivity_ViewBinding implements Unbinder {
  private EditProfileActivity target;

  private View rlBackView;

  private View rlUserImgView;

  private View lyNickNameView;

  private View lyGenderView;

  private View lyRegionView;

  private View lyIntroduceView;

  private View lyBeGoodAtTerritoryView;

  private View lyServiceTerritoryView;

  @UiThread
  public EditProfileActivity_ViewBinding(EditProfileActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditProfileActivity_ViewBinding(final EditProfileActivity target, View source) {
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
    target.imgUserIcon = Utils.findRequiredViewAsType(source, R.id.img_user_icon, "field 'imgUserIcon'", CircleImageView.class);
    target.imgZw = Utils.findRequiredViewAsType(source, R.id.img_zw, "field 'imgZw'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_user_img, "field 'rlUserImg' and method 'onClick'");
    target.rlUserImg = Utils.castView(view, R.id.rl_user_img, "field 'rlUserImg'", RelativeLayout.class);
    rlUserImgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvNickName = Utils.findRequiredViewAsType(source, R.id.tv_nick_name, "field 'tvNickName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_nick_name, "field 'lyNickName' and method 'onClick'");
    target.lyNickName = Utils.castView(view, R.id.ly_nick_name, "field 'lyNickName'", LinearLayout.class);
    lyNickNameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvGender = Utils.findRequiredViewAsType(source, R.id.tv_gender, "field 'tvGender'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_gender, "field 'lyGender' and method 'onClick'");
    target.lyGender = Utils.castView(view, R.id.ly_gender, "field 'lyGender'", LinearLayout.class);
    lyGenderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRegion = Utils.findRequiredViewAsType(source, R.id.tv_region, "field 'tvRegion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_region, "field 'lyRegion' and method 'onClick'");
    target.lyRegion = Utils.castView(view, R.id.ly_region, "field 'lyRegion'", LinearLayout.class);
    lyRegionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvIntroduce = Utils.findRequiredViewAsType(source, R.id.tv_introduce, "field 'tvIntroduce'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_introduce, "field 'lyIntroduce' and method 'onClick'");
    target.lyIntroduce = Utils.castView(view, R.id.ly_introduce, "field 'lyIntroduce'", LinearLayout.class);
    lyIntroduceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBeGoodAtTerritory = Utils.findRequiredViewAsType(source, R.id.tv_be_good_at_territory, "field 'tvBeGoodAtTerritory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_be_good_at_territory, "field 'lyBeGoodAtTerritory' and method 'onClick'");
    target.lyBeGoodAtTerritory = Utils.castView(view, R.id.ly_be_good_at_territory, "field 'lyBeGoodAtTerritory'", LinearLayout.class);
    lyBeGoodAtTerritoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvServiceSite = Utils.findRequiredViewAsType(source, R.id.tv_service_site, "field 'tvServiceSite'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvServiceTerritory = Utils.findRequiredViewAsType(source, R.id.tv_service_territory, "field 'tvServiceTerritory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ly_service_territory, "field 'lyServiceTerritory' and method 'onClick'");
    target.lyServiceTerritory = Utils.castView(view, R.id.ly_service_territory, "field 'lyServiceTerritory'", LinearLayout.class);
    lyServiceTerritoryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.lyServiceSite = Utils.findRequiredViewAsType(source, R.id.ly_service_site, "field 'lyServiceSite'", LinearLayout.class);
    target.lyBeGoodAtTerritoryLine = Utils.findRequiredView(source, R.id.ly_be_good_at_territory_line, "field 'lyBeGoodAtTerritoryLine'");
    target.lyServiceSiteLine = Utils.findRequiredView(source, R.id.ly_service_site_line, "field 'lyServiceSiteLine'");
    target.lyServiceTerritoryLine = Utils.findRequiredView(source, R.id.ly_service_territory_line, "field 'lyServiceTerritoryLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    EditProfileActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.imgUserIcon = null;
    target.imgZw = null;
    target.rlUserImg = null;
    target.tvNickName = null;
    target.lyNickName = null;
    target.tvGender = null;
    target.lyGender = null;
    target.tvRegion = null;
    target.lyRegion = null;
    target.tvIntroduce = null;
    target.lyIntroduce = null;
    target.tvBeGoodAtTerritory = null;
    target.lyBeGoodAtTerritory = null;
    target.tvServiceSite = null;
    target.tvPhone = null;
    target.tvServiceTerritory = null;
    target.lyServiceTerritory = null;
    target.lyServiceSite = null;
    target.lyBeGoodAtTerritoryLine = null;
    target.lyServiceSiteLine = null;
    target.lyServiceTerritoryLine = null;

    rlBackView.setOnClickListener(null);
    rlBackView = null;
    rlUserImgView.setOnClickListener(null);
    rlUserImgView = null;
    lyNickNameView.setOnClickListener(null);
    lyNickNameView = null;
    lyGenderView.setOnClickListener(null);
    lyGenderView = null;
    lyRegionView.setOnClickListener(null);
    lyRegionView = null;
    lyIntroduceView.setOnClickListener(null);
    lyIntroduceView = null;
    lyBeGoodAtTerritoryView.setOnClickListener(null);
    lyBeGoodAtTerritoryView = null;
    lyServiceTerritoryView.setOnClickListener(null);
    lyServiceTerritoryView = null;
  }
}
