package app.core.ad.feed.data.config;

/**
 * Load settings of an ad position: the open timeout in milliseconds, 0 for none.
 */
public class AdConfig {

    /**
     * The value is not range-checked, so a negative timeout is stored as given.
     */
    private final long openTimeout;

    public AdConfig(long openTimeout) {
        this.openTimeout = openTimeout;
    }

    public long getOpenTimeout() {
        return openTimeout;
    }
}
