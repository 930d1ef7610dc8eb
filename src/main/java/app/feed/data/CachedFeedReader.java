/*
 * Reads the feed list stored as JSON in the repository's disk cache and emits it once, for
 * FeedRepository.loadCachedFeeds. It looks up the value under the repository's cacheKey and fails
 * with NoSuchElementException when nothing is stored. Otherwise it parses the JSON into Feed
 * objects, calls prepare on each, and emits the list followed by completion.
 */
package app.feed.data;

import app.strings.EncodedStrings;
import app.main.core.news.log.AppLogger;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;
import jsonkit.core.gson.GsonQuick;
import kotlin.collections.CollectionsKt;

public final class CachedFeedReader<T> implements ObservableOnSubscribe {
    public static final CachedFeedReader instance = new CachedFeedReader();

    public CachedFeedReader() {
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        try {
            FeedRepository feedRepository = FeedRepository.instance;
            String json = FeedRepository.getFeedCacheOf(feedRepository).get(FeedRepository.getCacheKey(feedRepository));
            boolean isEmpty = true;
            if (json != null && json.length() != 0) {
                isEmpty = false;
            }
            // A null string and a zero-length string both count as empty, and the error message
            // carries the cache key.
            if (isEmpty) {
                if (!emitter.isDisposed()) {
                    emitter.onError(new NoSuchElementException(FeedRepository.getCacheKey(feedRepository) + " is empty"));
                }
                return;
            }
            List feeds = GsonQuick.fromJsonList(json, Feed.class);
            if (feeds != null) {
                Iterator it = feeds.iterator();
                while (it.hasNext()) {
                    ((Feed) it.next()).prepare();
                }
            }
            // Parsing can return null; the emitted list is then empty rather than null, so
            // subscribers never receive null.
            if (feeds == null) {
                feeds = CollectionsKt.emptyList();
            }
            if (!emitter.isDisposed()) {
                emitter.onNext(feeds);
                emitter.onComplete();
                AppLogger.instance.getLogger().d(EncodedStrings.feedCacheReadLogTag() + " [" + feeds.size() + "]");
            }
        } catch (Exception e) {
            // Failures in the cache read or in parsing become onError, which is skipped once the
            // subscriber has disposed.
            if (!emitter.isDisposed()) {
                emitter.onError(e);
            }
        }
    }
}
