/*
 * After-sales screen with two tabs, each an AfterSaleFragment for one status value, paged by a
 * ViewPager under a sliding tab strip. initView builds the fragments and the titles in matching
 * order. onResume refreshes the visible tab on every resume after the first. initListener sends a
 * single pair request for the cached organisation.
 */
package com.velvevia.mall.android.activity.workbench.ordertailafter;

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
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.PairContract;
import com.velvevia.mall.android.presenter.OrgTypePresenter;
import com.velvevia.mall.android.session.AppCacheManager;

import java.util.ArrayList;

/**
 * 售后服务
 */

public class AfterSaleActivity extends MvpBaseActivity implements PairContract.PairView {


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    /**
     * Index i in this list matches ViewPager item i and title i, which onResume relies on to find
     * the visible fragment.
     */
    private ArrayList<Fragment> fragments6 = new ArrayList<>();
    @BindView(R.id.tabLayout_attention)
    SlidingTabLayout tabLayoutAttention;
    @BindView(R.id.vp_attention)
    ViewPager vpAttention;
    /**
     * Stays false until the first onResume, so the launch resume adds no reload on top of the
     * fragment's own initial load.
     */
    private boolean resumedOnce;


    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    public static void start(Context context) {
        Intent intent=new Intent(context,AfterSaleActivity.class);
        context.startActivity(intent);
    }
    @Override
    public boolean needsPermissionCheck() {
        return true;
    }



    @Override
    protected int getLayoutId() {
        return R.layout.activity_after_sale;
    }

    /**
     * 开始初始化
     */
    @Override
    protected void initView() {

        // Titles and fragments are in the same order: status "0" is the first tab and status "1"
        // is the second.
        String[] titles6 =new String[]{ "待处理", "已处理"};
        fragments6.add(AfterSaleFragment.newInstance("0"));
        fragments6.add(AfterSaleFragment.newInstance("1"));

        UpdatablePagerAdapter adapterItem = new UpdatablePagerAdapter(getSupportFragmentManager(), fragments6, titles6);
        vpAttention.setAdapter(adapterItem);
        tabLayoutAttention.setViewPager(vpAttention, titles6);
    }

    /**
     * 恢复
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Later resumes reload only the visible tab, from page 1, through onRefresh(). An example is
        // returning from a details screen.
        if(resumedOnce){
            // getCurrentItem indexes fragments6 directly; the instanceof check skips anything that
            // is not an AfterSaleFragment.
            Fragment fragment = fragments6.get(vpAttention.getCurrentItem());
            if(fragment instanceof AfterSaleFragment ){
                ((AfterSaleFragment)fragment).onRefresh();
            }
        }

        resumedOnce = true;
    }



    /**
     * 数据
     */
    @Override
    protected void initListener() {
        // Uses the organisation cached in the session; the result goes to showResult, which
        // ignores it.
        UserEntity.EscOrgList escOrg = AppCacheManager.getInstance().getEscOrg();
        ((PairContract.PairPresenter) presenter).requestPair(escOrg.getEscOrgId(), "6");

    }



    /**
     * 集中点击
     */
    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }

    /**
     * createPresenter returns this object, so the presenter field holds an OrgTypePresenter, which
     * initListener casts to PairPresenter.
     */
    protected PairContract.PairPresenter newPresenter() {
        return new OrgTypePresenter();
    }

    @Override
    public void showResult(Object t) {


    }
}
