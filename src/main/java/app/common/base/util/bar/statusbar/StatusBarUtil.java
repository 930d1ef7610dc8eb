package app.common.base.util.bar.statusbar;

import android.app.Activity;
import android.view.Window;
import android.view.WindowManager;

/** Status-bar colouring for the app's screens. */
public final class StatusBarUtil {

    private StatusBarUtil() {
    }

    /** Draws the status bar of the activity's window in the given colour. */
    public static void setColor(Activity activity, int color) {
        Window window = activity.getWindow();
        // Translucent status must be off and system bar background drawing on, or
        // setStatusBarColor shows no colour.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(color);
    }
}
