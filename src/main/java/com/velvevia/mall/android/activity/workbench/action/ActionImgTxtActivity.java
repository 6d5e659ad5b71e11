/*
 * Opens the activity image-and-text list screen: initView places a new ActionImgTxtFragment in the
 * fl_content container, and the back row only finishes the activity.
 */
package com.velvevia.mall.android.activity.workbench.action;

import android.content.Context;
import android.content.Intent;

import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;

/**
 * 活动图文：列表由 ActionImgTxtFragment 显示
 */
public class ActionImgTxtActivity extends BaseActivity {

    /**
     * Only starts ActionImgTxtActivity from the given context.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, ActionImgTxtActivity.class));
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_action_img_txt;
    }

    @Override
    protected void initView() {
        // Each call to initView creates and shows a fresh fragment instance.
        showFragment(R.id.fl_content, ActionImgTxtFragment.newInstance());
    }

    @Override
    protected void initListener() {

    }

    /**
     * The generated binding calls this no-argument handler for taps on rl_back.
     */
    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }
}
