/*
 * Shows the merchant order-receiving screen: a ViewPager of two MerchantOrderReceivingFragment
 * pages, created with keys "0" and "1", under a sliding tab strip, plus back and message buttons.
 * initView builds the pages and tabs. initListener asks the presenter for rate orders of the
 * current org. All of the ServiceOrderContract.View2 callbacks are empty, so the presenter's
 * results have no effect on this screen.
 */
package com.velvevia.mall.android.activity.workbench.marchantorderreceiving;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.UpdatablePagerAdapter;
import com.velvevia.mall.android.activity.personalcenter.setting.message.MessageActivity;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.ServiceOrderContract;
import com.velvevia.mall.android.entity.MerchantServiceDetailsEntity;
import com.velvevia.mall.android.entity.SalesOrdersClicentOrderEntity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.presenter.SalesOrderPresenter;

import java.util.ArrayList;
import java.util.List;

public class MerchantOrderReceivingActivity extends MvpBaseActivity implements ServiceOrderContract.View2  {

  @BindView(R.id.rl_back)
  RelativeLayout rlBack;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.tabLayout)
  SlidingTabLayout tabLayout;
  @BindView(R.id.vp_attention)
  ViewPager vpAttention;
  @BindView(R.id.rl_message)
  RelativeLayout rlMessage;

  @Override
  protected Presenter createPresenter() {
    // Delegates to buildPresenter, which returns a SalesOrderPresenter typed as
    // ServiceOrderContract.Presenter; initListener relies on that type when it casts presenter.
    return buildPresenter();
  }

  /**
   * Entry point for callers; starts the screen without extras.
   */
  public static void start(Context context) {
    context.startActivity(new Intent(context, MerchantOrderReceivingActivity.class));
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_marchant_order_receiving;
  }

  @Override
  protected void initView() {
    // The title is the user type name for argument 1 followed by a fixed suffix.
    tvTitle.setText(AppCacheManager.getInstance().getUserTypeName(1) + "接单");
    final ArrayList<Fragment> list = new ArrayList<>();
    // The title order must match the fragment order below: index 0 labels the "0" page and index 1
    // labels the "1" page.
    String[] titleList = {"待接单", "待服务",};
    list.add(MerchantOrderReceivingFragment.newInstance("0"));
    list.add(MerchantOrderReceivingFragment.newInstance("1"));
    UpdatablePagerAdapter pagerAdapter = new UpdatablePagerAdapter(getSupportFragmentManager(), list, titleList);
    vpAttention.setAdapter(pagerAdapter);
    // Given the same titleList as the adapter, so each tab label lines up with its page.
    tabLayout.setViewPager(vpAttention, titleList);
  }

  @Override
  protected void initListener() {
    // Requests rate orders for the cached org id with the type "8"; the answer arrives through
    // showRateOrders, which does nothing here.
    UserEntity.EscOrgList escOrg = AppCacheManager.getInstance().getEscOrg();
    ((ServiceOrderContract.Presenter) presenter).rateOrder(escOrg.getEscOrgId(), "8");
  }

  /**
   * The View2 callbacks from here down are empty, so results sent to this activity are discarded.
   */
  @Override
  public void showResult(Object object) {

  }

  @Override
  public void showCancelResult(Object object) {

  }

  @Override
  public void showRefundResult(Object object) {

  }

  @Override
  public void showOrders(List<SalesOrdersClicentOrderEntity> list) {

  }

  @Override
  public void showConfirmedOrders(List<SalesOrdersClicentOrderEntity> list) {

  }

  @Override
  public void showRateOrders(List<SalesOrdersClicentOrderEntity> list) {

  }

  @Override
  public void showServiceDetails(MerchantServiceDetailsEntity merchantServiceDetailsEntity) {

  }

  protected ServiceOrderContract.Presenter buildPresenter() {
    return new SalesOrderPresenter();
  }

  /**
   * Both ids share this handler, and the switch on v.getId() picks the action; any other id falls
   * to the default branch and does nothing.
   */
  @OnClick({R.id.rl_back, R.id.rl_message})
  public void onClick(View v) {
    switch (v.getId()) {
      case R.id.rl_back:
        finish();
        break;

      case R.id.rl_message:
        // context comes from the base activity.
        MessageActivity.start(context);
        break;
      default:
        break;
    }
  }
}
