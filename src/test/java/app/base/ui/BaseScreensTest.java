/*
 * Exercises the base screen classes through small subclasses that count their hook calls. It
 * covers the BaseActivity validity check and its single release, and a BaseFragment that keeps its
 * view across detach and attach while running pending work on every resume. It also covers dialog
 * show deduplication and root-view reuse in LazyViewModelFragment, the host activity's lazy view
 * model, and DeviceInfo sizes derived from display metrics.
 */
package app.base.ui;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.FragmentManager;
import cn.zandroidwi.sszctsio.MainActivity;
import kotlin.LazyKt;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class BaseScreensTest {
  public static class Screen extends BaseActivity {
    /**
     * Static because Robolectric builds the instance; checkValid reads it while the activity is
     * created.
     */
    static boolean validNext;
    int contents, releases;
    @Override public boolean checkValid() { return validNext; }
    @Override public void initContent() { contents++; }
    @Override public void onReleased() { releases++; }
  }

  public static class Page extends BaseFragment {
    int inits, pendingRuns;
    /**
     * Layout id 0 with a view built in code, so the page needs no resources.
     */
    @Override public int getLayoutId() { return 0; }
    @Override public View createContentView(LayoutInflater i, ViewGroup c) { return new FrameLayout(getContext()); }
    @Override public void initViews() { inits++; }
    @Override public void onPendingRun() { pendingRuns++; }
  }

  public static class Dialog extends LazyViewModelFragment {
    @Override public View createRootView(LayoutInflater i, ViewGroup c, android.os.Bundle b) { return new FrameLayout(i.getContext()); }
  }

  @Test
  public void activityChecksValidityAndReleasesOnce() {
    Screen.validNext = false;
    Screen invalid = Robolectric.buildActivity(Screen.class).create().get();
    // An invalid screen finishes during create and never reaches initContent.
    assertTrue(invalid.isFinishing());
    assertEquals(0, invalid.contents);
    Screen.validNext = true;
    ActivityController<Screen> c = Robolectric.buildActivity(Screen.class).setup();
    assertEquals(1, c.get().contents);
    c.get().finish();
    c.pause().stop().destroy();
    // Both finish and destroy happen, yet onReleased runs exactly once.
    assertEquals(1, c.get().releases);
  }

  @Test
  public void fragmentKeepsViewAndRunsPendingTaskOnEveryResume() {
    MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
    FragmentManager fm = host.getSupportFragmentManager();
    Page page = new Page();
    int[] resumed = {0};
    // The listener set through the result holder counts each resume the page reports.
    page.getResultHolder().set(new FragmentLifecycleListener() {
      @Override public void onFragmentPaused(BaseFragment f) {}
      @Override public void onFragmentResumed(BaseFragment f) { resumed[0]++; }
    });
    fm.beginTransaction().add(android.R.id.content, page).commitNow();
    View view = page.getContentView();
    fm.beginTransaction().detach(page).commitNow();
    fm.beginTransaction().attach(page).commitNow();
    // After detach and attach, the same view object comes back, initViews has run once, and both
    // the pending task and the listener have run twice, once per resume.
    assertSame(view, page.getView());
    assertEquals(1, page.inits);
    assertEquals(2, page.pendingRuns);
    assertEquals(2, resumed[0]);
  }

  @Test
  public void lazyViewModelScreensAndContext() {
    MainActivity host = Robolectric.buildActivity(MainActivity.class).setup().get();
    // The view model is not built until getViewModel is first called.
    assertFalse(host.viewModelLazy.isInitialized());
    assertNotNull(host.getViewModel());
    assertSame(host, new ActivityContextProvider(LazyKt.lazy(() -> host)).getContext());
    Dialog dialog = new Dialog();
    FragmentManager fm = host.getSupportFragmentManager();
    dialog.show(fm, "d");
    shadowOf(Looper.getMainLooper()).idle();
    int added = fm.getFragments().size();
    dialog.show(fm, "d");
    dialog.showNow(fm, "d");
    shadowOf(Looper.getMainLooper()).idle();
    // A second show and a showNow with the same tag add no fragment beyond the first show.
    assertEquals(added, fm.getFragments().size());
    View root = dialog.rootView;
    // onCreateView hands back the cached root view instead of creating a new one.
    assertSame(root, dialog.onCreateView(LayoutInflater.from(host), null, null));
  }

  @Test
  public void deviceInfoSizes() {
    DisplayMetrics dm = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics();
    assertEquals(dm.widthPixels, DeviceInfo.instance.getScreenWidth());
    assertEquals(dm.heightPixels, DeviceInfo.instance.getScreenHeight());
    // Padding is 16 dp and margin is 24 dp, rounded to pixels; at density 2.0 they would be 32 and
    // 48.
    assertEquals(Math.round(16 * dm.density), DeviceInfo.instance.getViewPaddingPx());
    assertEquals(Math.round(24 * dm.density), DeviceInfo.instance.getMarginPx());
  }
}
