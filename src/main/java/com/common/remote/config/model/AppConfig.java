package com.common.remote.config.model;

import com.common.remote.config.model.feature.FeatureSwitches;

/**
 * The app's remote config, read from its JSON form; features may be missing.
 */
public class AppConfig {
    /**
     * Null when the config has no features entry; check before use.
     */
    private FeatureSwitches features;

    public FeatureSwitches getFeatures() {
        return features;
    }
}
