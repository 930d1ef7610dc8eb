package app.core.ad.feed.data.config;

import app.ad.splash.AdInfo;

/**
 * An ad to load: its info and the key its source is cached under (empty when the source is not shared).
 */
public class AdData {

    /**
     * Nothing here rejects null; an empty key is what marks an unshared source.
     */
    private final String cacheKey;
    private final AdInfo adInfo;

    public AdData(String cacheKey, AdInfo adInfo) {
        this.cacheKey = cacheKey;
        this.adInfo = adInfo;
    }

    public String getCacheKey() {
        return cacheKey;
    }

    public AdInfo getAdInfo() {
        return adInfo;
    }
}
