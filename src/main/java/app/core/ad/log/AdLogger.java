package app.core.ad.log;

import android.util.Log;

public final class AdLogger {

    public static final AdLogger INSTANCE = new AdLogger();

    public final void log(String tag, String msg, Throwable tr) {
        Log.d(tag, msg, tr);
    }

    // Bit 4 of the mask leaves tr at its default, null.
    public static void logDefault(AdLogger self, String tag, String msg, Throwable tr, int mask, Object marker) {
        // For example, logDefault(INSTANCE, tag, msg, t, 4, null) logs with no throwable even
        // though t was passed.
        self.log(tag, msg, (mask & 4) != 0 ? null : tr);
    }
}
