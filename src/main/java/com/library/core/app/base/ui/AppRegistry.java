package com.library.core.app.base.ui;

/**
 * Where the host app registers its delegate for features that call back into it.
 */
public final class AppRegistry {
    private static final AppRegistry instance = new AppRegistry();

    /**
     * volatile, so a delegate set on one thread is seen by the others; it stays null until the
     * host sets one.
     */
    private volatile Object delegate;

    private AppRegistry() {
    }

    public static AppRegistry getInstance() {
        return instance;
    }

    public Object delegate() {
        return delegate;
    }

    public void setDelegate(Object delegate) {
        this.delegate = delegate;
    }
}
