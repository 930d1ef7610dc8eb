/*
 * Debug-level logcat helper for the ad code's messages.
 */
package app.ad.common.util.log;

import android.util.Log;

public final class AdLog {

    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}
