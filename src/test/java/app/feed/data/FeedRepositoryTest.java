/*
 * Runs FeedRepository against a MockWebServer whose address is passed in through the
 * "feed.base.url" system property, with RxJava io work moved onto the calling thread. The tests
 * cover session parameters on feed requests, empty or missing payloads, the time-limited category
 * cache, and the pendingFeeds queue and string feed cache used by the prefetch and cached-load
 * paths. Each test first resets the session and empties pendingFeeds, because both are static
 * state shared with the repository.
 */
package app.feed.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import app.main.core.config.SessionConfig;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.rxkotlin.SubscribersKt;
import io.reactivex.schedulers.Schedulers;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.concurrent.TimeUnit;
import kotlin.Unit;
import okhttp3.HttpUrl;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class FeedRepositoryTest {
    /**
     * A two-item page in which the second item has no title, used to check that a missing title
     * becomes "".
     */
    private static final String PAGE = "{\"payload\":{\"list\":[{\"id\":\"1\",\"title\":\"a\"},{\"id\":\"2\"}]}}";

    /**
     * One server serves the whole class, so a request not taken in one test would be seen by the
     * next.
     */
    private static final MockWebServer server = new MockWebServer();

    private final FeedRepository repo = FeedRepository.instance;

    @BeforeClass
    public static void startServer() throws Exception {
        server.start();
        System.setProperty("feed.base.url", server.url("/").toString());
    }

    private static RecordedRequest take() throws InterruptedException {
        // Waits at most 10 s and fails with a message instead of returning null.
        RecordedRequest request = server.takeRequest(10, TimeUnit.SECONDS);
        assertNotNull("no request reached the server", request);
        return request;
    }

    @AfterClass
    public static void stopServer() throws Exception {
        server.shutdown();
    }

    @Before
    public void setUp() {
        // io work runs on the calling thread, so fire-and-forget calls are done when they return
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        SessionConfig session = SessionConfig.instance;
        session.setLsn("l1");
        session.setUid("u1");
        session.setChannel("c1");
        session.setDeviceId("d1");
        session.setToken(null);
        synchronized (FeedRepository.pendingFeeds) {
            FeedRepository.pendingFeeds.clear();
        }
    }

    @After
    public void tearDown() {
        // Restores the default schedulers so the trampoline does not carry over into other test
        // classes.
        RxJavaPlugins.reset();
    }

    @Test
    public void fetchFeedsSendsSessionAndPreparesEachFeed() throws Exception {
        server.enqueue(new MockResponse().setBody(PAGE));
        List<Feed> feeds = repo.fetchFeeds().blockingFirst();
        assertEquals(2, feeds.size());
        assertEquals("", feeds.get(1).getTitle());
        HttpUrl url = take().getRequestUrl();
        assertEquals("l1", url.queryParameter("lsn"));
        assertEquals("u1", url.queryParameter("uid"));
        assertEquals("c1", url.queryParameter("channel"));
        assertEquals("d1", url.queryParameter("deviceId"));
        // A null token is still sent, as an empty "token" parameter.
        assertEquals("", url.queryParameter("token"));

        server.enqueue(new MockResponse().setBody("{\"payload\":{}}"));
        server.enqueue(new MockResponse().setBody("{}"));
        // A payload without a list and an empty body both yield an empty list; the tab id goes out
        // as "cate".
        assertTrue(repo.fetchFeedsByTab("t1").blockingFirst().isEmpty());
        assertEquals("t1", take().getRequestUrl().queryParameter("cate"));
        assertTrue(repo.fetchFeeds().blockingFirst().isEmpty());
        // Drains the second request so it is not left on the shared server for a later test.
        take();
    }

    @Test
    public void fetchCategoriesUsesCacheOnlyWhileFresh() throws Exception {
        List<NewsCategory> cached = Collections.emptyList();
        FeedRepository.categoryCache.put(cached);
        int before = server.getRequestCount();
        // While the cached list is fresh it is returned with no request.
        assertEquals(cached, repo.fetchCategories().blockingFirst());
        assertEquals(before, server.getRequestCount());

        // Ten minutes on the system clock make the cache stale, so the next call goes to
        // /news/catas, and the cache then reads null.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(10));
        server.enqueue(new MockResponse().setBody("{\"list\":[{\"id\":\"7\",\"name\":\"n\"}]}"));
        List<NewsCategory> fetched = repo.fetchCategories().blockingFirst();
        assertEquals("n", fetched.get(0).getName());
        assertEquals("/news/catas", take().getRequestUrl().encodedPath());
        assertEquals(null, FeedRepository.categoryCache.get());
    }

    @Test
    public void prefetchQueuesAndCachesPagesUpToFive() throws Exception {
        String key = FeedRepository.getCacheKey(repo);
        repo.getFeedCache().put(key, "");
        // An empty cached string makes the cached load fail with NoSuchElementException instead of
        // emitting a list.
        Throwable error = repo.loadCachedFeeds().test().errors().get(0);
        assertTrue(error instanceof NoSuchElementException);

        server.enqueue(new MockResponse().setBody(PAGE));
        repo.prefetchFeeds();
        take();
        // One prefetch makes one request, queues the page on pendingFeeds, and writes the page
        // JSON, including "title":"a", into the cache.
        assertEquals(1, FeedRepository.pendingFeeds.size());
        assertTrue(repo.getFeedCache().get(key).contains("\"title\":\"a\""));

        repo.getFeedCache().put(key, "[{\"id\":\"3\"}]");
        List<Feed> restored = repo.loadCachedFeeds().blockingFirst();
        assertEquals(1, restored.size());
        // A cached item without a title comes back with "" as its title.
        assertEquals("", restored.get(0).getTitle());

        // the subscription FeedRepository makes at class load queues the cached page
        SubscribersKt.subscribeBy(repo.loadCachedFeeds(), ErrorLogger.instance, () -> Unit.INSTANCE,
                FeedCacheAdder.instance);
        // This subscription adds the restored page, bringing the queue to 2.
        assertEquals(2, FeedRepository.pendingFeeds.size());

        // Three more pages fill the queue to 5, and prefetchFeeds then sends no request, so five
        // queued pages is the limit.
        for (int i = 0; i < 3; i++) {
            FeedRepository.pendingFeeds.add(restored);
        }
        int before = server.getRequestCount();
        repo.prefetchFeeds();
        assertEquals(before, server.getRequestCount());
    }
}
