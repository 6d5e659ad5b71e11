package com.velvevia.mall.android;

import android.provider.Settings;

import com.velvevia.mall.android.common.MyApplication;

/**
 * The app's own MyApplication, as Robolectric hosts it. A device names the app's process in
 * /proc/&lt;pid&gt;/cmdline, which MyApplication reads; the host JVM has no such entry for the app,
 * so the name comes from what Android gives the process: the application's processName (its
 * package). Everything else is MyApplication's.
 */
public class HostApplication extends MyApplication {

    @Override
    public void onCreate() {
        // A device has its ANDROID_ID from the first boot (DeviceUtils sends it as devId); the
        // host's is unset until given one.
        Settings.Secure.putString(getContentResolver(), Settings.Secure.ANDROID_ID, "9774d56d682e549c");
        super.onCreate();
    }

    @Override
    public String getCurrentProcessName() {
        return getApplicationInfo().processName;
    }
}
