/*
 * Keeps one shared, oldest-first list of activities that callers add to and remove from
 * themselves. indexOf looks up the newest entry of a class, and exitApp finishes every listed
 * activity and empties the list.
 */
package com.velvevia.mall.android.utils;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

/**
 * The open activities, oldest first.
 */
public class ActivityStack {
    /**
     * Created eagerly when the class loads, so getInstance needs no null check.
     */
    private static final ActivityStack instance = new ActivityStack();
    private final List<Activity> activities = new ArrayList<>();

    public static ActivityStack getInstance() {
        return instance;
    }

    public void add(Activity activity) {
        activities.add(activity);
    }

    public void remove(Activity activity) {
        activities.remove(activity);
    }

    public int size() {
        return activities.size();
    }

    /**
     * Position of the newest activity of that class, or -1.
     */
    public int indexOf(Class<? extends Activity> activityClass) {
        // Walks from the newest end, so the highest index wins when the same class is open more
        // than once.
        for (int i = activities.size() - 1; i >= 0; i--) {
            // Compares exact classes, so a subclass of activityClass does not match.
            if (activities.get(i).getClass() == activityClass) {
                return i;
            }
        }
        return -1;
    }

    /**
     * 退出应用: finishes every activity.
     */
    public void exitApp(Context context) {
        // Iterates over a copy so that any add or remove during finish cannot disturb the loop.
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
