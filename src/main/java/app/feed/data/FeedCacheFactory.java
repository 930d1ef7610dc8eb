/*
 * Supplies FeedRepository.cacheLazy: the FeedCache is built from the application context on the
 * first getFeedCache call, not when the repository class loads.
 */
package app.feed.data;

import app.common.base.util.android.context.AppContextHolder;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FeedCacheFactory extends Lambda<FeedCache> implements Function0<FeedCache> {
    public static final FeedCacheFactory instance = new FeedCacheFactory();

    public FeedCacheFactory() {
        super(0);
    }

    @Override
    public final FeedCache invoke() {
        return new FeedCacheBuilder(AppContextHolder.instance.getContext()).build();
    }
}
