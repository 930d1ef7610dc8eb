package com.app.core.framework.base.di;

import android.app.Application;

import app.base.ui.AppBootstrap;
import app.base.ui.AppStatus;
import dagger.Module;
import dagger.Provides;

/** App-wide objects of the component graph, taken from the bootstrap that builds it. */
@Module
public final class AppModule {

    private final AppBootstrap bootstrap;
    private final AppStatus appStatus;

    public AppModule(AppBootstrap bootstrap, AppStatus appStatus) {
        this.bootstrap = bootstrap;
        this.appStatus = appStatus;
    }

    /**
     * Unscoped: each request asks the bootstrap again, so it returns whatever the bootstrap holds
     * then.
     */
    @Provides
    Application application() {
        return bootstrap.getApplication();
    }

    /**
     * Always the instance passed to the constructor.
     */
    @Provides
    AppStatus appStatus() {
        return appStatus;
    }
}
