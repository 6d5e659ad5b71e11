/*
 * Reads the device's ANDROID_ID and tells whether the screen has a notch, each check using the
 * vendor-specific class, feature or property for one maker. Reflection is used so the code loads
 * on every device, and every notch check returns false when its interface is absent.
 */
package com.velvevia.mall.android.utils;

import android.content.Context;
import android.provider.Settings;

import com.velvevia.mall.android.common.MyApplication;

public class DeviceUtils {

    /**
     * 设备ID: the device's ANDROID_ID
     */
    public static String getDeviceId() {
        // Uses the application context from MyApplication, so callers pass no context.
        return Settings.Secure.getString(MyApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    /*
     * 刘海屏判断, each through its vendor's own interface; false where that interface is missing.
     */
    public static boolean hasNotchInHuawei(Context context) {
        try {
            Class<?> util = context.getClassLoader().loadClass("com.huawei.android.util.HwNotchSizeUtil");
            // hasNotchInScreen is called as a static method, so the receiver argument is ignored.
            return (Boolean) util.getMethod("hasNotchInScreen").invoke(util);
        } catch (Exception e) {
            // A missing class or method, or a failed call, all end here as false.
            return false;
        }
    }

    public static boolean hasNotchInOppo(Context context) {
        // Asks the package manager for a system feature flag, so no reflection is needed.
        return context.getPackageManager().hasSystemFeature("com.oppo.feature.screen.heteromorphism");
    }

    public static boolean hasNotchInVivo(Context context) {
        try {
            Class<?> feature = context.getClassLoader().loadClass("android.util.FtFeature");
            // 0x20: the screen has a notch
            return (Boolean) feature.getMethod("isFeatureSupport", int.class).invoke(feature, 0x20);
        } catch (Exception e) {
            // Any reflection failure counts as no notch.
            return false;
        }
    }

    public static boolean hasNotchInXiaomi(Context context) {
        try {
            Class<?> properties = context.getClassLoader().loadClass("android.os.SystemProperties");
            // Reads the system property with default 0; only the value 1 counts as a notch.
            return (Integer) properties.getMethod("getInt", String.class, int.class).invoke(properties, "ro.miui.notch", 0) == 1;
        } catch (Exception e) {
            return false;
        }
    }
}
