/*
 * Checks AppBootstrap. It publishes the application through AppGlobals and forwards create and
 * trim-memory callbacks to lifecycles registered on AppLifecycleDispatcher. It sends no attach
 * callback without a base context and calls no other-process hook in the main process. A second
 * test checks that AppStatus reports foreground only while an activity is resumed.
 */
package app.base.ui;

import static org.junit.Assert.*;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentCallbacks2;
import android.content.Context;
import com.app.core.framework.base.arch.lifecycle.dispatch.AppLifecycleDispatcher;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppBootstrapTest {
  /**
   * Records, in order, the callbacks from both the dispatcher listener and the bootstrap hook.
   */
  private final List<String> calls = new ArrayList<>();

  @Test
  public void dispatchesLifecycleAndChecksProcess() {
    Application app = RuntimeEnvironment.getApplication();
    AppLifecycleDispatcher.getInstance().register(new AppLifecycleDispatcher.AppLifecycle() {
      @Override public void onAttach(Application a, Context base) { calls.add("attach"); }
      @Override public void onCreate(Application a) { calls.add("create"); }
      @Override public void onTrimMemory(Application a, int level) { calls.add("trim" + level); }
    });
    AppBootstrap bootstrap = new AppBootstrap(app) {
      @Override public void onOtherProcess(String name, boolean main) { calls.add("other:" + name); }
    };
    bootstrap.attachComponents(null); // no attach dispatch without a context
    assertSame(app, AppGlobals.INSTANCE.getApplication());
    bootstrap.initProcess(); // main process: no hook
    bootstrap.onTrimMemoryLevel(ComponentCallbacks2.TRIM_MEMORY_BACKGROUND);
    // The list must be exactly create then trim40 (TRIM_MEMORY_BACKGROUND is 40): no attach entry
    // and no other-process entry.
    assertEquals(List.of("create", "trim40"), calls);
  }

  @Test
  public void foregroundWhileAnActivityIsResumed() {
    AppStatus status = AppGlobals.INSTANCE.getAppComponent().appStatus();
    // setup() drives the activity through create, start and resume, so the app counts as
    // foreground until pause.
    ActivityController<Activity> controller = Robolectric.buildActivity(Activity.class).setup();
    assertTrue(status.isForeground());
    controller.pause();
    assertFalse(status.isForeground());
  }
}
