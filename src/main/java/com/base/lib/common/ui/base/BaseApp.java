package com.base.lib.common.ui.base;

import android.app.Application;
import android.content.Context;

/** Base Application of the app; {@code BaseApp.Companion.getApp()} gives the running one. */
public class BaseApp extends Application {

    public static final Companion Companion = new Companion();

    private static volatile BaseApp app;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Set in attachBaseContext, before onCreate; getApp returns null before this point.
        app = this;
    }

    public static final class Companion {
        public final BaseApp getApp() {
            return app;
        }
    }
}
