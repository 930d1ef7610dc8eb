package com.common.remote.config.model;

import androidx.lifecycle.MutableLiveData;

/**
 * Holds the current remote config; empty until a config is set.
 */
public final class ConfigStore {
    public static final ConfigStore INSTANCE = new ConfigStore();

    /**
     * No initial value: getValue is null until the first setValue or postValue.
     */
    private final MutableLiveData<AppConfig> config = new MutableLiveData<>();

    private ConfigStore() {
    }

    public final MutableLiveData<AppConfig> getConfig() {
        return config;
    }
}
