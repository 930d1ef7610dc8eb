/*
 * Success callback for the cache load started when FeedRepository is initialised. It queues the
 * feeds read from disk as one batch in the repository's pending list.
 */
package app.feed.data;

import app.strings.EncodedStrings;
import app.main.core.news.log.AppLogger;
import java.util.LinkedList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FeedCacheAdder extends Lambda implements Function1 {
    public static final FeedCacheAdder instance = new FeedCacheAdder();

    public FeedCacheAdder() {
        super(1);
    }

    public final void queueFeeds(List<? extends Feed> list) {
        // Empty batches are dropped, so only non-empty lists reach pendingFeeds from here; unlike
        // FeedCacheWriter, nothing is written back to disk.
        if (!list.isEmpty()) {
            AppLogger.instance.getLogger().d(EncodedStrings.feedPrefetchLogTag() + " [" + list.size() + "]");
            FeedRepository feedRepository = FeedRepository.instance;
            LinkedList pendingFeeds = FeedRepository.getPendingFeeds(feedRepository);
            // Each access to pendingFeeds in these files locks on the list itself.
            synchronized (pendingFeeds) {
                pendingFeeds.add(list);
            }
        }
    }

    @Override
    public Object invoke(Object obj) {
        queueFeeds((List) obj);
        return Unit.INSTANCE;
    }
}
