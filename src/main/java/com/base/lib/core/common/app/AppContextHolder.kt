package com.base.lib.core.common.app

import android.content.Context

/**
 * Holds the application context for code that has none of its own; the Application sets it at start.
 */
class AppContextHolder {
    companion object {
        /**
         * Reading it before it is set throws UninitializedPropertyAccessException.
         */
        lateinit var context: Context
    }
}
