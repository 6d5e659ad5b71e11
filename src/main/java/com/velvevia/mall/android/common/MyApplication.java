/*
 * Sets up app-wide services when the process starts. In the main process only, it sets up sharing,
 * the payment network client, push, instant messaging and a toast helper. In every process, it
 * then configures and installs crash capture. Static accessors expose the instance as the app
 * context, so anything reading them must run after onCreate has set it. Statistics are not started
 * in onCreate: initStatistics must be called separately, and it and setStatDebug both read
 * getContext().
 */
package com.velvevia.mall.android.common;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.support.multidex.MultiDexApplication;
import android.text.TextUtils;

import cat.ereza.customactivityoncrash.CustomActivityOnCrash;
import cat.ereza.customactivityoncrash.config.CaocConfig;

import cn.jpush.android.api.JPushInterface;

import com.share.utils.ShareUtils;
import com.tencent.mta.track.StatisticsDataAPI;
import com.tencent.stat.StatConfig;
import com.tencent.stat.StatCrashCallback;
import com.tencent.stat.StatCrashReporter;
import com.tencent.stat.StatReportStrategy;
import com.tencent.stat.StatService;
import com.tencent.stat.hybrid.StatHybridHandler;
import com.velvevia.mall.android.activity.AppErrorCloseActivity;
import com.velvevia.mall.android.activity.home.MainActivity;
import com.velvevia.mall.android.analytics.StatManager;
import com.velvevia.mall.android.http.rxhttp.ApiRetrofitClient;
import com.velvevia.mall.android.payment.PayNetworkClient;
import com.velvevia.mall.android.rongcoversation.ConversationBehaviorHandler;
import com.velvevia.mall.android.rongcoversation.ConversationListHandler;
import com.velvevia.mall.android.rongcoversation.UserInfoProviderImpl;
import com.velvevia.mall.android.utils.ChannelUtils;
import com.velvevia.mall.android.utils.LogUtils;
import com.velvevia.mall.android.utils.ToastUtils;

import io.github.xiong_it.easypay.network.NetworkClientFactory;
import io.rong.imkit.RongIM;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.security.MessageDigest;
import java.util.Locale;

/**
 * 类 目 名  ：MyApplication
 * 所 属 包  ：com.velvevia.mall.android.common
 * 类的功能描述：MyApplication
 */
public class MyApplication extends MultiDexApplication {

    /**
     * Assigned at the very start of onCreate; getContext() and getInstance() return null before
     * that.
     */
    private static MyApplication instance;
    /**
     * Cached push registration ID. It can still be empty right after push init, which is why
     * getRegistrationId queries again when it is empty.
     */
    private static String registrationId;
    /**
     * Created only inside the main-process branch, so in any other process getAppHelper() returns
     * null.
     */
    private static ToastUtils appHelper;

    public static Context getContext() {
        return instance;
    }

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before any init call so the static getters already work for the code below.
        instance = this;

        // May be null if /proc could not be read; then the main-process block is skipped.
        String processName = getCurrentProcessName();
        LogUtils.log("MyApplication:onCreate--"+processName);
        // Exact match on the package name. A secondary process such as
        // "com.velvevia.mall.android:remote" does not match and skips the heavy setup.
        if (!TextUtils.isEmpty(processName) && processName.equals("com.velvevia.mall.android")) {
            ApiRetrofitClient.resetInstance();
            initPlaceholder();

            // 分享
            initShare();

            // 支付
            NetworkClientFactory.setRetrofitClient(new PayNetworkClient());

            // Guarded so a second onCreate in the same process keeps the existing helper.
            if (appHelper == null)
                appHelper = new ToastUtils(instance);
            // 极光推送
            JPushInterface.setDebugMode(false);
            JPushInterface.init(this);
            // Read straight after init and may be empty until registration completes.
            registrationId = JPushInterface.getRegistrationID(MyApplication.this);

            LogUtils.log("MyApplication:JPushInterface:" + registrationId);

            // Listeners are registered only after init, in this order.
            RongIM.init(this);
            RongIM.setUserInfoProvider(new UserInfoProviderImpl(), false);
            RongIM.setConversationListBehaviorListener(new ConversationListHandler());
            RongIM.setConversationBehaviorListener(new ConversationBehaviorHandler());
        }

        // Built in every process. With enabled(false) the crash screen is off, so the restart
        // activity, error activity and listener set here come into play only if it is enabled.
        CaocConfig.Builder.create()
                .backgroundMode(0)
                .enabled(false)
                .showErrorDetails(false)
                .showRestartButton(false)
                .trackActivities(true)
                .minTimeBetweenCrashesMs(2000)
                .restartActivity(MainActivity.class)
                .errorActivity(AppErrorCloseActivity.class)
                .eventListener(new CustomEventListener())
                .apply();

