/*
 * Opens the system-notice list by placing NotifictionMessageFragment into fl_content, and on each
 * view setup marks system notices as read in the cached message index. The index is read from
 * preferences under "message_index" and created empty if absent. It is then given hasSysNotice "0"
 * and written back, with its other flags left as they were.
 */
package com.velvevia.mall.android.activity.personalcenter.setting.message;

import android.content.Context;
import android.content.Intent;

import butterknife.OnClick;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.common.activity.BaseActivity;
import com.velvevia.mall.android.entity.MessageIndexEntity;
import com.velvevia.mall.android.utils.PreferenceUtils;

public class NotificationMessageActivity extends BaseActivity {

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, NotificationMessageActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_notification_message;
    }

    @Override
    protected void initView() {
        showFragment(R.id.fl_content, NotifictionMessageFragment.newInstance());
        MessageIndexEntity messageIndexEntity = PreferenceUtils.getObject("message_index", MessageIndexEntity.class);
        if (messageIndexEntity == null) {
            messageIndexEntity = new MessageIndexEntity();
        }
        messageIndexEntity.setHasSysNotice("0");
        PreferenceUtils.putObject("message_index", messageIndexEntity);
    }

    @Override
    protected void initListener() {

    }

    /**
     * Back row handler; the binding class calls it with no argument.
     */
    @OnClick(R.id.rl_back)
    public void onClick() {
        finish();
    }



}
