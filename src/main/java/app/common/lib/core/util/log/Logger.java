/*
 * Writes debug messages to logcat under the fixed tag "Logger".
 */
package app.common.lib.core.util.log;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void debug(String message) {
        Log.d("Logger", message);
    }
}
