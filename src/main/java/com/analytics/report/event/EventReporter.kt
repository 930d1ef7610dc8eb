package com.analytics.report.event

import android.util.Log

/**
 * Sends an event with its parameters. The reporting service can't be reached here, so the event
 * name and parameters are logged, at once, since callers may clear the map afterwards.
 */
class EventReporter {
    companion object {
        /**
         * This runs on the caller's thread and returns once the line is logged.
         */
        fun report(event: String, params: Map<String, String>) {
            Log.i("EventReporter", "$event $params")
        }
    }
}
