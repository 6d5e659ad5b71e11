/*
 * Shows a two-tab screen whose tabs each hold an InTheAuditFragment, one created with check state
 * "0" and one with "1", titled from two string resources. initView builds the fragment list, hands
 * it with the titles to a pager adapter and links the tab strip to the pager. On every resume
 * after the first, the fragment of the visible tab reloads its first page. initListener asks the
 * presenter for check-apply data for the cached organisation, and the back view finishes the
 * activity.
 */
package com.velvevia.mall.android.activity.workbench.audit;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.UpdatablePagerAdapter;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.CheckApplyContract;
import com.velvevia.mall.android.entity.CheckApplyForInfoEntity;
import com.velvevia.mall.android.entity.InTheAuditEntity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.presenter.CheckApplyPresenter;
import com.velvevia.mall.android.session.AppCacheManager;

import java.util.ArrayList;
import java.util.List;

public class InTheAuditActivity extends MvpBaseActivity implements CheckApplyContract.View2 {

  @BindView(R.id.rl_back)
  RelativeLayout rlBack;
  @BindView(R.id.tabLayout)
  SlidingTabLayout tabLayout;
  @BindView(R.id.vp_attention)
  ViewPager vpAttention;

  /**
   * Index order matches the titles array and the pager position, which onResume relies on when it
   * looks up and casts the current item.
   */
  private ArrayList<Fragment> fragments = new ArrayList<>();
  /**
   * Stays false until the first onResume, so the initial display does not add a reload on top of
   * the load each fragment starts itself.
   */
  private boolean resumed = false;

  @Override
  protected Presenter createPresenter() {
    return createCheckApplyPresenter();
  }

  /**
   * Needs only a Context and puts no extras on the intent; the data to show comes from cached
   * session state.
   */
  public static void start(Context context) {
    Intent intent = new Intent(context, InTheAuditActivity.class);
    context.startActivity(intent);
  }

  @Override
  public boolean needsPermissionCheck() {
    return true;
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_in_the_audit;
  }

  @Override
  protected void initView() {
    // titles[i] labels fragments.get(i), so the two arrays must keep the same length and order.
    String[] titles = {context.getResources().getString(R.string.in_the_audit2), context.getResources().getString(R.string.in_the_audit3)};
    fragments.add(InTheAuditFragment.newInstance("0"));
    fragments.add(InTheAuditFragment.newInstance("1"));
    UpdatablePagerAdapter adapter = new UpdatablePagerAdapter(getSupportFragmentManager(), fragments, titles);
    vpAttention.setAdapter(adapter);
    tabLayout.setViewPager(vpAttention, titles);
  }

  @Override
  protected void onResume() {
    super.onResume();
    if (resumed) {
      // Example: returning to this screen while the second tab is shown refreshes only fragment
      // index 1, resetting it to page 1.
      int currentItem = vpAttention.getCurrentItem();
      InTheAuditFragment fragment = (InTheAuditFragment) fragments.get(currentItem);
      fragment.onRefresh();
    }

    resumed = true;
  }

  @Override
  protected void initListener() {
    // getEscOrg() must not return null here, since its id is read without a check.
    UserEntity.EscOrgList escOrgList = AppCacheManager.getInstance().getEscOrg();
    ((CheckApplyContract.Presenter) presenter).loadCheckApply(escOrgList.getEscOrgId(), "1");
  }

  //此方法用于创建Presenter
  protected CheckApplyContract.Presenter createCheckApplyPresenter() {
    return new CheckApplyPresenter();
  }

  /**
   * The binding class calls this no-argument version when the back view is tapped.
   */
  @OnClick(R.id.rl_back)
  public void onClick() {
    finish();
  }

  @Override
  public void showSubmitResult(Object data) {

  }

  @Override
  public void showCancelResult(Object data) {

  }

  @Override
  public void showStatusResult(Object data) {

  }

  @Override
  public void showInTheAudit(List<InTheAuditEntity> data1) {

  }

  @Override
  public void showCheckApply(CheckApplyForInfoEntity data2) {

  }
}
