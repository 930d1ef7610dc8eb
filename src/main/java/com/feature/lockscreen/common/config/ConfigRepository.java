package com.feature.lockscreen.common.config;

import com.feature.lockscreen.common.config.model.LockscreenConfig;

/**
 * Holds the lockscreen config in effect; null until one is set.
 */
public final class ConfigRepository {
    /**
     * Volatile so an update on one thread is seen by readers on another; current() may return
     * null.
     */
    private static volatile LockscreenConfig current;

    private ConfigRepository() {
    }

    public static LockscreenConfig current() {
        return current;
    }

    public static void update(LockscreenConfig config) {
        current = config;
    }
}
