/*
 * Success callback for FeedRepository.prefetchFeeds. Each non-empty fetched batch is queued in
 * pendingFeeds and also saved to disk through saveFeeds.
 */
package app.feed.data;

import java.util.LinkedList;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FeedCacheWriter extends Lambda implements Function1 {
    public static final FeedCacheWriter instance = new FeedCacheWriter();

    public FeedCacheWriter() {
        super(1);
    }

    public final void writeFeeds(List<? extends Feed> list) {
        if (!list.isEmpty()) {
            FeedRepository feedRepository = FeedRepository.instance;
            LinkedList pendingFeeds = FeedRepository.getPendingFeeds(feedRepository);
            synchronized (pendingFeeds) {
                pendingFeeds.add(list);
                // saveFeeds only schedules the write on the io scheduler, so this lock is not held
                // while the JSON is serialised or stored.
                FeedRepository.saveFeedsVia(feedRepository, list);
            }
        }
    }

    @Override
    public Object invoke(Object obj) {
        writeFeeds((List) obj);
        return Unit.INSTANCE;
    }
}
