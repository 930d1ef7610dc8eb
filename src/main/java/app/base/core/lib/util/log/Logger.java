/*
 * Static logcat helper writing debug messages under the tag Logger.
 */
package app.base.core.lib.util.log;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void d(String message) {
        Log.d("Logger", message);
    }
}
