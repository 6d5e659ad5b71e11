package com.velvevia.mall.android.rongcoversation;

import android.content.Context;
import android.content.Intent;

import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;

public class ConversationListActivity extends BaseActivity {
    public static void start(Context context) {
        context.startActivity(new Intent(context, ConversationListActivity.class));
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_conversation_list;
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initListener() {

    }
    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }
}
