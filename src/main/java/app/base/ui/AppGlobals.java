package app.base.ui;

import android.app.Application;

import com.app.core.framework.base.di.AppComponent;

/**
 * Holds the app's component graph once AppBootstrap has built it; the Application comes from it.
 */
public final class AppGlobals {

    public static final AppGlobals INSTANCE = new AppGlobals();

    /**
     * The field is volatile, so a component set on one thread is seen by every other thread.
     */
    private volatile AppComponent appComponent;

    private AppGlobals() {
    }

    public final AppComponent getAppComponent() {
        return appComponent;
    }

    public final void setAppComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    /** The Application of the published graph, null before AppBootstrap.attachComponents. */
    public final Application getApplication() {
        // It is read once into a local, so the null check and the call see the same component.
        AppComponent component = appComponent;
        return component == null ? null : component.application();
    }
}
