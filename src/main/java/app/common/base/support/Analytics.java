package app.common.base.support;

import android.util.Log;

/** Sends tab events; the stats service is out of reach, so each event is logged. */
public final class Analytics {

    public static final Companion Companion = new Companion();

    public static final class Companion {
        public final void onEvent(String event) {
            // Logged at info level under the tag Analytics, as given.
            Log.i("Analytics", event);
        }
    }
}
