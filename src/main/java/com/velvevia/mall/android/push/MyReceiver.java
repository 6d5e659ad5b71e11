package com.velvevia.mall.android.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.velvevia.mall.android.R;
import com.velvevia.mall.android.activity.home.MainActivity;
import com.velvevia.mall.android.activity.personalcenter.setting.message.MessageActivity;
import com.velvevia.mall.android.activity.workbench.asset.AssetDetailsOrTransactionRecordActivity;
import com.velvevia.mall.android.activity.workbench.audit.CheckApplyForInfoActivity;
import com.velvevia.mall.android.activity.workbench.orderaffirm.StoreManagerOrderAffirmDetailsActivity;
import com.velvevia.mall.android.activity.workbench.ordermarket.NewClientOrderActivity;
import com.velvevia.mall.android.activity.workbench.ordertailafter.AfterSaleServiceDetailsActivity;
import com.velvevia.mall.android.activity.workbench.ordertailafter.ExamineCargoActivity;
import com.velvevia.mall.android.activity.workbench.ordertailafter.InstallServiceSendOrdersActivity;
import com.velvevia.mall.android.activity.workbench.team.TeamInfoActivity;
import com.velvevia.mall.android.activity.workbench.theinstallerreceivestheorder.TheInstallerReceivesTheOrderDetailsActivity;
import com.velvevia.mall.android.session.AppCacheManager;
import com.velvevia.mall.android.entity.MessageIndexEntity;
import com.velvevia.mall.android.entity.PushReceiverEntity;
import com.velvevia.mall.android.entity.ReviewTheSuccessEvent;
import com.velvevia.mall.android.entity.UserEntity;
import com.velvevia.mall.android.http.bus.RxBusUtils;
import com.velvevia.mall.android.utils.PreferenceUtils;
import com.velvevia.mall.android.utils.DecimalUtils;
import com.velvevia.mall.android.utils.LogUtils;

