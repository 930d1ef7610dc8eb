package com.app.core.config;

/**
 * Build-wide switches; this is a phone build.
 */
public final class KSConfig {
    public static final KSConfig INSTANCE = new KSConfig();

    /**
     * Fixed at false, so getTABLET always reports a phone build.
     */
    private final boolean TABLET = false;

    private KSConfig() {
    }

    public final boolean getTABLET() {
        return TABLET;
    }
}
