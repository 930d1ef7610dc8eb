/*
 * Singleton that writes ad show, click and multi-click events to logcat at info level.
 */
package app.ad.splash;

import android.util.Log;

import java.util.HashMap;

/**
 * Ad show and click events: logged with android.util.Log (tag AdEventRecorder).
 */
public final class AdEventRecorder {

    private static final String TAG = "AdEventRecorder";
    private static final AdEventRecorder instance = new AdEventRecorder();

    public static AdEventRecorder getInstance() {
        return instance;
    }

    public void onShow(String type) {
        Log.i(TAG, "show " + type);
    }

    public void onMultiClick(HashMap params) {
        // The map is printed through its toString, so keys and values appear as given; a null map
        // prints as "null".
        Log.i(TAG, "multiClick " + params);
    }

    public void onClick(String type) {
        Log.i(TAG, "click " + type);
    }
}
