package com.base.lib.common.util.log;

import android.util.Log;

/** Logcat logger: {@link #tag(String)} gives one for a tag, {@link #warn(String)} logs under "Logger". */
public final class Logger {

    private Logger() {
    }

    public static Tagged tag(String tag) {
        return new Tagged(tag);
    }

    /**
     * Always logs under the tag Logger, whatever class calls it.
     */
    public static void warn(String msg) {
        Log.w("Logger", msg);
    }

    /**
     * Holds only the tag; each tag() call makes a new instance.
     */
    public static final class Tagged {
        private final String tag;

        Tagged(String tag) {
            this.tag = tag;
        }

        public void debug(String msg) {
            Log.d(tag, msg);
        }

        public void warn(String msg) {
            Log.w(tag, msg);
        }
    }
}
