package app.common.stat;

import android.util.Log;

/** Sends tab events; the stats service is out of reach, so each event is logged. */
public final class Analytics {

    private Analytics() {
    }

    /**
     * Each event name is written once, at info level, under the "Analytics" tag.
     */
    public static void onEvent(String event) {
        Log.i("Analytics", event);
    }
}
