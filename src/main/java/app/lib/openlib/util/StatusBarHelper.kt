package app.lib.openlib.util

import android.graphics.Color
import android.view.View
import android.view.Window
import android.view.WindowManager

/** Window flags for the open-library screens' status bar. */
object StatusBarHelper {

    /** Hides the status bar; the content takes the whole screen. */
    fun setFullScreen(window: Window) {
        window.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        // Assigning systemUiVisibility replaces every earlier visibility flag on the decor view,
        // not just this one.
        window.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN
    }

    /** Lays the content out under a transparent status bar. */
    fun setStatusBarTransparent(window: Window) {
        // While FLAG_TRANSLUCENT_STATUS is set, the system ignores statusBarColor, so the flag
        // must be cleared first.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        // This flag is needed for statusBarColor to take effect.
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = Color.TRANSPARENT
        // LAYOUT_FULLSCREEN lets the content run under the bar, and LAYOUT_STABLE keeps the insets
        // steady.
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
    }
}
