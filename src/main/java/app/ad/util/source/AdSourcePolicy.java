package app.ad.util.source;

import android.text.TextUtils;

import app.core.ad.feed.data.config.AdData;

public final class AdSourcePolicy {

    /**
     * An ad with a cache key shares the source cached under that key.
     */
    public static boolean isShared(AdData data) {
        // A null or empty cache key means the ad is not shared.
        return !TextUtils.isEmpty(data.getCacheKey());
    }
}
