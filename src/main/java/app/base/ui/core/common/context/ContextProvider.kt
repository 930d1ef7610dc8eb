package app.base.ui.core.common.context

import android.content.Context

/**
 * Holds the application context for code that has none of its own; the Application sets it at start.
 */
class ContextProvider {
    companion object {
        /**
         * This is lateinit, so reading it before it is set throws
         * UninitializedPropertyAccessException.
         */
        lateinit var context: Context
    }
}
