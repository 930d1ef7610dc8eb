package app.base.lib.common.debug.log;

import android.util.Log;

/** Logcat logger: {@link #tag(String)} gives one for a tag, {@link #debug(String)} logs under "Logger". */
public final class Logger {

    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    /**
     * Each call makes a new Logger, and nothing is cached.
     */
    public static Logger tag(String tag) {
        return new Logger(tag);
    }

    /**
     * This is static and uses no tag of its own, so output always goes under Logger at debug
     * level.
     */
    public static void debug(String msg) {
        Log.d("Logger", msg);
    }

    public final void info(String msg) {
        Log.i(tag, msg);
    }
}
