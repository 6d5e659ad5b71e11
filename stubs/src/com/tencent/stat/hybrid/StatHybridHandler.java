/* Stand-in for Tencent MTA (com.tencent.stat.hybrid): analytics for web pages; calls return. */
package com.tencent.stat.hybrid;

import android.content.Context;

public class StatHybridHandler {

    public static void init(Context context) {
    }
}
