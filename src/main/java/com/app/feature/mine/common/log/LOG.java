package com.app.feature.mine.common.log;

import android.util.Log;

/**
 * Debug log of the mine feature.
 */
public final class LOG {
    private LOG() {
    }

    /**
     * Plain logcat debug call; tag and msg pass through unchanged.
     */
    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
