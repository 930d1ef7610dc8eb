/*
 * Shows one native ad through an AdViewRenderer subclass that counts createAdData calls. It checks
 * that the ad view is built once and moves between host containers. It also checks that the close
 * button and a host-less container report CLOSE to the right task.
 */
package app.ad.cache.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import adsdk.options.AdViewOptions;
import app.ad.cache.status.CachedAdLoader;
import app.ad.model.AdContainer;
import app.core.ad.feed.data.NativeAdData;
import app.core.ad.feed.data.config.AdConfig;
import app.core.ad.feed.data.config.AdData;
import app.core.ad.feed.data.config.AdItem;

@RunWith(RobolectricTestRunner.class)
public class AdViewRendererTest {

    @Test
    public void buildsOnceReparentsAndClosesTheTask() {
        Context app = RuntimeEnvironment.getApplication();
        List<String> got = new ArrayList<>();
        CachedAdLoader task = new CachedAdLoader(new AdItem(new AdConfig(0)), new AdData("", null), (s, d) -> got.add(s.name()));
        // A one-element array serves as a counter that the anonymous class can change.
        int[] built = {0};
        AdViewRenderer renderer = new AdViewRenderer() {
            @Override
            public NativeAdData createAdData(Context context, String adName, ViewGroup parent, AdViewOptions options) {
                built[0]++;
                return new NativeAdData();
            }

            @Override
            public String getType() {
                return "native";
            }
        };
        FrameLayout host = new FrameLayout(app);
        FrameLayout other = new FrameLayout(app);
        AdContainer container = new AdContainer(host, new AdViewOptions());

        renderer.showNativeAd("feed", container, null, task);
        // The first show builds the view and adds it to host.
        View view = host.getChildAt(0);
        renderer.showNativeAd("feed", new AdContainer(other, null), null, task);
        // Showing again in another container moves the same view there, leaving host empty.
        assertSame(view, other.getChildAt(0));
        assertEquals(0, host.getChildCount());
        renderer.showNativeAd("feed", container, null, task);
        // Going back to host reuses the view, so createAdData has still run only once.
        assertEquals(1, built[0]);
        assertEquals(0, other.getChildCount());

        // shown again for another task: the default binder's close button acts on that one
        List<String> got2 = new ArrayList<>();
        CachedAdLoader task2 = new CachedAdLoader(new AdItem(new AdConfig(0)), new AdData("", null), (s, d) -> got2.add(s.name()));
        // After this show the view belongs to task2, so the close click below must report to task2
        // only.
        renderer.showNativeAd("feed", new AdContainer(other, null), null, task2);
        ((ViewGroup) view).getChildAt(0).performClick();
        // Close takes the view out of its container.
        assertEquals(0, other.getChildCount());
        assertEquals(Arrays.asList("CLOSE"), got2);
        renderer.showNativeAd("feed", new AdContainer(null, null), null, task);
        // A container without a host view makes the renderer report CLOSE to the task it was
        // given.
        assertEquals(Arrays.asList("CLOSE"), got);
    }
}
