/*
 * Supplies a Context from a lazily resolved Activity, which is obtained on the first getContext
 * call and reused on later calls.
 */
package app.base.ui;

import android.app.Activity;
import android.content.Context;

import kotlin.Lazy;

public final class ActivityContextProvider implements ContextProvider {

    public final Lazy<Activity> activityLazy;

    public ActivityContextProvider(Lazy<? extends Activity> activity) {
        activityLazy = (Lazy<Activity>) activity;
    }

    @Override
    public Context getContext() {
        return activityLazy.getValue();
    }
}
