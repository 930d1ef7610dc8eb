package app.config.remote;

/** Holds the remote config once it is loaded; null until then. */
public final class ConfigRepository {

    public static final ConfigRepository INSTANCE = new ConfigRepository();

    /**
     * This is volatile so that a config set by the loading thread is visible elsewhere. Readers
     * must handle null.
     */
    private volatile RemoteConfig config;

    private ConfigRepository() {
    }

    public final RemoteConfig getConfig() {
        return config;
    }

    public final void setConfig(RemoteConfig config) {
        this.config = config;
    }
}
