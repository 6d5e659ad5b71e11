/*
 * Shows installer orders in four tabs, each holding its own list screen. initView builds four list
 * fragments for statuses "1" to "4" and a matching array of four titles. It gives both to a pager
 * adapter and links the sliding tab strip to the pager. On every resume after the first, the
 * fragment under the current tab reloads from its first page. initListener sends the presenter a
 * pair request with the cached org's id and the fixed type "7", and showResult ignores the reply.
 */
package com.velvevia.mall.android.activity.workbench.theinstallerreceivestheorder;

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
import com.velvevia.mall.android.contract.PairContract;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.presenter.OrgTypePresenter;
import com.velvevia.mall.android.session.AppCacheManager;

import java.util.ArrayList;

public class TheInstallerReceivesTheOrderActivity extends MvpBaseActivity implements PairContract.PairView {
    @BindView(R.id.tabLayout_attention)
    SlidingTabLayout tabLayoutAttention;
    @BindView(R.id.vp_attention)
    ViewPager vpAttention;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    /**
     * Fragments in tab order. onResume indexes this list by the pager's current item, so its order
     * and length must match the titles array.
     */
    private ArrayList<Fragment> fragments11 = new ArrayList<>();
    /**
     * Stays false through the first onResume, so the first showing does not add a reload on top of
     * the fragment's own initial load.
     */
    private boolean resumed2 = false;

    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, TheInstallerReceivesTheOrderActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_the_installer_receives_the_order;
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected void initView() {
        // Title i labels the fragment at index i below, so both lists must keep the same length
        // and order.
        String[] mTitles = {context.getResources().getString(R.string.installation_of_the_master_2),
                context.getResources().getString(R.string.installation_of_the_master_3),
                context.getResources().getString(R.string.installation_of_the_master_4),
                context.getResources().getString(R.string.installation_of_the_master_5)};
        // The status string goes into the fragment's arguments and is sent with every list request
        // from that tab.
        fragments11.add(TheInstallerReceivesTheOrderClientFragment.newInstance("1"));
        fragments11.add(TheInstallerReceivesTheOrderClientFragment.newInstance("2"));
        fragments11.add(TheInstallerReceivesTheOrderClientFragment.newInstance("3"));
        fragments11.add(TheInstallerReceivesTheOrderClientFragment.newInstance("4"));

        UpdatablePagerAdapter pagerAdapter = new UpdatablePagerAdapter(getSupportFragmentManager(),fragments11 ,mTitles);
        vpAttention.setAdapter(pagerAdapter);
        tabLayoutAttention.setViewPager(vpAttention,mTitles);

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reload the visible tab when coming back, but not on the first resume
        if(resumed2){
            // getCurrentItem stays within 0..3 here because initView adds exactly four fragments.
            Fragment f =  fragments11.get(vpAttention.getCurrentItem());
            if (f instanceof TheInstallerReceivesTheOrderClientFragment){
                ((TheInstallerReceivesTheOrderClientFragment)f).onRefresh();
            }
        }

        resumed2 = true;

    }

    @Override
    protected void initListener() {
        UserEntity.EscOrgList org = AppCacheManager.getInstance().getEscOrg();
        ((PairContract.PairPresenter) presenter).requestPair(org.getEscOrgId(),"7");
    }

    /**
     * createPresenter returns this object, and initListener casts the activity's presenter to
     * PairContract.PairPresenter, so any override must return that type.
     */
    protected PairContract.PairPresenter newPresenter() {
        return new OrgTypePresenter();
    }



    @Override
    public void showResult(Object entity) {

    }

    /**
     * The back button closes this screen.
     */
    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }
}
