/*
 * Tracks live activities through the application lifecycle callbacks and, when the app goes to the
 * background, finishes all of them except main activities. Created activities are held as weak
 * keys, and destroyed ones are removed. A started counter detects the point where no activity
 * remains started; that sets inBackground and calls onEnterBackground. Activities are finished
 * only when both the HighApiCheck device result and isEnabled allow it. Nothing is tracked until
 * register is called with the Application.
 */
package app.storage;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.base.lib.common.home.BaseMainActivity;
import com.base.lib.common.util.log.Logger;
import com.device.info.rom.RomUtils;

import java.util.Iterator;
import java.util.Set;
import java.util.WeakHashMap;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {

  public static final Companion Companion = new Companion(null);
  public static final Lazy instanceHolder = LazyKt.lazy(ActivityTrackerFactory.INSTANCE);

  /**
   * Weak keys keep the tracker from holding an activity alive; the stored value, the simple class
   * name, is never read here.
   */
  public final WeakHashMap<Activity, String> weakActivitySet = new WeakHashMap<>(16);
  public final Lazy highApiLazy = LazyKt.lazy(HighApiCheck.INSTANCE);
  /**
   * Counts starts minus stops; when it reaches zero after a stop, the app has left the foreground.
   */
  public int startedCount;
  public boolean inBackground;
  public volatile boolean isEnabled = true;

  public ActivityTracker() {
  }

  public ActivityTracker(DefaultConstructorMarker marker) {
    this();
  }

  // Closes the tracked activities, except the main one, once the app went to the background.
  public final void onEnterBackground() {
    Logger.tag("aStack").debug("-->bg");
    Logger.tag("aStack")
        .debug("isEnabled = " + this.isEnabled);
    if (this.isEnabledByDevice() && this.isEnabled) {
      finishActivities(true);
    }
  }

  public final void setEnabled(boolean value) {
    this.isEnabled = value;
  }

  public final void finishActivities(boolean exceptMain) {
    Set<Activity> set = this.weakActivitySet.keySet();
    Logger.tag("aStack")
        .debug("ad keys: " + (set != null ? set.size() : 0));
    if (set == null) {
      return;
    }

    if (!set.isEmpty()) {
      // Loops over a copied list, so changes to the weak map during finishing cannot affect the
      // iteration.
      Iterator<Activity> iterator = CollectionsKt.toList(set).iterator();

      while (iterator.hasNext()) {
        Activity activity = iterator.next();
        if (!exceptMain || !(activity instanceof BaseMainActivity)) {
          Logger.tag("aStack")
              .warn("cl: " + activity.getClass().getName());
          activity.finish();
          activity.overridePendingTransition(0, 0);
        } else {
          Logger.tag("aStack")
              .debug("ignore main: " + activity);
        }
      }

      if (RomUtils.isHuawei()) {
        Logger.tag("aStack").debug("ad keys hw");

        try {
          // On Huawei ROMs the calling thread, the main thread when reached from
          // onActivityStopped, blocks for 500 ms after finishing; an interrupt only ends the wait
          // early.
          Thread.sleep(500L);
        } catch (InterruptedException e) {
          ;
        }
      }
    }

  }

  /**
   * Kotlin default-argument bridge: when bit 1 of defaultMask is set, exceptMain falls back to
   * false. For example, mask 1 finishes every tracked activity, main ones included.
   */
  public static void finishActivities$default(ActivityTracker activityTracker, boolean exceptMain,
      int defaultMask, Object unused) {
    if ((defaultMask & 1) != 0) {
      exceptMain = false;
    }

    activityTracker.finishActivities(exceptMain);
  }

  public final boolean isEnabledByDevice() {
    return (Boolean) this.highApiLazy.getValue();
  }

  public final void register(Application app) {
    // Unregistering first means that repeated register calls on the same Application never add
    // this callback twice.
    app.unregisterActivityLifecycleCallbacks(this);
    app.registerActivityLifecycleCallbacks(this);
  }

  @Override
  public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    this.weakActivitySet.put(activity, activity.getClass().getSimpleName());
  }

  @Override
  public void onActivityDestroyed(Activity activity) {
    this.weakActivitySet.remove(activity);
  }

  @Override
  public void onActivityPaused(Activity activity) {
  }

  @Override
  public void onActivityResumed(Activity activity) {
    // Only a resume clears inBackground, so the background step fires once per trip to the
    // background and not on every later stop.
    if (this.inBackground) {
      this.inBackground = false;
    }

  }

  @Override
  public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
  }

  @Override
  public void onActivityStarted(Activity activity) {
    this.startedCount = this.startedCount + 1;
  }

  @Override
  public void onActivityStopped(Activity activity) {
    --this.startedCount;
    // no started activity left: the app went to the background
    if (!this.inBackground && this.startedCount == 0) {
      this.inBackground = true;
      this.onEnterBackground();
    }

  }

  public static final class Companion {

    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final ActivityTracker getInstance() {
      return (ActivityTracker) ActivityTracker.getInstanceHolder().getValue();
    }
  }

  public static final Lazy getInstanceHolder() {
    return instanceHolder;
  }
}
