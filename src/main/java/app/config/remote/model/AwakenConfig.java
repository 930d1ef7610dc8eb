package app.config.remote.model;

/** Remote switch for the awaken (launch) behaviour. */
public final class AwakenConfig {

    /**
     * The value is fixed at construction, so a changed remote switch needs a new AwakenConfig.
     */
    private final boolean enabled;

    public AwakenConfig(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
