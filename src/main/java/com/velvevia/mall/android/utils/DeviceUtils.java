package com.velvevia.mall.android.utils;

import android.provider.Settings;

import com.velvevia.mall.android.common.MyApplication;

public class DeviceUtils {

    /**
     * 设备ID: the device's ANDROID_ID
     */
    public static String getDeviceId() {
        return Settings.Secure.getString(MyApplication.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
