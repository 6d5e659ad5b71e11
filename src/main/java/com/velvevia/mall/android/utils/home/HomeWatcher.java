/*
 * Detects the home key through the system's close-system-dialogs broadcast, whose "reason" extra
 * names its cause. setHomeWatcherListener must run before startWatch, because the receiver is only
 * created there. startWatch and stopWatch then register and unregister that receiver on the
 * context.
 */
package com.velvevia.mall.android.utils.home;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Home 键监听: between startWatch and stopWatch, a press of the home key reaches the listener.
 */
public class HomeWatcher {
    private static final String REASON_HOME_KEY = "homekey";
    private final Context context;
    private final IntentFilter filter = new IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
    private HomeWatcherListener listener;
    private BroadcastReceiver receiver;

    public HomeWatcher(Context context) {
        this.context = context;
    }

    public void setHomeWatcherListener(HomeWatcherListener listener) {
        this.listener = listener;
        // The receiver is built once and reads the listener field on each broadcast, so a later
        // call only swaps the listener.
        if (receiver != null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                if (REASON_HOME_KEY.equals(intent.getStringExtra("reason")) && HomeWatcher.this.listener != null) {
                    HomeWatcher.this.listener.onHomePressed();
                }
            }
        };
    }

    public void startWatch() {
        if (receiver != null) {
            context.registerReceiver(receiver, filter);
        }
    }

    public void stopWatch() {
        if (receiver != null) {
            // Calling stopWatch without a matching startWatch makes unregisterReceiver throw
            // IllegalArgumentException.
            context.unregisterReceiver(receiver);
        }
    }

    public interface HomeWatcherListener {
        void onHomePressed();
    }
}
