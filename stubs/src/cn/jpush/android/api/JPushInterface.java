/* Stand-in for JPush (cn.jpush.android.api): the push host can't be reached here, so the device is never registered and no push arrives. */
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    /** Empty until the device is registered with the push host, which never happens here. */
    public static String getRegistrationID(Context context) {
        return "";
    }

    /** The look of push notifications: none arrives here, so it is not kept. */
    public static void setDefaultPushNotificationBuilder(BasicPushNotificationBuilder builder) {
    }
}
