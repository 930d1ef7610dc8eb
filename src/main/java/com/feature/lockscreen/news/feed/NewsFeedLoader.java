/*
 * Builds a deferred Observable that yields one NewsFeedEntry per page emitted by FeedRepository.
 * The category is chosen on subscription, and a main-feed request may be served from
 * FeedRepository's queue of pending pages before any fetch.
 */
package com.feature.lockscreen.news.feed;

import androidx.fragment.app.FragmentActivity;

import app.feed.data.Feed;
import app.feed.data.FeedRepository;
import com.feature.lockscreen.common.config.model.NewsFeedConfig;
import io.reactivex.BackpressureStrategy;
import io.reactivex.rxjava3.core.Observable;
import java.util.LinkedList;
import java.util.List;

/**
 * Loads one page of a news feed from FeedRepository. A non-empty category overrides the config's.
 * With usePrefetched, a main-feed page that FeedRepository already queued is taken first.
 */
public final class NewsFeedLoader {
    private final String category;

    private final NewsFeedConfig config;

    private final boolean usePrefetched;

    public NewsFeedLoader(FragmentActivity activity, String category, NewsFeedConfig config, boolean usePrefetched) {
        this.category = category;
        this.config = config;
        this.usePrefetched = usePrefetched;
    }

    public Observable<NewsFeedEntry> load() {
        // defer runs the choice on each subscription, so a later subscriber may take the next
        // queued page or fetch anew.
        return Observable.defer(() -> {
            // For example, category "" with config category "sports" gives "sports", while
            // category "tech" wins over any config.
            String cate = category.isEmpty() ? config.getCategory() : category;
            if (cate.isEmpty() && usePrefetched) {
                LinkedList<List<Feed>> queue = FeedRepository.pendingFeeds;
                List<Feed> page;
                // The queue is shared, so polling under its lock keeps two loaders from taking the
                // same page.
                synchronized (queue) {
                    page = queue.poll();
                }
                if (page != null) {
                    return Observable.just(new NewsFeedEntry(page));
                }
            }
            FeedRepository repository = FeedRepository.instance;
            io.reactivex.Observable<List<Feed>> feeds = cate.isEmpty()
                    ? repository.fetchFeeds() : repository.fetchFeedsByTab(cate);
            // The RxJava 2 stream becomes an RxJava 3 Observable through its Flowable, buffering
            // items until they are consumed.
            return Observable.fromPublisher(feeds.toFlowable(BackpressureStrategy.BUFFER)).map(NewsFeedEntry::new);
        });
    }
}
