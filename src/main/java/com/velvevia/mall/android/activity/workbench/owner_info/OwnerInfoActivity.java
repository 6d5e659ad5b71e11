/*
 * Shows five OwnerInfoFragment tabs for one user in a ViewPager with a sliding tab strip. The two
 * start methods differ only in whether they pass a starting tab index. initView builds fragments
 * of type "1" through "5" and pairs each one with a title in the same order, then selects the
 * requested tab if one was given. The back button finishes the activity.
 */
package com.velvevia.mall.android.activity.workbench.owner_info;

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
import com.velvevia.mall.android.common.activity.BaseActivity;

import java.util.ArrayList;

public class OwnerInfoActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tabLayout_attention)
    SlidingTabLayout tabLayoutAttention;
    @BindView(R.id.vp_attention)
    ViewPager vpAttention;

    /**
     * Holds the pages in tab order, so index i has type i+1. onDestroy clears and nulls the list.
     */
    private ArrayList<Fragment> fragments7 = new ArrayList<>();
    /**
     * -1 means no starting tab was requested.
     */
    private int selectIndex = 0;

    /**
     * index is the zero-based tab position. For example, 2 opens the third tab, whose fragment has
     * type "3".
     */
    public static void startWithIndex(Context context, int index, String userId) {
        Intent intent = new Intent(context, OwnerInfoActivity.class);
        intent.putExtra("selectIndex", index);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    /**
     * No "selectIndex" extra is written here, so initView reads -1 and the pager stays on its
     * first page.
     */
    public static void start(Context context, String userId) {
        Intent intent = new Intent(context, OwnerInfoActivity.class);
        intent.putExtra("userId", userId);
        context.startActivity(intent);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_owner_info;
    }

    @Override
    protected void initView() {
        // 获取intent传递参数
        Intent intent = getIntent();
        selectIndex = intent.getIntExtra("selectIndex", -1);
        String userId = intent.getStringExtra("userId");

        // Titles must stay in the same order as the fragments below, because types[0] labels the
        // type "1" page.
        String[] types = {context.getResources().getString(R.string.owner_info2),
                context.getResources().getString(R.string.owner_info3),
                context.getResources().getString(R.string.owner_info4),
                context.getResources().getString(R.string.owner_info5),
                context.getResources().getString(R.string.owner_info6)};
        fragments7.add(OwnerInfoFragment.newInstance("1", userId));
        fragments7.add(OwnerInfoFragment.newInstance("2", userId));
        fragments7.add(OwnerInfoFragment.newInstance("3", userId));
        fragments7.add(OwnerInfoFragment.newInstance("4", userId));
        fragments7.add(OwnerInfoFragment.newInstance("5", userId));
        // The adapter and the tab strip get the same titles array, so the tab labels and the page
        // titles agree.
        UpdatablePagerAdapter adapter = new UpdatablePagerAdapter(getSupportFragmentManager(), fragments7, types);
        vpAttention.setAdapter(adapter);
        // The tabs are attached after the pager already has its adapter.
        tabLayoutAttention.setViewPager(vpAttention, types);
        // Selects the tab only when a valid index was passed. An index beyond 4 would target a
        // page that does not exist.
        if (selectIndex != -1) {
            vpAttention.setCurrentItem(selectIndex);
        }
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.rl_back)
    public void onClick(View view) {
        // Only rl_back is bound to this method, so finish is the only action.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check guards against a second call after the list was already nulled.
        if (fragments7 != null) {
            fragments7.clear();
            fragments7 = null;
        }
    }
}
