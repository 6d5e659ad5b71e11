/* Stand-in for Tencent MTA (com.tencent.stat): analytics events can't be sent from here; calls return. */
package com.tencent.stat;

import android.content.Context;

import java.util.Properties;

public class StatServiceImpl {

    public static void onResume(Context context, StatSpecifyReportedInfo info) {
    }

    public static void onPause(Context context, StatSpecifyReportedInfo info) {
    }

    public static void trackCustomKVEvent(Context context, String event, Properties properties, StatSpecifyReportedInfo info) {
    }

    public static void trackCustomKVTimeIntervalEvent(Context context, String event, Properties properties, int intervalSeconds, StatSpecifyReportedInfo info) {
    }

    public static void reportQQ(Context context, String qq, StatSpecifyReportedInfo info) {
    }

    /**
     * Page time is not measured here: begin and end calls are neither paired nor timed, unlike
     * MTA, which times a page between them.
     */
    public static void trackBeginPage(Context context, String pageName, StatSpecifyReportedInfo info) {
    }

    public static void trackEndPage(Context context, String pageName, StatSpecifyReportedInfo info) {
    }
}
