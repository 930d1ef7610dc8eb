package app.base.core.lib.android.context

import android.app.Application
import android.content.Context

/** The application context, found through the running process (no set-up call needed). */
object ContextProvider {

    @JvmStatic
    fun get(): Context {
        val activityThread = Class.forName("android.app.ActivityThread")
        // This is reflection on a hidden platform class. The cast throws if the call gives null.
        return activityThread.getMethod("currentApplication").invoke(null) as Application
    }
}
