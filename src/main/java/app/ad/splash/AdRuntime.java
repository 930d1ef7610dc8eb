/*
 * Shared singleton of ad switches: the pause and resume pairs flip the load and cache flags and
 * log each change, and getApplication reads the process's Application.
 */
package app.ad.splash;

import android.app.ActivityThread;
import android.content.Context;

import app.ad.common.util.log.AdLog;

/**
 * Process-wide ad state: with initCacheWhenNeeded, loading and caching pause while a full-screen ad shows.
 */
public final class AdRuntime {

    private static final AdRuntime instance = new AdRuntime();

    /**
     * True unless code writes the public field; only isInitCacheWhenNeeded reads it here.
     */
    public boolean initCacheWhenNeeded = true;
    public boolean loadPaused;
    public boolean cachePaused;

    public static AdRuntime getInstance() {
        return instance;
    }

    public Context getApplication() {
        // Reads the Application from the platform's current ActivityThread rather than from a
        // stored reference.
        return ActivityThread.currentApplication();
    }

    public boolean isInitCacheWhenNeeded() {
        return initCacheWhenNeeded;
    }

    public void pauseLoad() {
        loadPaused = true;
        AdLog.log("AdRuntime", "pauseLoad");
    }

    public void resumeLoad() {
        loadPaused = false;
        AdLog.log("AdRuntime", "resumeLoad");
    }

    public void pauseCache() {
        cachePaused = true;
        AdLog.log("AdRuntime", "pauseCache");
    }

    public void resumeCache() {
        cachePaused = false;
        AdLog.log("AdRuntime", "resumeCache");
    }
}
