/*
 * Groups phone helpers: the dialer and the app's permission page are opened through intents, and
 * the version name and code are read from the package info of this app. Network state and the SIM
 * number are read through the application context from MyApplication, so those methods take no
 * context. It also closes the shared loading dialog and checks mobile numbers and passwords
 * against fixed patterns, returning false for null.
 */
package com.velvevia.mall.android.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.telephony.TelephonyManager;

import com.velvevia.mall.android.common.MyApplication;
import com.velvevia.mall.android.utils.loading.LoadingManager;

import java.util.regex.Pattern;

/**
 * 手机相关工具: dialer, app version, network state and the phone number / password checks.
 */
public class PhoneUtils {
    /**
     * 11 digits starting 13-19
     */
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    /**
     * 6-16 letters or digits
     */
    private static final Pattern PASSWORD = Pattern.compile("^[a-zA-Z0-9]{6,16}$");

    /**
     * 拨打电话: opens the dialer with the number filled in.
     */
    public static void callPhone(Context context, String phone) {
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone));
        // A context that is not an activity has no task of its own, so the dialer needs NEW_TASK.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 打开应用权限设置
     */
    public static void openPermissionSettings(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    public static String getVersionName(Context context) {
        return getPackageInfo(context).versionName;
    }

    public static int getAppVersionCode(Context context) {
        // versionCode is the integer build number, used in place of the name for comparisons.
        return getPackageInfo(context).versionCode;
    }

    private static PackageInfo getPackageInfo(Context context) {
        try {
            // Flags 0 asks for basic package info only.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            // the app's own package is always installed
            throw new IllegalStateException(e);
        }
    }

    public static boolean isNetworkConnected() {
        ConnectivityManager manager = (ConnectivityManager) MyApplication.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // getActiveNetworkInfo gives null when there is no active network, which counts as not
        // connected.
        return info != null && info.isConnected();
    }

    /**
     * 关闭加载弹窗
     */
    public static void hideLoading() {
        // Delegates to the shared LoadingManager.
        LoadingManager.getInstance().dismiss();
    }

    /**
     * The SIM's own number, or null where it is unknown or may not be read.
     */
    public static String getPhoneNumber() {
        TelephonyManager manager = (TelephonyManager) MyApplication.getContext().getSystemService(Context.TELEPHONY_SERVICE);
        try {
            return manager.getLine1Number();
        } catch (SecurityException e) {
            // Without the phone permission the lookup throws SecurityException, which becomes
            // null.
            return null;
        }
    }

    /**
     * 手机号格式校验
     */
    public static boolean isPhoneNumber(String phone) {
        // "13812345678" matches; "12812345678" fails on its second digit and a 10-digit number
        // fails on length.
        return phone != null && MOBILE.matcher(phone).matches();
    }

    /**
     * 密码格式校验
     */
    public static boolean isValidPassword(String password) {
        // "abc123" matches; "abc12" is too short and "abc_123" fails on the underscore.
        return password != null && PASSWORD.matcher(password).matches();
    }
}
