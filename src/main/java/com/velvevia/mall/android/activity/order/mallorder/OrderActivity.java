/*
 * Hosts six order-list tabs in a ViewPager with a sliding tab strip; each tab is a
 * CommodityOrderListFragment whose status code equals its tab index, from 0 (all) to 5
 * (cancelled). An optional start index picks the opening tab. Each resume after the first
 * refreshes the visible tab, and a result with request code 1028 switches tabs. The back button
 * finishes the activity and the message button opens the message screen.
 */
package com.velvevia.mall.android.activity.order.mallorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.UpdatablePagerAdapter;
import com.velvevia.mall.android.activity.personalcenter.setting.message.MessageActivity;
import com.velvevia.mall.android.common.activity.BaseActivity;

import java.util.ArrayList;

public class OrderActivity extends BaseActivity {
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.rl_back)
    RelativeLayout rlBack;

    @BindView(R.id.tabLayout_integral)
    SlidingTabLayout tabLayoutIntegral;
    @BindView(R.id.vp_integral)
    ViewPager vpIntegral;

    /**
     * Tab indexes and status codes; the fragment's pay-success handling uses TYPE_PENDING_TAIL and
     * TYPE_PENDING_RECEIVE to choose where the success screen leads.
     */
    public static int TYPE_ALL = 0;
    public static int TYPE_PENDING_PAY = 1;
    public static int TYPE_PENDING_TAIL = 2;
    public static int TYPE_PENDING_RECEIVE = 3;
    //    全部0，待付款1,待尾款2，待收货3，已完成4，已取消5


    private ArrayList<Fragment> fragments3 = new ArrayList<>();
    /**
     * Skips the refresh on the first onResume, because each fragment loads its first page itself
     * through initData.
     */
    private boolean isFirstResume = true;
    /**
     * selectIndex is the tab to open; initView reads it with a default of -1, which leaves the
     * pager on its first tab.
     */
    public static void start(Context context, int selectIndex) {
        Intent intent = new Intent(context, OrderActivity.class);
        intent.putExtra("selectIndex", selectIndex);
        context.startActivity(intent);
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_mall_order;
    }


    @Override
    protected void initView() {
        String[] titles3 = {"全部", "待付款", "待付尾款", "待收货", "已完成", "已取消"};
        int selectIndex = getIntent().getIntExtra("selectIndex", -1);
        // List order matters: the pager, the titles and selectIndex all work by position, so each
        // tab's position must equal the status code it is given.
        fragments3.add(CommodityOrderListFragment.newInstance("0"));
        fragments3.add(CommodityOrderListFragment.newInstance("1"));
        fragments3.add(CommodityOrderListFragment.newInstance("2"));
        fragments3.add(CommodityOrderListFragment.newInstance("3"));
        fragments3.add(CommodityOrderListFragment.newInstance("4"));
        fragments3.add(CommodityOrderListFragment.newInstance("5"));
        UpdatablePagerAdapter fragmentAdapter3 = new UpdatablePagerAdapter(getSupportFragmentManager(), fragments3, titles3);
        vpIntegral.setAdapter(fragmentAdapter3);
        tabLayoutIntegral.setViewPager(vpIntegral, titles3);
        if (selectIndex > -1) {
            vpIntegral.setCurrentItem(selectIndex);
        }
    }




    @Override
    protected void initListener() {

    }

    @OnClick({R.id.rl_message, R.id.rl_back})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_message:
                MessageActivity.start(context);

                break;
            case R.id.rl_back:
                finish();
                break;
        }
    }
    @Override
    protected void onResume() {
        super.onResume();
        if(!isFirstResume)
        {
            // Only the visible tab reloads, from page 1 through onRefresh.
            int currentItem = vpIntegral.getCurrentItem();
            Fragment fragment = fragments3.get(currentItem);
            if (fragment instanceof CommodityOrderListFragment) {
                CommodityOrderListFragment merchantFragment = (CommodityOrderListFragment) fragment;
                merchantFragment.onRefresh();
            }
        }else {
            this.isFirstResume=false;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request 1028 with RESULT_OK moves to the tab given in the "toWith" extra, which defaults
        // to tab 0.
        if (resultCode == Activity.RESULT_OK && data != null) {
            switch (requestCode) {

                case 1028:
                    int toWith = data.getIntExtra("toWith", 0);
                    vpIntegral.setCurrentItem(toWith);
                    break;
            }
        }
    }
}
