/*
 * Hosts two tabs, PreferentialGoodsFragment and HotStyleGoodsFragment, in a ViewPager linked to a
 * SlidingTabLayout. The fragments list is shared between the pager adapter and onResume: on each
 * resume after the first, the fragment on the current tab is found in that list and told to
 * reload. The header's right button opens a one-button info dialog, and the submit button opens
 * the store list screen.
 */
package com.velvevia.mall.android.activity.workbench.marketing;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.dialog.listener.OnBtnClickL;
import com.flyco.tablayout.SlidingTabLayout;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.UpdatablePagerAdapter;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.ui.CommonDialog;

import java.util.ArrayList;

/**
 * @Describe 优惠爆款模式
 */
public class PreferentialDetonationModelActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.btn_submit)
    Button btnSubmit;

    /**
     * Stays false through the first onResume, so the visible tab is reloaded only when the user
     * comes back to this screen.
     */
    private boolean hasResumed = false;

    private ArrayList<Fragment> fragments = new ArrayList<>();

    @Override
    public boolean needsPermissionCheck() {return true;}

    public static void start(Context context) {
        Intent starter = new Intent(context, PreferentialDetonationModelActivity.class);
        context.startActivity(starter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_preferential_detonation_model;
    }

    @Override
    protected void initView() {
        // The titles' order must match the order of fragments below: index 0 is the preferential
        // goods tab and index 1 the hot-style tab.
        String[] titles = {context.getResources().getString(R.string.preferential_detonation_model14), context.getResources().getString(R.string.preferential_detonation_model15)};

        fragments.add(PreferentialGoodsFragment.newInstance());
        fragments.add(HotStyleGoodsFragment.newInstance());
        UpdatablePagerAdapter pagerAdapter = new UpdatablePagerAdapter(getSupportFragmentManager(), fragments, titles);
        viewpager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewpager, titles);
    }

    @Override
    protected void onResume() {
        super.onResume();
        //首次进入不刷新，之后回到页面时刷新当前页
        if(hasResumed){
            // getCurrentItem indexes the fragments list directly, which holds only because the
            // adapter was given this same list in the same order.
            int item=viewpager.getCurrentItem();
            Fragment fragment=fragments.get(item);
            // The list is typed as Fragment, so instanceof picks which loadData to call; a tab of
            // any other type would not be reloaded.
            if(fragment instanceof PreferentialGoodsFragment){
                ((PreferentialGoodsFragment)fragment).loadData();
            }else  if(fragment instanceof HotStyleGoodsFragment){
                ((HotStyleGoodsFragment)fragment).loadData();
            }

        }
        hasResumed = true;
    }

    @Override
    protected void initListener() {

    }

    @OnClick({R.id.rl_back,R.id.rl_right,R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.rl_back:{
                finish();
                break;
            }
            case R.id.rl_right:{
                // The DialogType.ONE dialog has a single button, labelled by setBtnTexts.
                final CommonDialog dialog = new CommonDialog(context, CommonDialog.DialogType.ONE);
                dialog.setShowTitle(true).setContentGravity(Gravity.LEFT)
                        .widthScale(0.5f)
                        .setTitleText(context.getResources().getString(R.string.preferential_detonation_model9))
                        .setContentText(context.getResources().getString(R.string.preferential_detonation_model10))
                        .setBtnTexts("我知道了")
                        .dismissAnim(null)
                        .show();
                dialog.setCanceledOnTouchOutside(false);
                // With outside touches and the back key both disabled, neither of them can close
                // the dialog.
                dialog.setCancelable(false);
                dialog.setOnBtnClickListeners(new OnBtnClickL() {
                    @Override
                    public void onBtnClick() {

                    }
                });
                break;
            }
            case R.id.btn_submit:{
                // Opens the same store list screen that HotStyleGoodsFragment's load-state helper
                // opens through its second action.
                PreferentialDetonationStoreListActivity.launch(context);
                break;
            }
        }
    }
}
