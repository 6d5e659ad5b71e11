/*
 * Receives push notifications for chat messages and logs the sender ID and name and the target ID
 * and user name, both when a notification arrives and when it is tapped. Both methods return false
 * and change nothing else.
 */
package com.velvevia.mall.android.rongcoversation;

import android.content.Context;
import android.util.Log;

import io.rong.push.notification.PushMessageReceiver;
import io.rong.push.notification.PushNotificationMessage;

public class SealNotificationReceiver extends PushMessageReceiver {

    @Override
    public boolean onNotificationMessageArrived(Context context, PushNotificationMessage message) {
        Log.d("SQY", "id: " + message.getSenderId());
        Log.d("SQY", "name: " + message.getSenderName());
        Log.d("SQY", "getTargetId: " + message.getTargetId());
        Log.d("SQY", "getTargetUserName: " + message.getTargetUserName());
        // Returning false does not claim the notification, leaving it to the push library.
        return false;
    }

    @Override
    public boolean onNotificationMessageClicked(Context context, PushNotificationMessage message) {
        Log.d("SQY", "id: " + message.getSenderId());
        Log.d("SQY", "name: " + message.getSenderName());
        Log.d("SQY", "getTargetId: " + message.getTargetId());
        Log.d("SQY", "getTargetUserName: " + message.getTargetUserName());
        return false;
    }
}
