/* Stand-in for Tencent MTA (com.tencent.stat): crash reports can't be sent from here; Java crashes are still handed to the crash callbacks. */
package com.tencent.stat;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class StatCrashReporter {

    private static StatCrashReporter sInstance;
    private final List<StatCrashCallback> mCallbacks = new ArrayList<>();
    private boolean mJavaCrashHandlerInstalled;

    public static synchronized StatCrashReporter getStatCrashReporter(Context context) {
        if (sInstance == null) {
            sInstance = new StatCrashReporter();
        }
        return sInstance;
    }

    /** With true, an uncaught Java exception goes to the callbacks before the handler that was there. */
    public void setJavaCrashHandlerStatus(boolean enable) {
        if (!enable || mJavaCrashHandlerInstalled) {
            return;
        }
        mJavaCrashHandlerInstalled = true;
        final Thread.UncaughtExceptionHandler previous = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread thread, Throwable throwable) {
                for (StatCrashCallback callback : mCallbacks) {
                    callback.onJavaCrash(thread, throwable);
                }
                if (previous != null) {
                    previous.uncaughtException(thread, throwable);
                }
            }
        });
    }

    /** There is no native crash handler here. */
    public void setJniNativeCrashStatus(boolean enable) {
    }

    public void addCrashCallback(StatCrashCallback callback) {
        mCallbacks.add(callback);
    }
}
