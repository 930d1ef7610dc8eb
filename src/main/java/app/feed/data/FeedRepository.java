/*
 * Singleton data layer for the news feed: it calls the remote FeedService with session values from
 * SessionConfig and keeps feed batches in the in-memory pendingFeeds queue. It also stores
 * prefetched batches as JSON in a disk FeedCache under one key. Loading the class starts an
 * asynchronous read of that cache, and the result is queued like a fetched batch. prefetchFeeds
 * fetches more only while fewer than five batches are queued. The service and the cache are
 * created lazily on first use.
 */
package app.feed.data;

import android.annotation.SuppressLint;

import app.strings.EncodedStrings;
import app.common.base.util.cache.memory.TtlCache;
import app.main.core.config.SessionConfig;
import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.schedulers.Schedulers;
import java.util.LinkedList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import jsonkit.core.gson.GsonQuick;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;

public final class FeedRepository {
    /**
     * Queue of feed batches, one list per cache load or prefetch; prefetchFeeds compares its size
     * against five.
     */
    public static final LinkedList<List<Feed>> pendingFeeds;

    public static final Lazy<FeedService> serviceLazy;

    public static final Lazy<FeedCache> cacheLazy;

    public static final String cacheKey;

    public static final FeedRepository instance;

    public static final TtlCache<List<NewsCategory>> categoryCache;

    public FeedRepository() {
    }

    static {
        // instance must be assigned first because loadCachedFeeds is called on it below. The cache
        // read runs on an io thread, and that thread blocks on this class's initialisation until
        // the static block ends, so cacheKey and the lazies are assigned before it reads them.
        instance = new FeedRepository();
        serviceLazy = LazyKt.lazy(FeedServiceFactory.instance);
        pendingFeeds = new LinkedList<>();
        cacheLazy = LazyKt.lazy(FeedCacheFactory.instance);
        SubscribersKt.subscribeBy(
                instance.loadCachedFeeds(),
                ErrorLogger.instance,
                // nothing to do on completion
                () -> Unit.INSTANCE,
                FeedCacheAdder.instance);
        cacheKey = EncodedStrings.feedCacheKey();
        // Category results stay valid for ten minutes, which is 600,000 ms.
        categoryCache = new TtlCache<>(TimeUnit.MINUTES.toMillis(10L));
    }

    /**
     * These static accessors ignore their argument and expose the repository's state to the
     * callback classes in this package.
     */
    public static final void saveFeedsVia(FeedRepository feedRepository, List list) {
        feedRepository.saveFeeds(list);
    }

    public static final String getCacheKey(FeedRepository feedRepository) {
        return cacheKey;
    }

    public static final LinkedList getPendingFeeds(FeedRepository feedRepository) {
        return pendingFeeds;
    }

    public static final FeedCache getFeedCacheOf(FeedRepository feedRepository) {
        return feedRepository.getFeedCache();
    }

    public final void saveFeeds(List<? extends Feed> list) {
        // An empty list is never written here, so an empty fetch cannot replace stored feeds.
        if (list.isEmpty()) {
            return;
        }

        Observable<Integer> observable = Observable.create(new ObservableOnSubscribe<Integer>() {

            @Override
            public void subscribe(ObservableEmitter<Integer> emitter) {
                try {
                    FeedRepository repository = FeedRepository.instance;
                    FeedCache feedCache = FeedRepository.getFeedCacheOf(repository);
                    String key = FeedRepository.getCacheKey(repository);
                    // Serialisation and the store both run on an io thread through subscribeOn
                    // below, and the emitted value is the number of feeds saved.
                    String json = GsonQuick.getGson().toJson(list);
                    feedCache.put(key, json);
                    if (!emitter.isDisposed()) {
                        emitter.onNext(list.size());
                        emitter.onComplete();
                    }
                } catch (Exception e) {
                    if (!emitter.isDisposed()) {
                        emitter.onError(e);
                    }
                }
            }
        });
        SubscribersKt.subscribeBy(
                observable.subscribeOn(Schedulers.io()),
                error -> {
                    // same handling as a subscriber without an error callback
                    RxJavaPlugins.onError(new OnErrorNotImplementedException(error));
                    return Unit.INSTANCE;
                },
                // nothing to do on completion
                () -> Unit.INSTANCE,
                FeedCountLogger.instance);
    }

    /**
     * A null token becomes an empty string, so requests receive a non-null token argument.
     */
    public final String getSessionToken() {
        String token = SessionConfig.instance.getToken();
        if (token != null) {
            return token;
        }

        return "";
    }

    public final String getDeviceId() {
        return SessionConfig.instance.getDeviceId();
    }

    public final Observable<List<Feed>> loadCachedFeeds() {
        return Observable.create(CachedFeedReader.instance).subscribeOn(Schedulers.io());
    }

    public final FeedCache getFeedCache() {
        return cacheLazy.getValue();
    }

    public final Observable<List<NewsCategory>> fetchCategories() {
        SessionConfig sessionConfig = SessionConfig.instance;
        String lsn = sessionConfig.getLsn();
        String uid = sessionConfig.getUid();
        String channel = sessionConfig.getChannel();
        // A cached category list within its ten-minute lifetime is returned without a request,
        // although the session values above are read either way.
        List<NewsCategory> cached = categoryCache.get();
        if (cached != null) {
            return Observable.just(cached);
        }
        return getService().getNewsCatas(lsn, uid, getDeviceId(), getSessionToken(), channel).map(CategoryListUnwrapper.instance);
    }

    @SuppressLint("CheckResult")
    public final void prefetchFeeds() {
        synchronized (pendingFeeds) {
            // With five or more queued batches no request is made; the lock covers only this
            // check, not the fetch.
            if (pendingFeeds.size() >= 5) {
                return;
            }
        }
        SubscribersKt.subscribeBy(
                fetchFeeds(),
                ErrorIgnorer.instance,
                // nothing to do on completion
                () -> Unit.INSTANCE,
                FeedCacheWriter.instance);
    }

    /**
     * Sends the same request as fetchFeeds but for one category tab. Feeds arrive prepared through
     * the same extractor, and a missing payload gives an empty list.
     */
    public final Observable<List<Feed>> fetchFeedsByTab(String tabCate) {
        SessionConfig sessionConfig = SessionConfig.instance;
        String lsn = sessionConfig.getLsn();
        String uid = sessionConfig.getUid();
        String channel = sessionConfig.getChannel();
        return getService().getFeedsWithCate(lsn, uid, tabCate, getDeviceId(), getSessionToken(), channel).map(FeedResponseExtractor.instance);
    }

    public final FeedService getService() {
        return serviceLazy.getValue();
    }

    public final Observable<List<Feed>> fetchFeeds() {
        SessionConfig sessionConfig = SessionConfig.instance;
        String lsn = sessionConfig.getLsn();
        String uid = sessionConfig.getUid();
        String channel = sessionConfig.getChannel();
        return getService().getFeeds(lsn.toString(), uid, getDeviceId(), getSessionToken(), channel).map(FeedResponseExtractor.instance);
    }

    public interface FeedDataSource {
        Observable<List<Feed>> fetchFeedPage(int page, int pageSize);

        Observable<List<NewsCategory>> getCategories();
    }
}
