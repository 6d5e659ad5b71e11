/*
 * Shows and edits push preferences for three message categories, a master switch, and a local
 * notification-sound switch. On start the presenter loads the server settings, and showPushSetting
 * turns each flag into a boolean field and an icon. A tap on a category sends the flipped value
 * through savePushSetting and updates the icon and field at once, without waiting for a reply.
 * syncNewMessageSwitch then recomputes the master switch. The sound switch never reaches the
 * server: it flips a stored preference and rebuilds the JPush default notification builder.
 */
package com.velvevia.mall.android.activity.personalcenter.setting.message;

import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.BasicPushNotificationBuilder;
import cn.jpush.android.api.JPushInterface;

import com.velvevia.mall.android.R;
import com.velvevia.mall.android.base.Presenter;
import com.velvevia.mall.android.common.activity.MvpBaseActivity;
import com.velvevia.mall.android.contract.PushSettingContract;
import com.velvevia.mall.android.entity.PushSettingEntity;
import com.velvevia.mall.android.presenter.PushSettingPresenter;
import com.velvevia.mall.android.utils.PreferenceUtils;

/**
 * 描述：消息設置
 */

public class MessageSettingActivity extends MvpBaseActivity implements PushSettingContract.View2 {

    @BindView(R.id.tb_logistics)
    ImageView tbLogistics;
    @BindView(R.id.tb_notification)
    ImageView tbNotification;
    @BindView(R.id.tb_order)
    ImageView tbOrder;
    @BindView(R.id.tb_new_message_notification)
    ImageView tbNewMessageNotification;
    @BindView(R.id.tb_voice)
    ImageView tbVoice;

    /**
     * Each category flag stays true until showPushSetting replaces it, so a tap before the server
     * reply toggles away from true. Throughout the class a true flag pairs with the
     * message_setting_off image and a false flag with message_setting_on.
     */
    private boolean logisticsEnabled = true;
    private boolean orderEnabled = true;
    private boolean sysNotificationEnabled = true;
    /**
     * True only while all three category flags are true; showPushSetting, syncNewMessageSwitch and
     * the master tap all keep this rule.
     */
    private boolean allNotificationEnabled = true;

    @Override
    protected Presenter createPresenter() {
        // Whatever newPresenter returns must implement PushSettingContract.Presenter, because
        // every call in this class casts the presenter field to that type.
        return newPresenter();
    }

