/*
 * Calls AdLoader.showAd with a real FragmentManager and records every status it reports, first for
 * a normal user, then for an ad-free one.
 */
package ads.clip;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.ads.sdk.reward.api.model.status.AdStatus;
import app.core.account.state.UserState;

@RunWith(RobolectricTestRunner.class)
public class AdLoaderTest {

    @After
    public void reset() {
        // UserState.instance is a shared singleton, so ad-free is reset after each test to keep
        // other tests from inheriting it.
        UserState.instance.setAdFree(false);
    }

    @Test
    public void dialogStatusesReachCallbackAndAdFreeUserIsRewardedAtOnce() {
        FragmentManager fm = Robolectric.buildActivity(FragmentActivity.class).setup().get().getSupportFragmentManager();
        List<AdStatus> got = new ArrayList<>();

        AdLoader.instance.showAd("reward", fm, got::add);
        // Running the main looper's posted work lets the normal path finish, and here it ends in a
        // single ERROR.
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList(AdStatus.ERROR), got);

        got.clear();
        UserState.instance.setAdFree(true);
        AdLoader.instance.showAd("reward", fm, got::add);
        // For an ad-free user REWARD then CLOSE arrive synchronously, before the looper runs.
        assertEquals(Arrays.asList(AdStatus.REWARD, AdStatus.CLOSE), got);
        shadowOf(getMainLooper()).idle();
        // Once posted work has run, no fragment is left in the manager.
        assertTrue(fm.getFragments().isEmpty());
    }
}
