/*
 * Hosts PlatformOrderFragment on a full-screen page. start launches the activity, and initView
 * places a new fragment into the fl_content container. Clicks on the back bar and on the
 * platform-order text both reach onClick, but only the back bar has a branch, which finishes the
 * activity.
 */
package com.velvevia.mall.android.activity.workbench.ordertailafter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;

public class PlatformOrdersActivity extends BaseActivity {

    @BindView(R.id.rl_back)
    RelativeLayout rlBack;
    @BindView(R.id.tv_platform_order)
    TextView tvPlatformOrder;
    @BindView(R.id.fl_content)
    FrameLayout flContent;

    public static void start(Context context) {
        Intent intent = new Intent(context, PlatformOrdersActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_all_order_search;
    }

    @Override
    protected void initView() {
        // fl_content must exist in activity_all_order_search, since the fragment is shown inside
        // it.
        showFragment(R.id.fl_content,PlatformOrderFragment.newInstance());
    }

    @Override
    protected void initListener() {

    }

    /**
     * Any id other than rl_back, including tv_platform_order, falls through the switch with no
     * effect.
     */
    @OnClick({R.id.rl_back, R.id.tv_platform_order})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_back://关闭
                finish();
                break;
        }

    }
}
