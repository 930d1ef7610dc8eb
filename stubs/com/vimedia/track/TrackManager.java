// Stand-in for the ad SDK's tracker (com.vimedia.track.TrackManager): logs the event name and its parameters with
// android.util.Log (tag TrackManager) and does nothing more.
package com.vimedia.track;

import android.util.Log;

import java.util.HashMap;

public class TrackManager {

    private static final TrackManager instance = new TrackManager();

    public static TrackManager getInstance() {
        return instance;
    }

    public void event(String eventName, HashMap<String, String> params) {
        Log.i("TrackManager", eventName + " " + params);
    }
}
