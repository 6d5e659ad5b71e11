package com.velvevia.mall.android.analytics;

import android.app.Activity;
import android.content.Context;

import com.tencent.stat.StatConfig;
import com.tencent.stat.StatReportStrategy;
import com.tencent.stat.StatService;
import com.tencent.stat.StatServiceImpl;
import com.tencent.stat.StatSpecifyReportedInfo;

import java.util.Properties;

/**
 * Process-wide singleton around the Tencent stat SDK; every report it sends carries the shared
 * reportInfo.
 */
public class StatManager {
    private Context appContext = null;
    private StatSpecifyReportedInfo reportInfo = new StatSpecifyReportedInfo();
   /**
    * volatile is needed so that the double-checked locking in getInstance publishes a fully built
    * instance.
    */
   private static volatile StatManager instance = null;


    private StatManager(Context context) {
        // Keeps the application context rather than the caller's, so an Activity passed in is not
        // retained.
        appContext = context.getApplicationContext();
     }


    /**
     * Sets the app key and install channel that every later report carries in reportInfo, and
     * binds the SDK to the app context.
     */
    public void configure(String installChannel, String appKey) {
        reportInfo.setAppKey(appKey);
        reportInfo.setInstallChannel(installChannel);
        StatConfig.setEnableConcurrentProcess(true);
        StatConfig.setAutoExceptionCaught(false);
        StatService.setContext(appContext);
        applyDefaultStrategy();
    }

    /**
     * Only the first caller's context is used; the argument is ignored once the instance exists.
     */
    public static StatManager getInstance(Context applicationContext) {
        if (instance == null) {
            synchronized (StatManager.class) {
                if (instance == null) {
                    instance = new StatManager(applicationContext);
                }
            }
        }
        return instance;
    }



    /**
     * In SDK, call this method at the beginning of onResume
     * @param activity
     * @return void
     */
    public void onResume(Activity activity) {
        applyDefaultStrategy();
        StatServiceImpl.onResume(activity, reportInfo);
   }

    /**
     * In SDK, call this method at the beginning of onPause
     * @param activity
     * @return void
     */
    public void onPause(Activity activity) {
        applyDefaultStrategy();
        StatServiceImpl.onPause(activity,reportInfo);
     }

    /**
     * Custom event count
     * @param eventName 
     * @param prop 
     * @return void
     */
    public void trackEvent(String eventName, Properties prop) {
        applyDefaultStrategy();
        StatServiceImpl.trackCustomKVEvent(appContext, eventName,prop,reportInfo);
    }

    /**
     * Enables debug logging, used to track MTA initialization and data transmission status
     * @param enable
     * @return void
     */
    public void setDebugEnabled(boolean enable) {
        StatConfig.setDebugEnable(enable);
    }

    /**
     * Reapplied before each report: send periodically every 30 minutes, with smart reporting
     * turned on.
     */
    private void applyDefaultStrategy() {
        StatConfig.setStatSendStrategy(StatReportStrategy.PERIOD);
        StatConfig.setSendPeriodMinutes(30);
        StatConfig.setEnableSmartReporting(true);
    }

    /**
     * Specify user uin
     * @param uin user id
     * @return void
     */
    public void setUserId(String uin) {
        applyDefaultStrategy();
        StatConfig.setCustomUserId(appContext, uin);
        StatServiceImpl.reportQQ(appContext, uin, reportInfo);
    }

    public  void trackTimedEvent(String eventName, Properties prop, int win) {
        applyDefaultStrategy();
        StatServiceImpl.trackCustomKVTimeIntervalEvent(appContext, eventName, prop, win, reportInfo);
    }

    public void trackPageBegin(String pageName) {
        applyDefaultStrategy();
        StatServiceImpl.trackBeginPage(appContext, pageName, reportInfo);
    }

    public  void trackPageEnd(String pageName) {
        applyDefaultStrategy();
        StatServiceImpl.trackEndPage(appContext, pageName, reportInfo);
    }

}
