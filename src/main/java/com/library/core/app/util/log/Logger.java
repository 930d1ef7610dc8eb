package com.library.core.app.util.log;

import android.util.Log;

/**
 * Logger of the base library, writing to logcat.
 */
public final class Logger {
    private Logger() {
    }

    public static void error(Throwable e, String message) {
        // Logged under the tag Logger, with the throwable's stack trace after the message.
        Log.e("Logger", message, e);
    }
}
