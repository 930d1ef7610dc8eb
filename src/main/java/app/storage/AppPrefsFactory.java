/*
 * Zero-argument function that builds a new AppPrefs. AppPrefs's lazy instanceHolder invokes it to
 * create the shared instance on first use.
 */
package app.storage;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AppPrefsFactory extends Lambda<AppPrefs> implements Function0<AppPrefs> {

  public static final AppPrefsFactory INSTANCE;

  @Override
  public final AppPrefs invoke() {
    return new AppPrefs(null);
  }

  public AppPrefsFactory() {
    super(0);
  }

  static {
      INSTANCE = new AppPrefsFactory();
  }

}
