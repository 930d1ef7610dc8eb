/*
 * Starts whatever activity the manifest declares as launcher, then prints a screenshot path and
 * the view tree. It runs under Robolectric in native graphics mode so views really draw. The
 * launcher is found by resolving a MAIN/LAUNCHER intent limited to the app's package. That same
 * intent, made explicit with the resolved class, is used to build and set up the activity. Screens
 * does the PNG rendering and the tree dump.
 */
package cn.zandroidwi.sszctsio;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import java.io.File;
import java.time.Duration;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

/** Not a *Test class (surefire skips it): driven by LaunchApp.main via JUnitCore. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class LaunchAppRun {
  @Test
  public void launchLauncherActivity() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
    ResolveInfo info = app.getPackageManager().resolveActivity(launch, 0);
    // A manifest with no launcher activity in this package resolves to null, reported here rather
    // than as a later NullPointerException.
    if (info == null) throw new IllegalStateException("no launcher activity in the manifest");
    // asSubclass throws ClassCastException if the resolved class is not an Activity.
    Class<? extends Activity> cls = Class.forName(info.activityInfo.name).asSubclass(Activity.class);
    launch.setClassName(app, cls.getName());
    System.out.println("application: " + app.getClass().getName() + ", launcher activity: " + cls.getName());
    try (ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, launch).setup()) {
      // Advances the main looper clock by one second, running tasks posted with delays in that
      // window, so delayed start-up work shows in the capture.
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
      // The launch.screenshot property, which LaunchApp sets from its first argument, overrides
      // the default output path.
      File png = Screens.capture(controller.get(),
          new File(System.getProperty("launch.screenshot", "target/screenshots/launch.png")));
      System.out.println("screenshot: " + png.getAbsolutePath() + " (" + png.length() + " bytes)");
      System.out.print(Screens.viewTree(controller.get().getWindow().getDecorView()));
    }
  }
}
