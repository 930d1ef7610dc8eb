/*
 * Wraps the load settings of one ad position, fixed at construction.
 */
package app.core.ad.feed.data.config;

public class AdItem {

    private final AdConfig config;

    public AdItem(AdConfig config) {
        this.config = config;
    }

    public AdConfig getConfig() {
        return config;
    }
}
