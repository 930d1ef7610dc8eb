/*
 * Runs MixNativeBannerView inside a real Robolectric activity and binds one native ad to it. The
 * test then checks the texts and sizes set, the render callback, and how the ad's state and status
 * change on show, click and close. It also covers the pulse animation: a rebind replaces it,
 * detaching stops it, and attaching again restarts it.
 */
package ad.nativebanner.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.ad.model.AdSource;
import app.ad.splash.AdInfo;
import app.core.ad.feed.data.config.AdData;

@RunWith(RobolectricTestRunner.class)
public class MixNativeBannerViewTest {

    @Test
    public void bindAdRendersBySubtypeReportsShowClickAndClose() {
        Context app = RuntimeEnvironment.getApplication();
        HashMap<String, String> params = new HashMap<>();
        // These params build the AdInfo; the assertions below fix what bindAd renders for this
        // exact set.
        params.put("id", "5");
        params.put("status", "3");
        params.put("subStyle", "4");
        params.put("type", "banner");
        AdInfo info = new AdInfo(params);
        // A poster bitmap is the only media given; with it the video container is expected to hold
        // exactly one child.
        Bitmap poster = Bitmap.createBitmap(160, 90, Bitmap.Config.ARGB_8888);
        NativeAdData data = new NativeAdData(new AdSource(new AdData("", info), null), "", "desc", null, null, poster, null, null);
        // The banner must sit in a window so its attach and detach callbacks run; the pulse checks
        // near the end depend on them.
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        FrameLayout parent = new FrameLayout(activity);
        activity.setContentView(parent);
        MixNativeBannerView banner = new MixNativeBannerView(app);
        parent.addView(banner);
        List<String> rendered = new ArrayList<>();

        // The callback logs the type it is given; it must fire once, with the params' "banner".
        banner.bindAd(data, (view, type) -> rendered.add(type));
        assertEquals("猜你喜欢", banner.titleView.getText().toString());
        assertEquals("desc", banner.descView.getText().toString());
        assertEquals("立即查看", banner.secondButton.getText().toString());
        assertEquals(View.GONE, banner.ctaButton.getVisibility());
        // The height is 150dp in pixels: Math.round(150 × density), e.g. 150 at density 1.0 and
        // 300 at 2.0.
        assertEquals(Math.round(150 * app.getResources().getDisplayMetrics().density), banner.rootLayout.getLayoutParams().height);
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, banner.findViewById(mix.ad.mixsdk.res.R.id.mix_title_layout).getLayoutParams().width);
        assertEquals(1, banner.videoContainer.getChildCount());
        assertEquals(Arrays.asList("banner"), rendered);
        // Binding alone moves the ad's state to SHOW.
        assertEquals(AdInfo.AdState.SHOW, info.adState);
        // a new bind replaces the pulse
        AnimatorSet firstPulse = banner.pulseAnimatorSet;
        // A second bind must stop the first AnimatorSet and start a new one.
        banner.bindAd(data, (view, type) -> { });
        assertFalse(firstPulse.isStarted());
        assertTrue(banner.pulseAnimatorSet.isStarted());

        // The CTA button is GONE, so the click goes through the second button, and the state
        // becomes CLICKED.
        banner.secondButton.performClick();
        assertEquals(AdInfo.AdState.CLICKED, info.adState);
        banner.closeView.performClick();
        // Close removes the banner from its parent, and the detach stops the pulse.
        assertNull(banner.getParent());
        assertFalse(banner.pulseAnimatorSet.isStarted());
        parent.addView(banner);
        // Adding it back starts the pulse again, so the animation follows the attach state.
        assertTrue(banner.pulseAnimatorSet.isStarted());
        assertEquals(AdInfo.STATUS_CLOSE, info.getStatus());
    }
}
