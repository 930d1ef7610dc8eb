/*
 * One shared instance hands out a Logger fixed to the tag "AppLogger", whose d method writes debug
 * lines to logcat under that tag.
 */
package app.main.core.news.log;

import android.util.Log;

/**
 * Logger of the news module, writing to logcat.
 */
public final class AppLogger {
    public static final AppLogger instance = new AppLogger();

    private final Logger logger = new Logger("AppLogger");

    private AppLogger() {
    }

    public Logger getLogger() {
        return logger;
    }

    public static final class Logger {
        private final String tag;

        /**
         * Package-private, so only this package can make loggers with other tags.
         */
        Logger(String tag) {
            this.tag = tag;
        }

        public void d(String message) {
            Log.d(tag, message);
        }
    }
}
