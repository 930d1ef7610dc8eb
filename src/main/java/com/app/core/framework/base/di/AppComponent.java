package com.app.core.framework.base.di;

import android.app.Application;

import app.base.ui.AppStatus;
import dagger.Component;

/** The app's component graph; dagger-compiler generates DaggerAppComponent from it. */
@Component(modules = AppModule.class)
public interface AppComponent {
    /**
     * Both come from AppModule.
     */
    Application application();

    AppStatus appStatus();
}
