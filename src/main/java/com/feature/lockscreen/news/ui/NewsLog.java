package com.feature.lockscreen.news.ui;

import android.util.Log;

/**
 * Logger of the lockscreen news pages, writing to logcat.
 */
public final class NewsLog {
    /**
     * One shared instance; every message goes to logcat under the tag NewsLog.
     */
    private static final NewsLog logger = new NewsLog();

    private NewsLog() {
    }

    public static NewsLog logger() {
        return logger;
    }

    public void warn(String message) {
        Log.w("NewsLog", message);
    }

    public void debug(String message) {
        Log.d("NewsLog", message);
    }
}
