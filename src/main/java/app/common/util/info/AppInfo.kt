package app.common.util.info

import app.base.core.lib.android.context.ContextProvider

object AppInfo {

    /** The installed version name, or "" when the package declares none. */
    @JvmStatic
    fun version(): String {
        val context = ContextProvider.get()
        // Flag 0 asks only for the basic package fields, and versionName is one of them.
        return context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    }
}
