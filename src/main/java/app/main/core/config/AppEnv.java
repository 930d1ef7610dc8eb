package app.main.core.config;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import app.common.base.util.android.context.AppContextHolder;

/**
 * Facts about the running build.
 */
public final class AppEnv {
    public static final AppEnv instance = new AppEnv();

    private AppEnv() {
    }

    /**
     * True for a debuggable build of the app.
     */
    public boolean isDebug() {
        Context context = AppContextHolder.instance.getContext();
        // Without a context, the build counts as not debug. The flag comes from the manifest's
        // debuggable attribute.
        return context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
