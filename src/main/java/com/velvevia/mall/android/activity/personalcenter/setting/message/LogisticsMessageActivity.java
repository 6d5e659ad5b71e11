package com.velvevia.mall.android.activity.personalcenter.setting.message;

import android.content.Context;
import android.content.Intent;

import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.entity.MessageIndexEntity;
import com.velvevia.mall.android.utils.PreferenceUtils;

/**
 * 物流消息
 */
public class LogisticsMessageActivity extends BaseActivity {

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, LogisticsMessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_logistics_message;
    }

    @Override
    protected void initView() {
        showFragment(R.id.fl_content, LogisticsMessageFragment.newInstance());
        MessageIndexEntity indexEntity = PreferenceUtils.getObject(
                "message_index", MessageIndexEntity.class);
        if (indexEntity == null) {
            indexEntity = new MessageIndexEntity();
        }
        indexEntity.setHasLogistics("0");
        PreferenceUtils.putObject("message_index", indexEntity);
    }

    @Override
    protected void initListener() {

    }

    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }
}
