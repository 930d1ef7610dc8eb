package app.feed.data;

import android.content.Context;

/**
 * Builds the feed disk cache in the app's private storage.
 */
public final class FeedCacheBuilder {
    private final Context context;

    public FeedCacheBuilder(Context context) {
        this.context = context;
    }

    public FeedCache build() {
        // Each build wraps the same "feed_cache" file, so caches built twice share entries.
        return new FeedCache(context.getSharedPreferences("feed_cache", Context.MODE_PRIVATE));
    }
}
