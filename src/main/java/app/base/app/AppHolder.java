/*
 * Singleton facade over AppGlobals; get returns null until the component graph is published.
 */
package app.base.app;

import android.app.Application;

import app.base.ui.AppGlobals;

/** Gives the running Application. */
public final class AppHolder {

    public static final AppHolder INSTANCE = new AppHolder();

    private AppHolder() {
    }

    public final Application get() {
        return AppGlobals.INSTANCE.getApplication();
    }
}
