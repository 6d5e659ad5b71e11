/*
 * Shows asset records as two tabbed pages, 已入账 and 未入账, each a fragment inside a ViewPager driven
 * by a SlidingTabLayout. The screen opens on the page index passed to startAtIndex. The titles
 * array feeds both the adapter and the tab strip, so it must stay in step with the fragment list.
 */
package com.velvevia.mall.android.activity.workbench.asset;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.UpdatablePagerAdapter;
import com.velvevia.mall.android.common.activity.BaseActivity;

import java.util.ArrayList;

/**
 * 资产明细：已入账、未入账两页
 */
public class AssetDetailsOrTransactionRecordActivity extends BaseActivity {
    @BindView(R.id.tabLayout_asset)
    SlidingTabLayout tabLayoutAsset;
    @BindView(R.id.vp_asset)
    ViewPager vpAsset;

    /**
     * Opens on the first page (已入账).
     */
    public static void start(Context context) {
        startAtIndex(context, 0);
    }

    /**
     * index is the page to show: 0 已入账, 1 未入账.
     */
    public static void startAtIndex(Context context, int index) {
        Intent intent = new Intent(context, AssetDetailsOrTransactionRecordActivity.class);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_asset_details_or_transaction_record;
    }

    @Override
    protected void initView() {
        // Titles and fragments are matched by position: index 0 is the settled list and index 1 is
        // the unsettled one.
        String[] titles = {"已入账", "未入账"};
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(HaveAlreadySettledFragment.newInstance());
        fragments.add(NoHaveAlreadySettledFragment.newInstance());
        vpAsset.setAdapter(new UpdatablePagerAdapter(getSupportFragmentManager(), fragments, titles));
        tabLayoutAsset.setViewPager(vpAsset, titles);
        // Defaults to 0 when no index extra was set; ViewPager clamps out-of-range values, so an
        // index of 5 shows page 1 and -1 shows page 0.
        vpAsset.setCurrentItem(getIntent().getIntExtra("index", 0));
    }

    @Override
    protected void initListener() {

    }

    /**
     * Bound to rl_back and only closes the screen.
     */
    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }
}
