/*
 * Tagged logcat helper: scoped binds a tag once, and the returned Scope logs at info or warn
 * level.
 */
package app.base.log;

import android.util.Log;

/** Logcat logger bound to a tag through {@link #scoped(String)}. */
public final class VLog {

    private VLog() {
    }

    public static Scope scoped(String tag) {
        return new Scope(tag);
    }

    public static final class Scope {
        private final String tag;

        /**
         * Package-private, so outside code gets a Scope only through scoped.
         */
        Scope(String tag) {
            this.tag = tag;
        }

        public final void info(String msg) {
            Log.i(tag, msg);
        }

        public final void warn(String msg) {
            Log.w(tag, msg);
        }
    }
}
