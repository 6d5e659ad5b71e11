/*
 * Tells which maker built the device by comparing Build.MANUFACTURER without regard to case.
 */
package com.velvevia.mall.android.utils;

import android.os.Build;

/**
 * 手机厂商
 */
public class RomUtils {

    public static boolean isHuawei() {
        // Constant first, so a null MANUFACTURER gives false instead of throwing.
        return "huawei".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isOppo() {
        return "oppo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isVivo() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isXiaomi() {
        return "xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }
}