        // 捕获异常
        CustomActivityOnCrash.install(this);
    }


    /**
     * 获取消息提示工具
     */
    public static ToastUtils getAppHelper() {
        return appHelper;
    }
    //<------分享   ------>://////////////////////////////////////////////////////////////////////

    private void initShare() {
        ShareUtils.initConfig();
        ShareUtils.init(instance, false);
    }

    /**
     * 获取极光推送注册ID
     * @return registrationId
     */
    public static String getRegistrationId() {
        // The local shadows the static field, so the field is always written with the
        // class-qualified name.
        String registrationId;
        // Empty cache means query push again and store the result. Empty or null then becomes "",
        // so callers never get null. Example: a call before registration returns "", and a later
        // call retries.
        if (TextUtils.isEmpty(MyApplication.registrationId)) {
            MyApplication.registrationId = JPushInterface.getRegistrationID(MyApplication.getInstance());
            registrationId = TextUtils.isEmpty(MyApplication.registrationId) ? "" : MyApplication.registrationId;
        } else {
            registrationId = MyApplication.registrationId;
        }
        return registrationId;
    }

    //<------图片占位图   ------>://////////////////////////////////////////////////////////////////////

    private void initPlaceholder() {
    }

    private void onAttachPlaceholder(Context base) {
    }

    //<------捕获异常   ------>://////////////////////////////////////////////////////////////////////

    private static class CustomEventListener implements CustomActivityOnCrash.EventListener {
        @Override
        public void onLaunchErrorActivity() {
        }

        @Override
        public void onRestartAppFromErrorActivity() {
        }

        @Override
        public void onCloseAppFromErrorActivity() {
        }
    }


    /**
     * Must run after onCreate, because every call here reads the static instance.
     */
    public static void initStatistics() {//初始化统计服务
        StatisticsDataAPI.instance(MyApplication.getContext());
        // 设置统计上下文
        StatService.setContext(getContext());
        StatConfig.setTLinkStatus(true);
        StatHybridHandler.init(getContext());

        // Takes the release branch of setStatDebug.
        setStatDebug(false);

        StatService.registerActivityLifecycleCallbacks(MyApplication.getInstance());
        StatManager.getInstance(MyApplication.getContext());

        //渠道号
        StatConfig.setInstallChannel(ChannelUtils.getChannel(MyApplication.getInstance()));
        //设置Appkey
        StatConfig.setAppKey(MyApplication.getInstance(), "YOUR_MTA_APP_KEY");

    }

    /**
     * false turns off debug, enables automatic exception capture and sends data in batches every
     * 10 minutes. true only enables debug output. Both branches then do the crash-reporter setup
     * below.
     */
    public static void setStatDebug(boolean isDebug) {
        if (isDebug) { // Debug模式
            StatConfig.setDebugEnable(true);
        } else {
            StatConfig.setDebugEnable(false);// release
            StatConfig.setAutoExceptionCaught(true);
            //设置事件发送策略
            StatConfig.setStatSendStrategy(StatReportStrategy.PERIOD);
            // 设置10分钟间隔发送数据
            StatConfig.setSendPeriodMinutes(10);
        }
        // Java and native crash reporting are enabled whatever isDebug is.
        StatCrashReporter.getStatCrashReporter(getContext()).setJavaCrashHandlerStatus(true);
        StatCrashReporter.getStatCrashReporter(getContext()).setJniNativeCrashStatus(true);

        // Each call adds one more callback, so calling this twice logs each crash twice.
        StatCrashReporter.getStatCrashReporter(getContext()).addCrashCallback(new StatCrashCallback() {

            @Override
            public void onJniNativeCrash(String tombstoneMsg) {
                LogUtils.error("Test", "Native crash happened, tombstone message:" + tombstoneMsg);
            }

            @Override
            public void onJavaCrash(Thread thread, Throwable throwable) {
                LogUtils.error("Test", "Java crash happened, thread: " + thread + ",Throwable:" + throwable.toString());
            }
        });
    }

    //<------获取进程名  ------>://////////////////////////////////////////////////////////////////////

    /**
     * 获取进程名
     */
    public String getCurrentProcessName() {
        // Stays null if the file cannot be opened or read.
        String processName = null;
        BufferedReader reader = null;
        try {
            // The cmdline file holds the process name padded with NUL bytes. trim() strips them
            // because it removes every char at or below U+0020.
            File file = new File("/proc/" + android.os.Process.myPid() + "/" + "cmdline");
            reader = new BufferedReader(new FileReader(file));
            processName = reader.readLine().trim();
            reader.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return processName;
    }

    /**
     * Returns the SHA-1 of the first signing certificate as uppercase, colon-separated hex, or
     * null on any failure.
     */
    public static String getAppSignature(Context context) {
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            byte[] cert = packageInfo.signatures[0].toByteArray();
            MessageDigest md = MessageDigest.getInstance("SHA1");
            byte[] publicKey = md.digest(cert);
            StringBuffer hexString = new StringBuffer();
            for (int i = 0; i < publicKey.length; i++) {
                // Masking with 0xFF maps the signed byte to 0–255. Example: -1 gives "FF", and 10
                // gives "a", which becomes "A" and is padded to "0A".
                String appendString = Integer.toHexString(0xFF & publicKey[i]).toUpperCase(Locale.US);
                hexString.append(appendString.length() == 1 ? "0" + appendString : appendString).append(":");
            }
            String result = hexString.toString();

            // Drops the trailing colon. A 20-byte digest yields 20 pairs and 19 colons, 59 chars.
            return result.substring(0, result.length() - 1);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
