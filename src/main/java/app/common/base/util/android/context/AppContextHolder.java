package app.common.base.util.android.context;

import android.content.Context;

/**
 * Holds the application context for code that has no Context of its own. The application sets it
 * at start-up.
 */
public final class AppContextHolder {
    public static final AppContextHolder instance = new AppContextHolder();

    private volatile Context context;

    private AppContextHolder() {
    }

    public Context getContext() {
        return context;
    }

    public void setContext(Context context) {
        // Only the application context is kept, so an activity passed in is not held. A null
        // argument throws.
        this.context = context.getApplicationContext();
    }
}
