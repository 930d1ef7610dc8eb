package com.app.core.data;

import android.content.Context;
import android.util.Log;

/**
 * Risk checks before video content loads: device, environment and user. Each report* call sends
 * the check's code (logged: the report service is out of reach).
 */
public final class RiskGuard {

    private static final String TAG = "RiskGuard";
    /**
     * Volatile so a value written by setBlocked on one thread is seen by checks on another.
     */
    private static volatile boolean deviceBlocked;
    private static volatile boolean envBlocked;
    private static volatile boolean userBlocked;

    private RiskGuard() {
    }

    /**
     * Until this is called, all three checks report not blocked.
     */
    public static void setBlocked(boolean device, boolean env, boolean user) {
        deviceBlocked = device;
        envBlocked = env;
        userBlocked = user;
    }

    /**
     * context is not read; the result depends only on setBlocked.
     */
    public static boolean isDeviceBlocked(Context context) {
        return deviceBlocked;
    }

    public static void reportDeviceBlocked(int code) {
        Log.i(TAG, "device_blocked " + code);
    }

    public static boolean isEnvBlocked() {
        return envBlocked;
    }

    public static void reportEnvBlocked(int code) {
        Log.i(TAG, "env_blocked " + code);
    }

    public static boolean isUserBlocked() {
        return userBlocked;
    }

    public static void reportUserBlocked(int code) {
        Log.i(TAG, "user_blocked " + code);
    }
}
