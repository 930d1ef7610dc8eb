package app.ad.cache.pool;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.ad.cache.registry.AdLoaderRegistry;
import app.ad.model.AdSource;
import app.ad.model.AdStatus;
import app.ad.splash.AdInfo;
import app.core.ad.feed.data.config.AdData;

/**
 * The pool of loaded shared ad sources, by cache key.
 */
public final class AdCacheManager {

    public static final Companion Companion = new Companion();
    private static final AdCacheManager instance = new AdCacheManager();

    private final Map<String, AdSource> sources = new ConcurrentHashMap<>();

    /**
     * An ad is cached once its info is loaded and not yet shown.
     */
    public boolean hasCache(AdData data) {
        // This reads only the ad's info status, never the pool, so a source put for the key
        // doesn't count here.
        AdInfo info = data.getAdInfo();
        return info != null && info.getStatus() == AdInfo.STATUS_READY;
    }

    public AdSource getSource(String key) {
        // ConcurrentHashMap.get throws on a null key, hence the guard.
        return key == null ? null : sources.get(key);
    }

    /**
     * Pools a loaded source and tells the loaders of its key.
     */
    public void putSource(String key, AdSource source) {
        // The source is stored before the dispatch so that a loader told LOAD_SUCCESS finds it
        // with getSource. A null key or source throws, and a second put under a key replaces the
        // first.
        sources.put(key, source);
        AdLoaderRegistry.Companion.getInstance().dispatch(key, AdStatus.LOAD_SUCCESS, "");
    }

    public static final class Companion {

        public AdCacheManager getInstance() {
            return instance;
        }
    }
}
