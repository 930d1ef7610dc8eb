/*
 * Robolectric tests for ActivityTracker. Once registered on the application, it records the
 * started activities. When the app goes to the background it finishes all of them except
 * MainActivity, but only when it is enabled and the device manufacturer is one it handles
 * ("Xiaomi" here, not "unknown").
 */
package app.storage;

import static org.junit.Assert.*;

import android.app.Activity;
import cn.zandroidwi.sszctsio.MainActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowBuild;

@RunWith(RobolectricTestRunner.class)
public class ActivityTrackerTest {
  private ActivityController<MainActivity> main;
  private ActivityController<Activity> other;

  /**
   * The manufacturer is set before the tracker is created and registered. Both activities start
   * after registration, so the tracker sees them.
   */
  private ActivityTracker backgroundWithTracker(String manufacturer, boolean enabled) {
    ShadowBuild.setManufacturer(manufacturer);
    ActivityTracker tracker = new ActivityTracker();
    tracker.setEnabled(enabled);
    tracker.register(RuntimeEnvironment.getApplication());
    main = Robolectric.buildActivity(MainActivity.class).setup();
    other = Robolectric.buildActivity(Activity.class).setup();
    main.pause().stop();
    other.pause().stop(); // the last started activity stops: background
    return tracker;
  }

  @Test
  public void backgroundFinishesAllButMain() {
    ActivityTracker tracker = backgroundWithTracker("Xiaomi", true);
    // Both activities are held in the tracker's weak set.
    assertEquals(2, tracker.weakActivitySet.size());
    assertTrue(other.get().isFinishing());
    assertFalse(main.get().isFinishing());
    ActivityTracker.finishActivities$default(tracker, true, 1, null); // mask 1: main too
    assertTrue(main.get().isFinishing());
  }

  @Test
  public void unsupportedRomOrDisabledKeepsActivities() {
    // Each call builds a new tracker and new activities, so the two checks do not affect each
    // other.
    backgroundWithTracker("unknown", true);
    assertFalse(other.get().isFinishing());
    backgroundWithTracker("Xiaomi", false);
    assertFalse(other.get().isFinishing());
  }
}