    public static void start(Context context) {
        Intent intent = new Intent(context, MessageSettingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public boolean needsPermissionCheck() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message_setting;
    }

    @Override
    protected void initView() {
        // The sound switch is restored from a local preference; unlike the category switches, true
        // here pairs with message_setting_on.
        if (PreferenceUtils.getBoolean2("OPEN_PUSH_VOICE")) {
            tbVoice.setImageResource(R.mipmap.message_setting_on);
        } else
            tbVoice.setImageResource(R.mipmap.message_setting_off);
    }

    /**
     * Starts the server load; showPushSetting applies the answer and overwrites the default true
     * flags.
     */
    @Override
    protected void initListener() {
        ((PushSettingContract.Presenter) presenter).loadPushSetting();
    }

    /**
     * Results of savePushSetting are not used, since the switches were already updated when
     * tapped.
     */
    @Override
    public void showResult(Object data) {

    }

    @Override
    public void showPushSetting(PushSettingEntity data) {
        // Only the exact string "1" counts as enabled; null, "0" or any other value gives false.
        // Example: isLogistics "1" and isOrder "0" give logisticsEnabled true and orderEnabled
        // false.
        if (TextUtils.equals(data.getIsLogistics(), "1")) {
            logisticsEnabled = true;
            tbLogistics.setImageResource(R.mipmap.message_setting_off);
        } else {
            logisticsEnabled = false;
            tbLogistics.setImageResource(R.mipmap.message_setting_on);
        }
        if (TextUtils.equals(data.getIsOrder(), "1")) {
            orderEnabled = true;
            tbOrder.setImageResource(R.mipmap.message_setting_off);
        } else {
            orderEnabled = false;
            tbOrder.setImageResource(R.mipmap.message_setting_on);
        }
        if (TextUtils.equals(data.getIsSys(), "1")) {
            sysNotificationEnabled = true;
            tbNotification.setImageResource(R.mipmap.message_setting_off);
        } else {
            sysNotificationEnabled = false;
            tbNotification.setImageResource(R.mipmap.message_setting_on);
        }

        if (TextUtils.equals(data.getIsLogistics(), "1") && TextUtils.equals(data.getIsOrder(), "1") && TextUtils.equals(data.getIsSys(), "1")) {
            allNotificationEnabled = true;
            tbNewMessageNotification.setImageResource(R.mipmap.message_setting_off);
        } else {
            allNotificationEnabled = false;
            tbNewMessageNotification.setImageResource(R.mipmap.message_setting_on);
        }
    }


    protected PushSettingContract.Presenter newPresenter() {
        return new PushSettingPresenter();
    }

    @OnClick({R.id.rl_back, R.id.tb_logistics, R.id.tb_notification, R.id.tb_order,
            R.id.tb_new_message_notification, R.id.tb_voice})
    public void onClick(View view) {
        // Each category case keeps one order. It first sends the value the switch will have after
        // the tap (true sends "0", false sends "1"), then sets that state's icon, flips the field
        // and resyncs the master. The flip must come after the save, which reads the old value.
        // The second argument picks the category: "2" logistics, "1" system, "3" order, "0" all.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tb_logistics:
                ((PushSettingContract.Presenter) presenter).savePushSetting(logisticsEnabled ? "0" : "1", "2");
                if (logisticsEnabled) {
                    tbLogistics.setImageResource(R.mipmap.message_setting_on);
                } else {
                    tbLogistics.setImageResource(R.mipmap.message_setting_off);
                }
                logisticsEnabled = !logisticsEnabled;

                // Example: with order and system on, turning logistics on makes all three true,
                // and the master switch turns true as well.
                syncNewMessageSwitch();
                break;
            case R.id.tb_notification:
                ((PushSettingContract.Presenter) presenter).savePushSetting(sysNotificationEnabled ? "0" : "1", "1");
                if (sysNotificationEnabled) {
                    tbNotification.setImageResource(R.mipmap.message_setting_on);
                } else {
                    tbNotification.setImageResource(R.mipmap.message_setting_off);
                }
                sysNotificationEnabled = !sysNotificationEnabled;

                syncNewMessageSwitch();
                break;
            case R.id.tb_order:
                ((PushSettingContract.Presenter) presenter).savePushSetting(orderEnabled ? "0" : "1", "3");
                if (orderEnabled) {
                    tbOrder.setImageResource(R.mipmap.message_setting_on);
                } else {
                    tbOrder.setImageResource(R.mipmap.message_setting_off);
                }
                orderEnabled = !orderEnabled;

                syncNewMessageSwitch();
                break;
            // The master tap sets all three category flags itself instead of calling
            // syncNewMessageSwitch, then flips allNotificationEnabled. Example: with the master
            // on, a tap sends ("0", "0") and leaves every flag false.
            case R.id.tb_new_message_notification:
                ((PushSettingContract.Presenter) presenter).savePushSetting(allNotificationEnabled ? "0" : "1", "0");
                if (allNotificationEnabled) {
                    tbNotification.setImageResource(R.mipmap.message_setting_on);
                    tbLogistics.setImageResource(R.mipmap.message_setting_on);
                    tbOrder.setImageResource(R.mipmap.message_setting_on);
                    tbNewMessageNotification.setImageResource(R.mipmap.message_setting_on);
                    logisticsEnabled = false;
                    orderEnabled = false;
                    sysNotificationEnabled = false;

                } else {
                    logisticsEnabled = true;
                    orderEnabled = true;
                    sysNotificationEnabled = true;

                    tbNotification.setImageResource(R.mipmap.message_setting_off);
                    tbLogistics.setImageResource(R.mipmap.message_setting_off);
                    tbOrder.setImageResource(R.mipmap.message_setting_off);
                    tbNewMessageNotification.setImageResource(R.mipmap.message_setting_off);
                }
                allNotificationEnabled = !allNotificationEnabled;
                break;
            case R.id.tb_voice:
                // The stored preference, not a field, is the source of truth, so the sound state
                // survives restarts and initView can restore its icon.
                boolean isOpen = PreferenceUtils.getBoolean2("OPEN_PUSH_VOICE");
                if (isOpen) {
                    tbVoice.setImageResource(R.mipmap.message_setting_off);
                } else {
                    tbVoice.setImageResource(R.mipmap.message_setting_on);
                }
                PreferenceUtils.putBoolean2("OPEN_PUSH_VOICE", !isOpen);
                applyPushSound(!isOpen);
                break;
        }
    }
    /**
     * 设置 通知声音
     */

    private void applyPushSound(Boolean playSound) {
        // A fresh builder replaces the JPush default each time; this class calls it only from the
        // sound tap, never at startup.
        BasicPushNotificationBuilder builder = new BasicPushNotificationBuilder(context);
        builder.statusBarDrawable = R.mipmap.ic_launcher;
        if (playSound) {
            builder.notificationDefaults = Notification.DEFAULT_VIBRATE;
        } else {
            builder.notificationDefaults = -1;
        }
        JPushInterface.setDefaultPushNotificationBuilder(builder);
    }

    /**
     * Called after a single category changes: all three true gives a true master with the
     * message_setting_off image, and any false gives false with message_setting_on.
     */
    public void syncNewMessageSwitch() {
        if (logisticsEnabled && sysNotificationEnabled && orderEnabled) {
            allNotificationEnabled = true;
            tbNewMessageNotification.setImageResource(R.mipmap.message_setting_off);
        } else {
            tbNewMessageNotification.setImageResource(R.mipmap.message_setting_on);
            allNotificationEnabled = false;
        }
    }


}
