package app.feed.data;

import android.content.SharedPreferences;

/**
 * Disk cache of JSON strings by key.
 */
public final class FeedCache {
    private final SharedPreferences prefs;

    FeedCache(SharedPreferences prefs) {
        this.prefs = prefs;
    }

    public String get(String key) {
        // Returns null when the key was never written.
        return prefs.getString(key, null);
    }

    /**
     * Writes synchronously; callers run it off the main thread.
     */
    public boolean put(String key, String json) {
        // commit blocks until the write is done and returns false if it failed, unlike apply.
        return prefs.edit().putString(key, json).commit();
    }
}
