/*
 * Zero-argument Kotlin function that returns the Application held by AppGlobals; DeviceInfo uses
 * the shared instance as its lazy initializer.
 */
package app.base.ui;

import android.app.Application;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ApplicationProvider extends Lambda<Application> implements Function0<Application> {

    public final static ApplicationProvider instance = new ApplicationProvider();

    public ApplicationProvider() {
        super(0);
    }

    @Override
    public final Application invoke() {
        return AppGlobals.INSTANCE.getApplication();
    }
}
