/*
 * Zero-argument function that builds a new ActivityTracker. ActivityTracker's lazy instanceHolder
 * invokes it to create the shared instance that Companion.getInstance returns.
 */
package app.storage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ActivityTrackerFactory extends Lambda<ActivityTracker> implements Function0<ActivityTracker> {

  public static final ActivityTrackerFactory INSTANCE = new ActivityTrackerFactory();

  @Override
  public final ActivityTracker invoke() {
    return new ActivityTracker(null);
  }

  public ActivityTrackerFactory() {
    super(0);
  }

}
