/*
 * Decides whether ActivityTracker may finish activities on going to the background. The result is
 * true only on a ROM that RomUtils supports and at API level 27 (O_MR1) or higher. ActivityTracker
 * evaluates it once through a lazy field and reuses the boxed Boolean from invoke.
 */
package app.storage;

import android.os.Build;

import com.device.info.rom.RomUtils;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HighApiCheck extends Lambda implements Function0 {

  public static final HighApiCheck INSTANCE = new HighApiCheck();

  public final boolean isHighApi() {
    boolean highApi;
    if (RomUtils.isSupportedRom()) {
      highApi = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1;
    } else {
      highApi = false;
    }
    return highApi;
  }

  @Override
  public Object invoke() {
    return this.isHighApi();
  }

  public HighApiCheck() {
    super(0);
  }

}
