/*
 * One process-wide instance keeps the registered listeners. Each dispatch method walks them and
 * calls the same-named callback on each. Every callback defaults to doing nothing, so a listener
 * overrides only the points it needs.
 */
package com.app.core.framework.base.arch.lifecycle.dispatch;

import android.app.Application;
import android.content.Context;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands the application's lifecycle points (attach, create, start, exit, trim memory) on to every
 * registered {@link AppLifecycle}, in registration order.
 */
public final class AppLifecycleDispatcher {

    /** A part of the app that follows the application's lifecycle. */
    public interface AppLifecycle {
        default void onAttach(Application app, Context base) {
        }

        default void onCreate(Application app) {
        }

        default void onAppStart(Application app) {
        }

        default void onAppExit(Application app) {
        }

        default void onTrimMemory(Application app, int level) {
        }
    }

    private static final AppLifecycleDispatcher INSTANCE = new AppLifecycleDispatcher();

    /**
     * Copy-on-write, so each dispatch walks a snapshot: a listener registered during a pass is not
     * called in it, and no ConcurrentModificationException arises.
     */
    private final List<AppLifecycle> lifecycles = new CopyOnWriteArrayList<>();

    public static AppLifecycleDispatcher getInstance() {
        return INSTANCE;
    }

    /**
     * Nothing here removes a listener, and adding one twice makes it run twice per dispatch.
     */
    public void register(AppLifecycle lifecycle) {
        lifecycles.add(lifecycle);
    }

    public void onAttach(Application app, Context base) {
        // An exception thrown by one listener ends the loop, so the listeners after it miss that
        // call.
        for (AppLifecycle l : lifecycles) l.onAttach(app, base);
    }

    public void onCreate(Application app) {
        for (AppLifecycle l : lifecycles) l.onCreate(app);
    }

    public void onAppStart(Application app) {
        for (AppLifecycle l : lifecycles) l.onAppStart(app);
    }

    public void onAppExit(Application app) {
        for (AppLifecycle l : lifecycles) l.onAppExit(app);
    }

    public void onTrimMemory(Application app, int level) {
        for (AppLifecycle l : lifecycles) l.onTrimMemory(app, level);
    }
}
