/*
 * Checks CachedAdLoader against AdCacheManager's shared pool: which LOAD_SUCCESS reports are
 * served from a cached source, which fail, and that other statuses reach the callback unchanged. A
 * second test covers the open timeout on the main looper and how destroying a loader stops it.
 */
package app.ad.cache.status;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.ad.cache.pool.AdCacheManager;
import app.ad.model.AdSource;
import app.ad.model.AdStatus;
import app.ad.splash.AdInfo;
import app.core.ad.feed.data.config.AdConfig;
import app.core.ad.feed.data.config.AdData;
import app.core.ad.feed.data.config.AdItem;

@RunWith(RobolectricTestRunner.class)
public class CachedAdLoaderTest {

    /**
     * JUnit makes a new instance for each test method, so each test starts with an empty list.
     */
    private final List<String> got = new ArrayList<>();

    private static AdInfo info(String status) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "7");
        params.put("status", status);
        return new AdInfo(params);
    }

    private CachedAdLoader loader(String key, AdInfo info, long timeout) {
        // Every loader reports to the same list as "status:detail", so one list keeps the order of
        // all reports.
        return new CachedAdLoader(new AdItem(new AdConfig(timeout)), new AdData(key, info), (s, d) -> got.add(s + ":" + d));
    }

    @Test
    public void loadSuccessIsAnsweredFromCacheAndOtherStatusesPassThrough() {
        AdInfo ready = info("3");
        CachedAdLoader shared = loader("k1", ready, 0);
        shared.startLoad();
        AdSource pooled = new AdSource(shared.adData, null);
        // The pool returns this exact source for key k1, and getContainer gives the same instance.
        AdCacheManager.Companion.getInstance().putSource("k1", pooled);
        assertSame(pooled, shared.getContainer());
        shared.setAdStatus(AdStatus.CLOSE, "bye");
        shared.onDestroy();
        // Put back so the k1 loader below, with status "1", finds an entry under its key.
        AdCacheManager.Companion.getInstance().putSource("k1", pooled);

        CachedAdLoader fresh = loader("", ready, 0);
        // An empty key still reports LOAD_SUCCESS, and its container wraps this loader's own
        // AdData.
        fresh.setAdStatus(AdStatus.LOAD_SUCCESS, "");
        assertSame(fresh.adData, fresh.getContainer().getAdData());
        // Nothing is pooled under k2, so this reports the first error text.
        loader("k2", ready, 0).setAdStatus(AdStatus.LOAD_SUCCESS, "");
        loader("k1", info("1"), 0).setAdStatus(AdStatus.LOAD_SUCCESS, "");

        // The first LOAD_SUCCESS comes from the shared loader before its CLOSE. The two ERROR
        // entries come from k2 and from k1 with status "1", in that order.
        assertEquals(Arrays.asList("LOAD_SUCCESS:", "CLOSE:bye", "LOAD_SUCCESS:",
                "ERROR:获取广告源失败", "ERROR:获取缓存失败"), got);
    }

    @Test
    public void openTimeoutReportsErrorUnlessDestroyed() {
        CachedAdLoader waiting = loader("t1", info("1"), 500);
        CachedAdLoader destroyed = loader("t2", info("1"), 500);
        waiting.startLoad();
        destroyed.startLoad();
        destroyed.onDestroy();
        // idleFor advances the main looper's clock 500 ms and runs the delayed work due by then.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
        waiting.onDestroy();
        // Only the loader still alive reports the timeout; the destroyed one stays silent.
        assertEquals(Arrays.asList("ERROR:打开超时"), got);
    }
}
