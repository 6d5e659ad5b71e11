/*
 * Store overview screen for the current merchant. initView shows the shop logo and name from the
 * cached user and asks MerchantConfigPresenter for that shop's configuration. showConfig writes
 * the four rate values into labels and stores the service phone number. Clicks go back, open
 * MerchantIntegralCommodityPriceManageActivity for the shop, or dial the stored number.
 */
package com.velvevia.mall.android.activity.workbench.store_an_overview_of;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.makeramen.roundedimageview.RoundedImageView;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.MerchantConfig;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.base.BasePresenter;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.MerchantConfigContract;
import com.velvevia.mall.android.presenter.MerchantConfigPresenter;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.utils.PhoneUtils;
import com.velvevia.mall.android.utils.PriceUtils;
import com.velvevia.mall.android.utils.glide.ImageLoader2;

public class MerchantStoreAnOverViewOfActivity extends MvpBaseActivity implements MerchantConfigContract.View2 {
  @BindView(R.id.img_store_icon)
  RoundedImageView imgStoreIcon;
  @BindView(R.id.tv_store_name)
  TextView         tvStoreName;
  @BindView(R.id.tv_stair_value)
  TextView         tvStairValue;
  @BindView(R.id.tv_second_level)
  TextView         tvSecondLevel;
  @BindView(R.id.tv_deduction)
  TextView         tvDeduction;
  @BindView(R.id.tv_level_four)
  TextView         tvLevelFour;
  @BindView(R.id.rl_back)
  RelativeLayout   rlBack;
  @BindView(R.id.rl_store_info)
  RelativeLayout   rlStoreInfo;
  @BindView(R.id.btn_submit)
  Button           btnSubmit;
  /**
   * Null until showConfig runs; btn_submit passes whatever value it holds at the time of the click
   * to PhoneUtils.callPhone.
   */
  private String servicePhone;

  @Override
  protected Presenter createPresenter() {
    // Goes through the protected createOverviewPresenter hook, so a subclass can substitute its
    // own MerchantConfigContract.Presenter.
    return createOverviewPresenter();
  }

  @Override
  public boolean needsPermissionCheck() {
    return true;
  }

  public static void start(Context context) {
    Intent intent = new Intent(context, MerchantStoreAnOverViewOfActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_merchant_store_an_overview_of;
  }

  @Override
  protected void initView() {
    // All shop data comes from the user cached in AppCacheManager, not from the intent; start()
    // passes no extras.
    UserEntity.ShopInfo shopInfo = AppCacheManager.getInstance().getUser().getShopInfo();
    String logo = shopInfo.getLogo();
    // The logo and name are applied only when non-empty, so the layout's defaults remain
    // otherwise; the logo load uses vertical_default as its placeholder.
    if (!TextUtils.isEmpty(logo)) {
      ImageLoader2.load(context, logo, imgStoreIcon, R.mipmap.vertical_default);
    }
    String name = shopInfo.getName();
    if (!TextUtils.isEmpty(name)) {
      tvStoreName.setText(name);
    }

    ((MerchantConfigContract.Presenter) presenter).loadConfig(shopInfo.getId());

    // The button label joins a resource string with the name AppCacheManager returns for user type
    // 2.
    btnSubmit.setText(context.getResources().getString(R.string.merchant_store_an_overview_of9) + AppCacheManager.getInstance().getUserTypeName(2));
  }

  @Override
  protected void initListener() {

  }

  /**
   * Protected factory used by createPresenter.
   */
  protected MerchantConfigContract.Presenter createOverviewPresenter() {
    return new MerchantConfigPresenter();
  }

  @OnClick({R.id.rl_back, R.id.rl_store_info, R.id.btn_submit})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.rl_back:
        finish();
        break;
      case R.id.rl_store_info:
        // The shop id is read from the cache again at click time and passed as the single argument
        // to the manage screen.
        MerchantIntegralCommodityPriceManageActivity.start(context, AppCacheManager.getInstance().getUser().getShopInfo().getId());
        break;
      case R.id.btn_submit:
        PhoneUtils.callPhone(context, servicePhone);
        break;
    }
  }

  @Override
  public void showConfig(MerchantConfig config) {
    String salePercentage1 = config.getSalePercentage1();
    if (!TextUtils.isEmpty(salePercentage1)) {
      tvStairValue.setText(PriceUtils.formatPrice(salePercentage1));
    }
    String salePercentage2 = config.getSalePercentage2();
    if (!TextUtils.isEmpty(salePercentage2)) {
      tvSecondLevel.setText(PriceUtils.formatPrice(salePercentage2));
    }
    String userIntegralRate = config.getUserIntegralRate();
    if (!TextUtils.isEmpty(userIntegralRate)) {
      tvDeduction.setText(PriceUtils.formatPrice(userIntegralRate));
    }
    String receivableIntegrateRate = config.getReceivableIntegrateRate();
    if (!TextUtils.isEmpty(receivableIntegrateRate)) {
      tvLevelFour.setText(PriceUtils.formatPrice(receivableIntegrateRate));
    }
    // The phone number is stored without an emptiness check, so an empty or null value from the
    // config is what a later submit click dials.
    servicePhone = config.getDzMobile();
  }
}
