package app.config.remote;

import app.config.remote.model.AwakenConfig;
import app.config.remote.model.TabsConfig;

/**
 * The remote config. The awaken entry can be present with no value, so its presence is kept apart
 * from the value.
 */
public final class RemoteConfig {

    /**
     * Check this flag before the value: the flag can be true while awakenConfig is null, meaning
     * the entry came with no value.
     */
    private final boolean hasAwakenConfig;
    private final AwakenConfig awakenConfig;
    private final TabsConfig tabsConfig;

    /**
     * The three values are stored as given, and nothing checks that the flag and awakenConfig
     * agree.
     */
    public RemoteConfig(boolean hasAwakenConfig, AwakenConfig awakenConfig, TabsConfig tabsConfig) {
        this.hasAwakenConfig = hasAwakenConfig;
        this.awakenConfig = awakenConfig;
        this.tabsConfig = tabsConfig;
    }

    public final boolean hasAwakenConfig() {
        return hasAwakenConfig;
    }

    public final AwakenConfig getAwakenConfig() {
        return awakenConfig;
    }

    public final TabsConfig getTabsConfig() {
        return tabsConfig;
    }
}