import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class MyReceiver extends BroadcastReceiver {
    private static final String TAG = "JIGUANG-Example";

    private NotificationManager notificationManager;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        }
        try {
            Bundle bundle = intent.getExtras();
            LogUtils.log(TAG, "[MyReceiver] onReceive - " + intent.getAction() + ", extras: " + buildExtrasString(bundle));
            if ("cn.jpush.android.intent.REGISTRATION".equals(intent.getAction())) {
                String regId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                LogUtils.log(TAG, "[MyReceiver] 接收Registration Id : " + regId);
            } else if ("cn.jpush.android.intent.MESSAGE_RECEIVED".equals(intent.getAction())) {
                LogUtils.log(TAG, "[MyReceiver] 接收到推送下来的自定义消息: " + bundle.getString("cn.jpush.android.MESSAGE"));
            } else if ("cn.jpush.android.intent.NOTIFICATION_RECEIVED".equals(intent.getAction())) {
                int notifactionId = bundle.getInt("cn.jpush.android.NOTIFICATION_ID");
                String json = bundle.getString("cn.jpush.android.EXTRA");
                LogUtils.log(TAG, "[MyReceiver] 接收到推送下来的通知的ID: " + notifactionId);
                if (!TextUtils.isEmpty(json)) {
                    PushReceiverEntity pushReceiverEntity = new Gson().fromJson(json, PushReceiverEntity.class);
                    MessageIndexEntity messageIndexEntity = PreferenceUtils.getObject("message_index", MessageIndexEntity.class);
                    if (messageIndexEntity == null) {
                        messageIndexEntity = new MessageIndexEntity();
                    }

                    switch (DecimalUtils.parseInt(pushReceiverEntity.getPtype())) {
                        case 0:   //系统公告
                            messageIndexEntity.setHasSysNotice(DecimalUtils.parseInt(messageIndexEntity.getHasSysNotice()) + 1 + "");
                            break;
                        case 1:   //物流消息
                            messageIndexEntity.setHasLogistics(DecimalUtils.parseInt(messageIndexEntity.getHasLogistics()) + 1 + "");
                            break;
                        case 2:   //订单
                            messageIndexEntity.setHasOrderNotice(DecimalUtils.parseInt(messageIndexEntity.getHasOrderNotice()) + 1 + "");
                            break;
                    }
                    switch (DecimalUtils.parseInt(pushReceiverEntity.getType())) {
                        //审核通过
                        case 12:
                            if (AppCacheManager.getInstance().getUser().isLogin()) {
                                RxBusUtils.post(new ReviewTheSuccessEvent());
                            }
                            break;
                    }

                    PreferenceUtils.putObject("message_index", messageIndexEntity);

                }

            } else if ("cn.jpush.android.intent.NOTIFICATION_OPENED".equals(intent.getAction())) {
                String extraContent = bundle.getString("cn.jpush.android.EXTRA");
                LogUtils.log(TAG, "[MyReceiver] 用户点击打开了通知:" + extraContent);
                if (TextUtils.isEmpty(extraContent)) {
                    MainActivity.start(context);
                } else {
                    UserEntity user = AppCacheManager.getInstance().getUser();
                    //未登录的时候直接去首页
                    if (!user.isLogin()) {
                        MainActivity.start(context);
                    } else {
                        PushReceiverEntity pushReceiverEntity = new Gson().fromJson(extraContent, PushReceiverEntity.class);
                        switch (DecimalUtils.parseInt(pushReceiverEntity.getType())) {
                            //审核通过
                            case 12:
                                MainActivity.start(context);
                                break;
                            case 38:   //资产流水
                                AssetDetailsOrTransactionRecordActivity.startAtIndex(context, 1);
                                break;
                            case 37:    //派单后的详情
                                TheInstallerReceivesTheOrderDetailsActivity.start(context, pushReceiverEntity.getOrderId(), "1", pushReceiverEntity.getDispatchId());
                                break;

                            case 36:   //售后单详情
                                AfterSaleServiceDetailsActivity.start(context, pushReceiverEntity.getOrderAfterServiceId());
                                break;
                            case 35:   //安装服务派单
                                InstallServiceSendOrdersActivity.start(context, pushReceiverEntity.getOrderId());
                                break;
                            case 34:   //验货详情
                                ExamineCargoActivity.start(context, pushReceiverEntity.getOrderFactoryId());
                                break;
                            case 33:   //门店订单详情
                                StoreManagerOrderAffirmDetailsActivity.start(context, pushReceiverEntity.getOrderId(), "1", pushReceiverEntity.getStatus());
                                break;
                            case 32:   //门店订单详情
                                StoreManagerOrderAffirmDetailsActivity.start(context, pushReceiverEntity.getOrderId(), "0", pushReceiverEntity.getStatus());
                                break;
                            case 31:
                                NewClientOrderActivity.start(context, pushReceiverEntity.getOrderId());
                                break;
                            //审核结果
                            case 27:
                                context.startActivity(new Intent(context, CheckApplyForInfoActivity.class).putExtra("checkState", "0")
                                        .putExtra("userId", pushReceiverEntity.getUserId())
                                        .putExtra("memberType", DecimalUtils.parseInt(pushReceiverEntity.getMemberType()))
                                        .putExtra("memberId", pushReceiverEntity.getMemberId())
                                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
                                break;

                            case 28:
                            case 29:
                                TeamInfoActivity.start(context, pushReceiverEntity.getUserId());
                                break;

                            default:
                                if (user.isLogin()) {
                                    MessageActivity.start(context);
                                } else {
                                    MainActivity.start(context);
                                }
                                break;
                        }
                    }
                }

            } else if ("cn.jpush.android.intent.ACTION_RICHPUSH_CALLBACK".equals(intent.getAction())) {
                LogUtils.log(TAG, "[MyReceiver] 用户收到到RICH PUSH CALLBACK: " + bundle.getString("cn.jpush.android.EXTRA"));
            } else if ("cn.jpush.android.intent.CONNECTION".equals(intent.getAction())) {
                boolean connected = intent.getBooleanExtra("cn.jpush.android.CONNECTION_CHANGE", false);
                LogUtils.log(TAG, "[MyReceiver]" + intent.getAction() + " connected state change to " + connected);
                LogUtils.log(TAG, "[regId]" + bundle.getString("cn.jpush.android.REGISTRATION_ID"));
            } else {
                LogUtils.log(TAG, "[MyReceiver] Unhandled intent - " + intent.getAction());
            }
        } catch (Exception e) {
            LogUtils.error(TAG, "[MyReceiver] onReceive error: " + e);
        }
    }

    private static String buildExtrasString(Bundle bundle) {
        StringBuilder sb = new StringBuilder();
        for (String key : bundle.keySet()) {
            if (key.equals("cn.jpush.android.NOTIFICATION_ID")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getInt(key));
            } else if (key.equals("cn.jpush.android.CONNECTION_CHANGE")) {
                sb.append("\nkey:" + key + ", value:" + bundle.getBoolean(key));
            } else if (key.equals("cn.jpush.android.EXTRA")) {
                if (TextUtils.isEmpty(bundle.getString("cn.jpush.android.EXTRA"))) {
                    LogUtils.log(TAG, "This message has no Extra data");
                    continue;
                }

                try {
                    JSONObject json = new JSONObject(bundle.getString("cn.jpush.android.EXTRA"));
                    Iterator<String> it = json.keys();

                    while (it.hasNext()) {
                        String myKey = it.next().toString();
                        sb.append("\nkey:" + key + ", value: [" +
                                myKey + " - " + json.optString(myKey) + "]");
                    }
                } catch (JSONException e) {
                    LogUtils.error(TAG, "Get message extra JSON error!");
                }

            } else {
                sb.append("\nkey:" + key + ", value:" + bundle.getString(key));
            }
        }
        return sb.toString();
    }

    //用推送内容显示一条打开MainActivity的通知
    private void showMessageNotification(Context context, Bundle bundle) {
        String title = bundle.getString("cn.jpush.android.MESSAGE");
        String content = bundle.getString("cn.jpush.android.EXTRA");
        LogUtils.log("推送接受信息", title + content);
        Intent intent = new Intent(context, MainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT);
        showNotification(context, title, content, pendingIntent);
    }

    public void showNotification(Context context, String title, String content, PendingIntent pendingIntent) {
        Notification.Builder builder = new Notification.Builder(context);
        builder.setContentTitle(TextUtils.isEmpty(title) ? "" : title)
                .setContentText(TextUtils.isEmpty(content) ? "" : content)
                .setLargeIcon(BitmapFactory.decodeResource(context.getResources(), R.mipmap.ic_launcher))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .setSmallIcon(R.mipmap.ic_launcher);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // 只在Android O之上需要渠道
            createNotificationChannel("channel_second");
            builder.setChannelId("channel_second");
        }

        Notification notification = builder.build();
        notificationManager.notify(1002, notification);
    }

    @RequiresApi(api = Build.VERSION_CODES.O)
    public void createNotificationChannel(String channelId) {
        String groupId = "group_second";
        String name = "通知渠道2";
        NotificationChannelGroup group = new NotificationChannelGroup(groupId, "通知渠道组2");
        notificationManager.createNotificationChannelGroup(group);

        NotificationChannel channel = new NotificationChannel(channelId, name, NotificationManager.IMPORTANCE_DEFAULT);
        channel.setLightColor(Color.GREEN);
        channel.setGroup(groupId);
        //锁屏上隐藏敏感内容
        channel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        notificationManager.createNotificationChannel(channel);
    }
}
