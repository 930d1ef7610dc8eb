/*
 * Stores the app's boot time as a long in the default MMKV instance under "app:boot:at". A single
 * AppPrefs is created lazily through AppPrefsFactory on the first Companion.getInstance call.
 */
package app.storage;

import com.tencent.mmkv.MMKV;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class AppPrefs {

  public static final Companion Companion = new Companion(null);

  public final MMKV prefs;

  public static final Lazy instanceHolder = LazyKt.lazy(AppPrefsFactory.INSTANCE);

  public AppPrefs() {
    MMKV mmkv = MMKV.defaultMMKV();
    // checkNotNull throws if defaultMMKV returned null, so prefs is never null after construction.
    Intrinsics.checkNotNull(mmkv);
    prefs = mmkv;
  }

  public AppPrefs(DefaultConstructorMarker marker) {
    this();
  }

  public final void setBootTime(long bootAt) {
    prefs.encode(BOOT_AT, bootAt);
  }

  public final long getBootTime() {
    // Returns 0 when no boot time has been saved yet.
    return prefs.decodeLong(BOOT_AT, 0L);
  }

  public static final class Companion {

    public Companion() {
    }

    public Companion(DefaultConstructorMarker marker) {
      this();
    }

    public final AppPrefs getInstance() {
      return (AppPrefs) AppPrefs.getInstanceHolder().getValue();
    }
  }

  private static final String BOOT_AT = "app:boot:at";

  public static final Lazy getInstanceHolder() {
    return instanceHolder;
  }
}
