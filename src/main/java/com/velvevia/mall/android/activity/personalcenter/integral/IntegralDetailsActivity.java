/*
 * Shows three list fragments in a ViewPager under a SlidingTabLayout, with back and message
 * buttons. initView builds the pages and their titles; the generated binding routes clicks on both
 * buttons into onClick, which handles each by view ID.
 */
package com.velvevia.mall.android.activity.personalcenter.integral;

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

/**
 * 描述:积分明细
 */
public class IntegralDetailsActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tabLayout_integral)
    SlidingTabLayout tabLayoutIntegral;
    @BindView(R.id.vp_integral)
    ViewPager vpIntegral;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;

    @Override
    public boolean needsPermissionCheck() {
        // Answers true to the base activity's permission-check hook.
        return true;
    }
    /**
     * Starts the screen with a plain Intent and no extras; each fragment loads its own data.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, IntegralDetailsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_integral_deails;
    }

    @Override
    protected void initView() {
        //标题
        String[] muneTitles = {"全部", "支出", "收入"};

        //数据
        ArrayList<Fragment> muneFragments = new ArrayList<>();
        // Order matters: the fragment at each index goes with the title at the same index in
        // muneTitles, so 全部 is paired with AllIntegralFragment.
        muneFragments.add(AllIntegralFragment.newInstance());
        muneFragments.add(ExpenditureIntegralFragment.newInstance());
        muneFragments.add(IncomeitureIntegralFragment.newInstance());
        // The same titles array goes to both the pager adapter and the tab layout, so tab labels
        // and pages stay aligned.
        UpdatablePagerAdapter pagerAdapter = new UpdatablePagerAdapter(getSupportFragmentManager(), muneFragments, muneTitles);
        vpIntegral.setAdapter(pagerAdapter);
        //为TabLayout绑定数据
        tabLayoutIntegral.setViewPager(vpIntegral, muneTitles);
    }

    @Override
    protected void initListener() {

    }


    @OnClick({R.id.rl_back,R.id.rl_message})
    public void onClick(View view) {
        // Dispatches on the view ID because the binding sends both buttons to this one method; any
        // other ID does nothing.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_message:
                MessageActivity.start(context);
                break;
        }
    }
}
