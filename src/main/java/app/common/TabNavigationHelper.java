package app.common;

import android.content.Context;
import android.util.Log;

import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import app.config.AppConfig;

/**
 * Hiding rules of the content tabs: for an app (by package), for this device, for a channel.
 * Each record* call records the tab id (logged: the record service is out of reach).
 */
public final class TabNavigationHelper {

    private static final String TAG = "TabNavigationHelper";
    /**
     * The sets are copy-on-write, so reads from any thread see whole updates. Entries are only
     * ever added, never removed.
     */
    private static final Set<String> hiddenPackages = new CopyOnWriteArraySet<>();
    private static final Set<String> hiddenChannels = new CopyOnWriteArraySet<>();
    /**
     * The flag is volatile, so a change on one thread is seen on every other. It is false until
     * set.
     */
    private static volatile boolean hiddenForDevice;

    private TabNavigationHelper() {
    }

    public static void hideForPackage(String packageName) {
        hiddenPackages.add(packageName);
    }

    public static void hideForChannel(String channel) {
        hiddenChannels.add(channel);
    }

    public static void setHiddenForDevice(boolean hidden) {
        hiddenForDevice = hidden;
    }

    public static boolean isHiddenForApp(Context context) {
        // A null context counts as not hidden.
        return context != null && hiddenPackages.contains(context.getPackageName());
    }

    /**
     * This only logs under TabNavigationHelper, and the id is not checked.
     */
    public static void recordHiddenForApp(int id) {
        Log.i(TAG, "hidden_app " + id);
    }

    public static boolean isHiddenForDevice() {
        return hiddenForDevice;
    }

    public static void recordHiddenForDevice(int id) {
        Log.i(TAG, "hidden_device " + id);
    }

    public static boolean isHiddenForChannel() {
        // The channel is read on each call, so a later channel change takes effect.
        return hiddenChannels.contains(AppConfig.INSTANCE.getChannel());
    }

    public static void recordHiddenForChannel(int id) {
        Log.i(TAG, "hidden_channel " + id);
    }
}
