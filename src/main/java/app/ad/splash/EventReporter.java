package app.ad.splash;

import android.util.Log;

/**
 * Reports an ad event of a source: logged with android.util.Log (tag EventReporter).
 */
public class EventReporter {

    public void report(String sid, String event) {
        // The sid and the event are joined with one space, and null ones log as "null".
        Log.i("EventReporter", sid + " " + event);
    }
}
