// Stand-in for MMKV (com.tencent:mmkv): its native library is built for Android devices only.
// The default store is kept in SharedPreferences; only the members the app calls.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

public final class MMKV {
  private static Context appContext;

  private final SharedPreferences prefs;

  private MMKV(SharedPreferences prefs) {
    this.prefs = prefs;
  }

  /** Must run before {@link #defaultMMKV()}; returns the store's folder name. */
  public static String initialize(Context context) {
    appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    // Returns a fixed name; MMKV returns its root folder's full path.
    return "mmkv";
  }

  public static MMKV defaultMMKV() {
    if (appContext == null) {
      throw new IllegalStateException("MMKV.initialize(Context) has not been called");
    }
    return new MMKV(appContext.getSharedPreferences("mmkv.default", Context.MODE_PRIVATE));
  }

  public boolean encode(String key, long value) {
    return prefs.edit().putLong(key, value).commit();
  }

  public long decodeLong(String key, long defaultValue) {
    return prefs.getLong(key, defaultValue);
  }
}
