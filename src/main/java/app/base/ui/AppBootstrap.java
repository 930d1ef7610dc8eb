/*
 * Bootstraps the application through two entry points, which must run in this order.
 * attachComponents runs the onPrepare and onPreInit hooks, registers an activity counter, wraps it
 * in a foreground status and builds the Dagger component that AppGlobals then holds. initProcess
 * installs the RxJava error handler and forwards creation to the lifecycle dispatcher. The
 * remaining methods forward start, exit and memory-trim events to that same dispatcher.
 */
package app.base.ui;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.app.core.framework.base.arch.lifecycle.dispatch.AppLifecycleDispatcher;
import com.app.core.framework.base.di.AppComponent;
import com.app.core.framework.base.di.AppModule;
import com.app.core.framework.base.di.DaggerAppComponent;
import com.app.core.framework.utils.process.ProcessHelper;

public class AppBootstrap {

    public final Application application;
    /**
     * Null until attachComponents runs, so anything reading foreground state earlier sees no
     * status.
     */
    public AppStatus appStatus;

    public AppBootstrap(Application app) {
        this.application = app;
    }

    public final Application getApplication() {
        return this.application;
    }

    public void initProcess() {
        ProcessHelper processInfo = ProcessHelper.INSTANCE;
        String processName = processInfo.getProcessName();
        boolean isMainProcess = processInfo.isMainProcess(processName);
        // The RxJava error handler is registered in every process, before the main-process check.
        io.reactivex.rxjava3.plugins.RxJavaPlugins.setErrorHandler(new UserBackgroundMonitor());

        // Non-main processes get the onOtherProcess hook, but the dispatcher's onCreate below
        // still runs in every process.
        if (!isMainProcess) {
            onOtherProcess(processName, isMainProcess);
        }

        AppLifecycleDispatcher.getInstance().onCreate(getApplication());
    }

    /**
     * Empty hook for subclasses; initProcess only calls it with isMainProcess false.
     */
    public void onOtherProcess(String processName, boolean isMainProcess) {
    }

    public void attachComponents(Context context) {
        // Both hooks run before the counter and the AppComponent exist, so overrides cannot rely
        // on either.
        onPrepare();
        onPreInit();

        ActivityCounter activityCounter = new ActivityCounter();
        // The counter only sees callbacks that arrive after this registration, so activities
        // created earlier are not counted.
        getApplication().registerActivityLifecycleCallbacks(activityCounter);
        appStatus = new ForegroundStatus(activityCounter);

        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        // AppModule receives this bootstrap and the same appStatus, so injected users share one
        // foreground status.
        builder.appModule(new AppModule(this, appStatus));
        AppComponent appComponent = builder.build();

        AppGlobals.INSTANCE.setAppComponent(appComponent);

        // A null context skips the dispatcher's attach step, but the component is still built and
        // published.
        if (context != null) {
            AppLifecycleDispatcher.getInstance().onAttach(getApplication(), context);
        }
    }

    public void onPrepare() {
    }

    public void onPreInit() {
    }

    public void onAppStart() {
        AppLifecycleDispatcher.getInstance().onAppStart(getApplication());
    }

    public void onAppExit() {
        AppLifecycleDispatcher.getInstance().onAppExit(getApplication());
    }

    public void onTrimMemoryLevel(int level) {
        AppLifecycleDispatcher.getInstance().onTrimMemory(getApplication(), level);
    }

    /**
     * Counts live activities as created minus destroyed, and resumed activities as resumed minus
     * paused; for example, two created and one resumed give aliveCount 2 and resumedCount 1.
     */
    public static final class ActivityCounter implements Application.ActivityLifecycleCallbacks {

        public final int getResumedCount() {
            return resumedCount;
        }
        public int aliveCount;
        public int resumedCount;

        @Override
        public void onActivityPaused(Activity activity) {
            --resumedCount;
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
            ++aliveCount;
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            ++resumedCount;
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
            --aliveCount;
        }
    }

    public static final class ForegroundStatus implements AppStatus {

        public final ActivityCounter counter;

        public ForegroundStatus(ActivityCounter counter) {
            this.counter = counter;
        }

        @Override
        public boolean isForeground() {
            // Foreground means at least one activity is resumed; when one activity pauses before
            // the next resumes, the count briefly reaches 0 and this returns false.
            return counter.getResumedCount() > 0;
        }
    }

}
