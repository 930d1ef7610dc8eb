/*
 * Tests AdInfo under Robolectric: reading its parameters and ecpm, the status and state changes
 * that follow load, show, close and failure calls, the click and late-callback guards, JSON round
 * trips, pause timing, and the static trackEvent path that only reports once a splash config for
 * the sid exists. Results are read from ShadowLog messages under fixed tags, and the main looper
 * is idled or advanced to run posted work and move the clock.
 */
package app.ad.splash;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.util.ArrayMap;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import app.ad.common.config.splash.SplashConfigManager;

@RunWith(RobolectricTestRunner.class)
public class AdInfoTest {

    /**
     * Only the type varies; sid "s1" is the one the tracking test registers a config for and the
     * one the failure record must carry.
     */
    private static AdInfo info(String type) {
        HashMap<String, String> params = new HashMap<>();
        params.put("id", "9");
        params.put("status", "1");
        params.put("agent", "a");
        params.put("sid", "s1");
        params.put("type", type);
        return new AdInfo(params);
    }

    /**
     * Keeps only the message text for the tag, in the order it was logged.
     */
    private static List<String> logs(String tag) {
        return ShadowLog.getLogsForTag(tag).stream().map(l -> l.msg).collect(Collectors.toList());
    }

    @Test
    public void paramsAndStatusMachine() {
        AdInfo ad = info("splash");
        // With no extraParams the ecpm reads as 0; once "ecpm" is "30" it parses to 30.
        assertEquals(0, ad.getEcpm());
        ad.extraParams = new ArrayMap<>();
        ad.extraParams.put("ecpm", "30");
        assertEquals(30, ad.getEcpm());
        assertTrue(ad.isVideoLikeType());
        assertFalse(info("minivideo").isVideoLikeType());

        // Showing before loading is ignored, so the status stays STATUS_INIT.
        ad.markShown();
        assertEquals(AdInfo.STATUS_INIT, ad.getStatus());
        ad.markLoaded();
        ad.updateShowing();
        assertEquals(AdInfo.STATUS_SHOWING, ad.getStatus());
        ad.markShown();
        // After a show, markShown writes "6" into the status parameter.
        assertEquals("6", ad.getStringParam("status"));
        // Asking for LOADDATA after the ad has shown leaves adState at LOADSUCC.
        ad.changeState(AdInfo.AdState.LOADDATA);
        assertEquals(AdInfo.AdState.LOADSUCC, ad.adState);

        ad.statusCode = AdInfo.STATUS_READY;
        // closeAd posts its change, so the status stays READY until the main looper runs.
        ad.closeAd();
        assertEquals(AdInfo.STATUS_READY, ad.getStatus());
        shadowOf(getMainLooper()).idle();
        assertEquals(AdInfo.STATUS_CLOSE, ad.getStatus());

        AdInfo failed = info("splash");
        failed.onFail("40", "no fill");
        failed.onFail("41", "no fill");
        // The first failure wins: agent "a", type "splash" and code "40" give "a_splash_40", and
        // the second call with "41" changes nothing.
        assertEquals("a_splash_40", failed.errorMsg);
        assertEquals(AdInfo.STATUS_FAILED, failed.getStatus());
        assertEquals("s1", failed.getLastFailure().sid);
    }

    @Test
    public void clicksGuardsJsonAndPauseTime() {
        AdInfo ad = info("banner");
        ad.onClick();
        ad.onClick();
        ad.onClick();
        ad.onClick();
        // Four clicks produce exactly two log lines, one starting "click" and one starting
        // "multiClick".
        assertEquals(Arrays.asList("click", "multiClick"), logs("AdEventRecorder").stream().map(m -> m.split(" ")[0]).collect(Collectors.toList()));

        ad.markLoaded();
        ad.openSuccess2();
        ad.onReward();
        ad.onFailure("1", "late");
        // Once the open has succeeded, a reward and a late failure are both ignored: the status
        // stays SHOWN and ADManager logs neither onADReward nor openFail.
        assertEquals(AdInfo.STATUS_SHOWN, ad.getStatus());
        assertTrue(logs("ADManager").stream().noneMatch(m -> m.startsWith("onADReward") || m.startsWith("openFail")));

        AdInfo copy = new AdInfo();
        // updateFromJson refuses the JSON that toJsonString produced and an empty object, but
        // takes a flat object with id, status and sid; status "3" maps to STATUS_READY and the sid
        // is written back as "ad_sid".
        assertFalse(copy.updateFromJson(ad.toJsonString()));
        assertFalse(copy.updateFromJson("{}"));
        assertTrue(copy.updateFromJson("{\"id\":\"4\",\"status\":\"3\",\"sid\":\"s4\"}"));
        assertEquals(AdInfo.STATUS_READY, copy.getStatus());
        assertTrue(copy.toJsonString().contains("\"ad_sid\":\"s4\""));

        // 300 ms of main-looper time becomes exactly 300 ms of pause time.
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(300));
        copy.accumulatePauseTime();
        assertEquals(300, copy.getPauseTime());
    }

    @Test
    public void trackEventNeedsConfigAndCapsDuration() {
        SplashConfigManager manager = SplashAdManager.getInstance().getConfigManager(RuntimeEnvironment.getApplication());
        // The manager is a single instance; a later call with a null context returns the same one.
        assertSame(manager, SplashAdManager.getInstance().getConfigManager(null));

        // A sid with no config produces no tracking events.
        AdInfo.trackEvent("unknown", AdInfo.AdState.SHOW, "other");
        assertTrue(logs("TrackManager").isEmpty());

        manager.addConfig(new SplashConfigManager.SplashConfig("s1", "splash", "gdt", "c1", 12));
        AdInfo.trackEvent("s1", AdInfo.AdState.DEFAULT, "splash");
        // 250 s pass between load and load success, yet the loaded event reports duration=100000
        // for gdt_c1, so the measured time is capped.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(250));
        AdInfo.trackEvent("", AdInfo.AdState.LOADSUCC, "splash");
        AdInfo.trackEvent("s1", AdInfo.AdState.SHOW, "splash");
        List<String> events = logs("TrackManager");
        // Three calls produce four events in the order load, loaded, self, ad.
        assertEquals(4, events.size());
        assertTrue(events.get(0).startsWith("dnwx_load_ad"));
        assertTrue(events.get(1).startsWith("dnwx_loaded_ad") && events.get(1).contains("gdt_c1_duration=100000"));
        assertTrue(events.get(2).startsWith("dnwx_self_ad"));
        assertTrue(events.get(3).startsWith("dnwx_ad"));
        assertEquals("s1 reportSuccess", logs("EventReporter").get(1));
    }
}
