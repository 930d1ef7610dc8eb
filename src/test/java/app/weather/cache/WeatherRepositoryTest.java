/*
 * Robolectric tests for WeatherRepository's four loaders: realtime, hourly, minutely and
 * fifteen-day. A fresh KvLite cache entry is served without a request. Otherwise each loader calls
 * the API on a MockWebServer; when both status fields are ok it posts Success and caches the reply
 * under "api:weather:<kind>:<area code>". Any other reply posts a non-success state and saves
 * nothing. Rx schedulers run on the test thread, and resetData sets every state except minutely
 * back to Error.
 */
package app.weather.cache;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.common.lib.core.data.state.Resource;
import app.common.lib.core.storage.kv.KvLite;
import app.common.lib.core.storage.kv.KvRaw;
import app.weather.main.feature.forecast.model.HourlyWeather;
import app.weather.main.feature.forecast.remote.api.WeatherApiProvider;
import arch.livedata.StateLiveData;
import io.reactivex.rxjava3.android.plugins.RxAndroidPlugins;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import jsonkit.core.util.JsonUtils;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class WeatherRepositoryTest {
    /**
     * The common shape of the four loaders, so one loop can exercise them by index.
     */
    interface Load {
        Observable<?> load(String longitude, String latitude, String adCode);
    }

    /**
     * A valid reply: the top-level status and result.data status are both "ok", and timestamp 1700
     * is read back as the hourly timestamp.
     */
    static final String OK = "{\"status\":\"ok\",\"timestamp\":1700,\"result\":{\"data\":{\"status\":\"ok\"}}}";
    final WeatherRepository repo = WeatherRepository.INSTANCE;
    /**
     * kinds, loads and states are parallel by index; the daily state belongs to the "fifteendays"
     * kind.
     */
    final List<String> kinds = Arrays.asList("realtime", "hourly", "minutely", "fifteendays");
    final List<Load> loads = Arrays.asList(repo::getRealTimeWeather, repo::getHourlyWeather,
            repo::getMinutelyWeather, repo::getFifteenDaysWeather);
    final List<StateLiveData<? extends Resource<?>>> states = Arrays.asList(WeatherRepository.realtimeLiveData,
            WeatherRepository.hourlyLiveData, WeatherRepository.minutelyLiveData, WeatherRepository.dailyLiveData);
    MockWebServer server;

    @Before
    public void setUp() throws Exception {
        // Trampoline schedulers make the Rx chains finish inside the test() calls, so the
        // assertions can follow directly.
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        RxAndroidPlugins.setMainThreadSchedulerHandler(s -> Schedulers.trampoline());
        server = new MockWebServer();
        server.start();
        // Points the weather API at the mock server started for this test.
        WeatherApiProvider.setBaseUrl(server.url("/").toString());
        repo.resetData();
        // resetData leaves the minutely state alone, so it is set to Error here to give all four
        // states the same start.
        WeatherRepository.minutelyLiveData.setState(new Resource.Error<>("error", null));
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
        shadowOf(Looper.getMainLooper()).idle(); // deliver posted states before the looper is reset
        RxJavaPlugins.reset();
        RxAndroidPlugins.reset();
    }

    /**
     * Blocks on the async KvLite read; a key that was never saved gives null, which the asserts
     * rely on.
     */
    KvRaw stored(String key) {
        return KvLite.INSTANCE.getAsync().getKvRaw(key).blockingGet();
    }

    @Test
    public void okReplyPostsSuccessAndIsSavedUnderKindAndAreaCode() throws Exception {
        for (int i = 0; i < 4; i++) {
            server.enqueue(new MockResponse().setBody(OK));
            loads.get(i).load("120.1", "30.2", "330100").test().assertValueCount(1);
            // The request path carries the longitude and latitude as lng and lat.
            assertTrue(kinds.get(i), server.takeRequest().getPath().contains("lng=120.1&lat=30.2"));
            assertTrue(kinds.get(i), states.get(i).getState().isSuccess());
            assertTrue(stored("api:weather:" + kinds.get(i) + ":330100").getValue().contains("ok"));
        }
        HourlyWeather hourly = WeatherRepository.hourlyLiveData.getState().getData();
        assertEquals(Long.valueOf(1700), hourly.getTimestamp());
        // An empty area code still posts Success but saves nothing.
        server.enqueue(new MockResponse().setBody(OK));
        repo.getRealTimeWeather("1", "2", "").test().assertValueCount(1);
        assertNull(stored("api:weather:realtime:"));
    }

    @Test
    public void freshCacheIsServedAndStaleCacheAsksTheApi() {
        for (int i = 0; i < 4; i++) {
            // Seeds a cache entry for area code "1" through the normal put, and the loader treats
            // it as fresh.
            String key = "api:weather:" + kinds.get(i) + ":1";
            KvLite.INSTANCE.getAsync().putKv(key, new HourlyWeather("ok", null)).blockingGet();
            loads.get(i).load("1", "2", "1").test().assertValueCount(1);
            // No request reaches the server while the cached entry is fresh.
            assertEquals(kinds.get(i), 0, server.getRequestCount());
            assertTrue(states.get(i).getState().isSuccess());
        }
        // An entry 121 seconds old is already stale and the loader asks the API, so the freshness
        // window is shorter than that.
        long old = System.currentTimeMillis() - 121_000L;
        // Writes the raw entry straight into the "kv_lite" shared preferences so that its time
        // fields can be backdated.
        RuntimeEnvironment.getApplication().getSharedPreferences("kv_lite", Context.MODE_PRIVATE).edit()
                .putString("api:weather:hourly:1", JsonUtils.toJson(
                        new KvRaw("api:weather:hourly:1", "{\"status\":\"ok\"}", 0, old, old, 0L))).commit();
        server.enqueue(new MockResponse().setBody(OK));
        repo.getHourlyWeather("1", "2", "1").test().assertValueCount(1);
        assertEquals(1, server.getRequestCount());
    }

    @Test
    public void anyOtherReplyPostsError() {
        // Three bodies that each fail one check: the inner status is not ok, the outer status is
        // not ok, or there is no result at all. The fourth loader gets HTTP 500.
        String[] bad = {"{\"status\":\"ok\",\"result\":{\"data\":{\"status\":\"no\"}}}",
                "{\"status\":\"no\",\"result\":{\"data\":{\"status\":\"ok\"}}}", "{\"status\":\"ok\"}"};
        for (int i = 0; i < 4; i++) {
            ((StateLiveData) states.get(i)).setState(new Resource.Success<>(null));
            server.enqueue(i < 3 ? new MockResponse().setBody(bad[i]) : new MockResponse().setResponseCode(500));
            // A failed load emits nothing and leaves the entry for area code "9" unsaved.
            loads.get(i).load("1", "2", "9").test().assertNoValues();
            assertFalse(kinds.get(i), states.get(i).getState().isSuccess());
            assertNull(stored("api:weather:" + kinds.get(i) + ":9"));
        }
    }

    @Test
    public void resetDataReturnsAllButMinutelyToError() {
        for (StateLiveData state : states) {
            state.setState(new Resource.Success<>(null));
        }
        repo.resetData();
        // Minutely keeps the Success set above, while the other three states are back to Error.
        assertTrue(WeatherRepository.minutelyLiveData.getState().isSuccess());
        assertTrue(WeatherRepository.realtimeLiveData.getState() instanceof Resource.Error);
        assertTrue(WeatherRepository.hourlyLiveData.getState() instanceof Resource.Error);
        assertTrue(WeatherRepository.dailyLiveData.getState() instanceof Resource.Error);
    }
}
