/* Stand-in for Tencent MTA (com.tencent.stat): told of crashes the reporter catches. */
package com.tencent.stat;

public interface StatCrashCallback {

    void onJniNativeCrash(String tombstoneMsg);

    void onJavaCrash(Thread thread, Throwable throwable);
}
