/* Stand-in for Tencent MTA (com.tencent.stat): analytics can't be sent from here; calls return. */
package com.tencent.stat;

import android.app.Application;
import android.content.Context;

public class StatService {

    public static void setContext(Context context) {
    }

    public static void registerActivityLifecycleCallbacks(Application application) {
    }
}
