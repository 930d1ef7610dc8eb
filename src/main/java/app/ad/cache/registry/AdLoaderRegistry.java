/*
 * Process-wide list of loaders; dispatch sends one status to each registered loader whose ad data
 * has the same cache key.
 */
package app.ad.cache.registry;

import android.text.TextUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.ad.cache.status.AdStatusHandler;
import app.ad.model.AdStatus;

/**
 * The loaders waiting for ads; the cache pool dispatches the status of a cache key to those loading it.
 */
public final class AdLoaderRegistry {

    public static final Companion Companion = new Companion();
    private static final AdLoaderRegistry instance = new AdLoaderRegistry();

    /**
     * Copy-on-write so dispatch iterates a snapshot while loaders register or unregister during
     * the loop.
     */
    private final List<AdStatusHandler> loaders = new CopyOnWriteArrayList<>();

    public void register(AdStatusHandler loader) {
        // The contains check keeps a loader from being listed, and so notified, twice.
        if (!loaders.contains(loader)) {
            loaders.add(loader);
        }
    }

    public void unregister(AdStatusHandler loader) {
        loaders.remove(loader);
    }

    public void dispatch(String cacheKey, AdStatus adStatus, String desc) {
        for (AdStatusHandler loader : loaders) {
            // TextUtils.equals treats two nulls as equal, so a null key reaches loaders whose
            // cache key is also null.
            if (TextUtils.equals(cacheKey, loader.getAdData().getCacheKey())) {
                loader.setAdStatus(adStatus, desc);
            }
        }
    }

    public static final class Companion {

        public AdLoaderRegistry getInstance() {
            return instance;
        }
    }
}
