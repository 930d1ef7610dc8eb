/*
 * Robolectric test that the "/phrase/main" route starts PhraseMainActivity. The activity colors
 * the status bar and adds the fragment routed at "/phrase/new" under the tag "PhrasePage".
 */
package app.phrase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.common.base.R;

import com.alibaba.android.arouter.launcher.ARouter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PhraseMainActivityTest {

    /** Stands in for the phrase module's page, which routes under "/phrase/new". */
    public static class PhrasePage extends Fragment {
    }

    @Test
    public void startsThroughRouteAndAddsThePhrasePage() {
        ARouter.getInstance().addTestRoute("/phrase/new", PhrasePage.class);
        // The started intent is recorded on the application, so it is taken from there and then
        // used to build the activity.
        ARouter.getInstance().build("/phrase/main").navigation();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PhraseMainActivity.class.getName(), intent.getComponent().getClassName());
        PhraseMainActivity activity = Robolectric.buildActivity(PhraseMainActivity.class, intent).setup().get();
        assertEquals(ContextCompat.getColor(activity, R.color.PhraseStatusBar), activity.getWindow().getStatusBarColor());
        Fragment page = activity.getSupportFragmentManager().findFragmentByTag("PhrasePage");
        assertTrue(page instanceof PhrasePage);
        // The page is placed directly in the window's content container.
        assertEquals(android.R.id.content, page.getId());
    }
}
