/*
 * Writes debug messages to logcat under a tag each caller chooses.
 */
package app.common.log;

import android.util.Log;

public final class AppLog {

    private AppLog() {
    }

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
