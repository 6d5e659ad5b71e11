/* Stand-in for Tencent MTA (com.tencent.stat): analytics settings; nothing is sent from here, so they are not kept. */
package com.tencent.stat;

import android.content.Context;

public class StatConfig {

    public static void setTLinkStatus(boolean status) {
    }

    public static void setDebugEnable(boolean enable) {
    }

    public static void setAutoExceptionCaught(boolean caught) {
    }

    public static void setStatSendStrategy(StatReportStrategy strategy) {
    }

    public static void setSendPeriodMinutes(int minutes) {
    }

    public static void setInstallChannel(String channel) {
    }

    public static void setAppKey(Context context, String appKey) {
    }

    public static void setEnableConcurrentProcess(boolean enable) {
    }

    public static void setEnableSmartReporting(boolean enable) {
    }

    public static void setCustomUserId(Context context, String userId) {
    }
}
