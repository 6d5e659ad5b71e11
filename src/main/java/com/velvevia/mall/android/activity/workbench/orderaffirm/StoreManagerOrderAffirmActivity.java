/*
 * Shows a two-tab pager for store order confirmation. Each tab hosts a
 * StoreManagerOrderAffirmFragment built with "0" or "1", and the tab strip is tied to the pager
 * with the same titles array. The presenter comes from buildPresenter. When listeners are set up,
 * loadOrders sends the cached organization id with "3" to the presenter's cancelOrder. The back
 * row closes the page.
 */
package com.velvevia.mall.android.activity.workbench.orderaffirm;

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
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.ManagerOrderAffirmEntity;
import com.velvevia.mall.android.entity.OrderAffirmDetailsEntity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.OrderAffirmContract;
import com.velvevia.mall.android.presenter.OrderAffirmPresenter;
import com.velvevia.mall.android.session.AppCacheManager;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 门店订单确认列表
 */
public class StoreManagerOrderAffirmActivity extends MvpBaseActivity
        implements OrderAffirmContract.OrderAffirmView {
    /**
     * Filled in by StoreManagerOrderAffirmActivity_ViewBinding, which also gives rlBack a
     * debounced click that calls onClick.
     */
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tabLayout_attention)
    SlidingTabLayout tabLayoutAttention;
    @BindView(R.id.vp_attention)
    ViewPager vpAttention;

    @Override
    protected Presenter createPresenter() {
        return buildPresenter();
    }

    /**
     * 启动该页面
     */
    public static void start(Context context){
        // Uses a plain intent with no extras, so the page depends only on the organization cached
        // in AppCacheManager.
        context.startActivity(new Intent(context,StoreManagerOrderAffirmActivity.class));
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_store_manage_order_affirm;
    }

    @Override
    protected void initView() {
        // Page order matters: position 0 holds the fragment built with "0" under the first title,
        // and position 1 the one built with "1" under the second, so the list and the titles array
        // must stay in step.
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        String[] titles = new String[]{"订单确认", "回执确认"};
        fragmentList.add(StoreManagerOrderAffirmFragment.newInstance("0"));
        fragmentList.add(StoreManagerOrderAffirmFragment.newInstance("1"));
        UpdatablePagerAdapter adapter = new UpdatablePagerAdapter(getSupportFragmentManager(), fragmentList, titles);
        vpAttention.setAdapter(adapter);
        // Runs after setAdapter because the tab strip reads the pager's adapter; the titles length
        // must equal the page count, two here.
        tabLayoutAttention.setViewPager(vpAttention, titles);
    }

    /**
     * Passes the cached organization's id and "3" to cancelOrder; the cast expects the presenter
     * type that buildPresenter returns.
     */
    public void loadOrders(){
        UserEntity.EscOrgList escOrg = AppCacheManager.getInstance().getEscOrg();
        ((OrderAffirmContract.OrderAffirmPresenter) presenter).cancelOrder(escOrg.getEscOrgId(),"3");
    }


    @Override
    protected void initListener() {
         loadOrders();

    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    /**
     * createPresenter delegates here, so a subclass can override this to supply a different
     * OrderAffirmPresenter implementation.
     */
    protected OrderAffirmContract.OrderAffirmPresenter buildPresenter() {
        return new OrderAffirmPresenter();
    }

    @Override
    public void showAffirmList(List<ManagerOrderAffirmEntity> content) {

    }

    @Override
    public void showOrderList(List<ManagerOrderAffirmEntity> content) {

    }

    @Override
    public void showResult(Object result) {

    }

    @Override
    public void showCancelResult(Object result) {

    }

    @Override
    public void showConfirmResult(Object result) {

    }

    @Override
    public void showOrderAffirmDetails(OrderAffirmDetailsEntity content) {

    }

    @Override
    public void showRefreshResult(Object result) {

    }


    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }
}
