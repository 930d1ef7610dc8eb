package app.base.ui;

import android.util.Log;

/** Logcat logger: {@link #tag(String)} gives one for a tag, {@link #print(String)} logs under "Logger". */
public final class Logger {

    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger tag(String tag) {
        return new Logger(tag);
    }

    /**
     * This is static and tag-free: it always logs under Logger at info level, unlike log.
     */
    public static void print(String msg) {
        Log.i("Logger", msg);
    }

    public final void log(String msg) {
        Log.i(tag, msg);
    }
}
