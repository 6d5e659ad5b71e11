/*
 * Shows the followed-items screen as a two-page pager with a sliding tab strip, one page listing
 * followed commodities and one listing followed stores. Callers open it through start, whose
 * string extra picks the first page shown. initView builds both fragments, hands the adapter and
 * the tab strip the same title array, and then selects a page. Share results arriving through
 * onActivityResult go to ShareUtils, whose resources are released in onDestroy.
 */
package com.velvevia.mall.android.activity.personalcenter.attention;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.flyco.tablayout.SlidingTabLayout;
import com.share.utils.ShareUtils;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.adapter.UpdatablePagerAdapter;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.ui.ViewPagerSlide;

import java.util.ArrayList;

public class AttentionActivity extends BaseActivity {

    /**
     * Any flag other than exactly "COMMODITY", including a null flag, opens the store page at
     * index 1.
     */
    public static void start(Context context, String flag) {
        Intent intent = new Intent(context, AttentionActivity.class);
        intent.putExtra("ATTENTION_FLAG",flag);
        context.startActivity(intent);
    }


    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.tabLayout_attention)
    SlidingTabLayout tabLayoutAttention;
    @BindView(R.id.vp_attention)
    ViewPagerSlide vpAttention;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_attention;
    }

    @Override
    protected void initView() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // The adapter and the tab strip both read this array, so its order must match the fragment
        // list: index 0 is commodities and index 1 is stores.
        String[] titles = {"商品", "店铺"};
        fragments.add(AttentionCommodityFragment.newInstance());
        fragments.add(AttentionStoreFragment.newInstance());
        UpdatablePagerAdapter fragmentAdapter = new UpdatablePagerAdapter(getSupportFragmentManager(), fragments, titles);
        vpAttention.setAdapter(fragmentAdapter);
        tabLayoutAttention.setViewPager(vpAttention, titles);
        String stringExtra = getIntent().getStringExtra("ATTENTION_FLAG");
        vpAttention.setCurrentItem(TextUtils.equals("COMMODITY",stringExtra)?0:1);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected void initListener() {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        ShareUtils.handleActivityResult(context, requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ShareUtils state that onActivityResult forwards results into, after the
        // base teardown has run.
        ShareUtils.release2(context);
    }

    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }
}
