/*
 * Verifies start-up under Robolectric. The application created from the manifest must be App,
 * registered in AppGlobals, with a positive boot time already stored in AppPrefs. Launching
 * MainActivity must then add it to ActivityTracker, show the tab layout and expose the home_pager
 * view as its view pager.
 */
package cn.zandroidwi.sszctsio;

import static org.junit.Assert.*;

import android.app.Application;
import app.base.ui.AppGlobals;
import app.storage.ActivityTracker;
import app.storage.AppPrefs;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {
  @Test
  public void startBuildsGraphRecordsBootAndShowsHome() {
    Application app = RuntimeEnvironment.getApplication();
    assertTrue(app instanceof App);
    assertSame(app, AppGlobals.INSTANCE.getApplication());
    assertTrue(AppPrefs.Companion.getInstance().getBootTime() > 0);

    MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
    assertTrue(ActivityTracker.Companion.getInstance().weakActivitySet.containsKey(home));
    assertTrue(home.getTabLayout().isShown());
    assertSame(home.getViewPager(), home.findViewById(R.id.home_pager));
  }
}
