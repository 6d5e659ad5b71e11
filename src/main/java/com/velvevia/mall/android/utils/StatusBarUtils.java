/*
 * Sets the status bar colour, makes it see-through with a black tint of chosen alpha, and reads
 * its height. Both translucent setters draw the layout under the bar and then route the colour
 * through setStatusBarColor.
 */
package com.velvevia.mall.android.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 状态栏: colour, transparency and height.
 */
public class StatusBarUtils {
    /**
     * Alpha 112 of 255, a black tint at about 44% opacity.
     */
    private static final int DEFAULT_ALPHA = 112;

    /**
     * Fully transparent status bar with the layout drawn under it.
     */
    public static void setStatusBarTransparent(Activity activity) {
        // Alpha 0 makes the bar fully clear.
        setTranslucent(activity, 0);
    }

    public static void setTranslucent(Activity activity) {
        setTranslucent(activity, DEFAULT_ALPHA);
    }

    /**
     * Status bar of black at alpha (0-255) over the layout drawn under it.
     */
    public static void setTranslucent(Activity activity, int alpha) {
        Window window = activity.getWindow();
        // These flags let content extend under the status bar; they replace any system UI flags
        // set before.
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        setStatusBarColor(activity, Color.argb(alpha, 0, 0, 0));
    }

    public static void setStatusBarColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // The translucent flag is cleared first because a colour set on the window does not show
        // while that flag is on.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        // The window must draw the system bar background itself for setStatusBarColor to show.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }

    public static int getStatusBarHeight(Context context) {
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        // Gives 0 when the platform has no such dimension.
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }
}
