/*
 * Loads an ad through the cache instead of handing it over directly. startLoad applies the item's
 * config and registers the loader, and when the inherited task reports LOAD_SUCCESS, the ad source
 * is fetched from the cache and set as the container. Every outcome reaches the caller's consumer,
 * either passed through or as LOAD_SUCCESS or ERROR from loadFromCache.
 */
package app.ad.cache.status;

import kotlin.jvm.internal.Intrinsics;

import app.ad.cache.pool.AdCacheManager;
import app.ad.cache.registry.AdLoaderRegistry;
import app.ad.model.AdSource;
import app.ad.model.AdStatus;
import app.ad.util.source.AdSourcePolicy;
import app.core.ad.feed.data.config.AdData;
import app.core.ad.feed.data.config.AdItem;
import app.core.function.Consumer2;

public final class CachedAdLoader extends BaseAdHandler {
    public final AdItem adItem;
    public final AdData adData;
    public final Consumer2<AdStatus, String> consumer;

    public CachedAdLoader(AdItem item, AdData data, Consumer2<AdStatus, String> consumer) {
        super(data);
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(consumer, "consumer");
        this.adItem = item;
        this.adData = data;
        this.consumer = consumer;
    }

    public final void startLoad() {
        applyConfig(this.adItem.getConfig());
        AdLoaderRegistry.Companion.getInstance().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        cancelTimeout();
        AdLoaderRegistry.Companion.getInstance().unregister(this);
    }

    @Override
    public AdData getAdItem() {
        return this.adData;
    }

    @Override
    public void onAdStatusChanged(AdStatus adStatus, String desc) {
        Intrinsics.checkNotNullParameter(adStatus, "adStatus");
        Intrinsics.checkNotNullParameter(desc, "desc");
        // A successful load is not forwarded as is; loadFromCache reports success only if a source
        // is really obtained, and ERROR otherwise.
        if (adStatus == AdStatus.LOAD_SUCCESS) {
            loadFromCache();
        } else {
            this.consumer.accept(adStatus, desc);
        }
    }

    @Override
    public void setContainer(AdSource container) {
        super.setContainer(container);
        // Once a source is attached, the pending timeout is cancelled so a loaded ad does not time
        // out later; a null container leaves the timeout running.
        if (container != null) {
            cancelTimeout();
        }
    }

    public final boolean loadFromCache() {
        AdCacheManager.Companion cacheManager = AdCacheManager.Companion;
        boolean hasCache = cacheManager.getInstance().hasCache(getAdItem());
        boolean success = false;
        AdSource source = null;
        String message = "";
        if (hasCache) {
            // Shared ads reuse the pooled source for the cache key, which may be missing; other
            // ads get a new AdSource wrapping the ad data.
            if (AdSourcePolicy.isShared(getAdItem())) {
                source = cacheManager.getInstance().getSource(getAdItem().getCacheKey());
            } else {
                source = new AdSource(getAdItem(), null, 2, null);
            }
            if (source == null) {
                message = "获取广告源失败";
            } else {
                setContainer(source);
                success = true;
            }
        } else {
            message = "获取缓存失败";
        }
        // Example: the cache exists but the shared source is missing, so ERROR goes out with the
        // source-failure message and the method returns false.
        this.consumer.accept(success ? AdStatus.LOAD_SUCCESS : AdStatus.ERROR, message);
        return success;
    }
}
