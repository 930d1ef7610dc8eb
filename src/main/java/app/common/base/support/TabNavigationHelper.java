package app.common.base.support;

import android.util.Log;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Rules that keep content tabs away: a blocked key, a restriction and a hidden switch. Each on*
 * call reports the tab's code (logged: the report service is out of reach).
 */
public final class TabNavigationHelper {

    private static final String TAG = "TabNavigationHelper";
    /**
     * The set is copy-on-write, so isTabBlocked can run from any thread while keys change.
     */
    private static final Set<String> blockedKeys = new CopyOnWriteArraySet<>();
    /**
     * Both flags are volatile and false until set.
     */
    private static volatile boolean restricted;
    private static volatile boolean hidden;

    private TabNavigationHelper() {
    }

    public static void setBlocked(String key, boolean blocked) {
        // Setting the same state twice changes nothing, and unblocking an unknown key does
        // nothing.
        if (blocked) blockedKeys.add(key); else blockedKeys.remove(key);
    }

    public static void setRestricted(boolean value) {
        restricted = value;
    }

    public static void setHidden(boolean value) {
        hidden = value;
    }

    public static boolean isTabBlocked(String key) {
        return blockedKeys.contains(key);
    }

    /**
     * The on* calls only log, and the code is not checked.
     */
    public static void onTabBlocked(int code) {
        Log.i(TAG, "tab_blocked " + code);
    }

    public static boolean isTabRestricted() {
        return restricted;
    }

    public static void onTabRestricted(int code) {
        Log.i(TAG, "tab_restricted " + code);
    }

    public static boolean isTabHidden() {
        return hidden;
    }

    public static void onTabHidden(int code) {
        Log.i(TAG, "tab_hidden " + code);
    }
}
