package com.feature.lockscreen.common.stats;

import android.util.Log;

/**
 * Lockscreen event tracking: the event name goes to logcat.
 */
public final class Analytics {
    private Analytics() {
    }

    public static void track(String event) {
        // Debug level, and only the event name is logged.
        Log.d("Analytics", event);
    }
}
