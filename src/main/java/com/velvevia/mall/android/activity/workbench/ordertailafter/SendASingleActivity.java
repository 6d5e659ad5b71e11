/*
 * Shows five tabs of SendASingleFragment lists, built with arguments "0" to "4" and paired by
 * index with five titles. It adds a back button and a message button that opens MessageActivity.
 * initListener calls requestPair on the OrgTypePresenter that newPresenter supplies, passing the
 * cached organisation id and "5". showResult leaves the screen unchanged.
 */
package com.velvevia.mall.android.activity.workbench.ordertailafter;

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
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.contract.PairContract;
import com.velvevia.mall.android.presenter.OrgTypePresenter;
import com.velvevia.mall.android.session.AppCacheManager;

import java.util.ArrayList;

public class SendASingleActivity extends MvpBaseActivity implements PairContract.PairView {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.rl_message)
    RelativeLayout rlMessage;
    @BindView(R.id.tabLayout_attention)
    SlidingTabLayout tabLayoutAttention;
    @BindView(R.id.vp_attention)
    ViewPager vpAttention;

    /**
     * Delegates to newPresenter; its PairPresenter return type is what the cast in initListener
     * relies on.
     */
    @Override
    protected Presenter createPresenter() {
        return newPresenter();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, SendASingleActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_send_asingle;
    }

    @Override
    protected void initView() {
        // Titles and fragments line up by index: the fourth tab (index 3) shows
        // SendASingleFragment.newInstance("3").
        ArrayList<Fragment> fragments = new ArrayList<>();
        String[] mTitles = new String[]{"待派单", "待接单", "待安装", "已完成", "已过期"};
        fragments.add(SendASingleFragment.newInstance("0"));
        fragments.add(SendASingleFragment.newInstance("1"));
        fragments.add(SendASingleFragment.newInstance("2"));
        fragments.add(SendASingleFragment.newInstance("3"));
        fragments.add(SendASingleFragment.newInstance("4"));

        // The pages sit in the activity's own support fragment manager, whereas
        // PlatformOrderFragment uses a child manager for its nested pages.
        UpdatablePagerAdapter adapter = new UpdatablePagerAdapter(getSupportFragmentManager(), fragments, mTitles);
        vpAttention.setAdapter(adapter);
        tabLayoutAttention.setViewPager(vpAttention, mTitles);
    }

    @Override
    protected void initListener() {
        // getEscOrg must return a non-null entry, or reading its id on the next line throws
        // NullPointerException.
        UserEntity.EscOrgList escOrgList = AppCacheManager.getInstance().getEscOrg();
        ((PairContract.PairPresenter) presenter).requestPair(escOrgList.getEscOrgId(),"5");
    }

    @OnClick({R.id.rl_back, R.id.rl_message})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_message:
                MessageActivity.start(context);
                break;
            // Any other id is ignored.
            default:
                break;
        }
    }

    @Override
    public void showResult(Object data) {

    }

    protected PairContract.PairPresenter newPresenter() {
        return new OrgTypePresenter();
    }
}
