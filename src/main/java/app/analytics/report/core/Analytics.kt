package app.analytics.report.core

import android.util.Log

/**
 * Sends an event without parameters. The reporting service can't be reached here, so the event
 * name is logged and nothing more.
 */
class Analytics {
    companion object {
        fun onEvent(event: String) {
            // Logged at info level under the tag Analytics, with no parameters.
            Log.i("Analytics", event)
        }
    }
}
