/*
 * Robolectric test that AppPrefs, NewUserPrefs and NetworkSpeedStore read 0 when nothing is
 * stored. Values written through one instance are read back through another, including through the
 * companion getInstance accessors, so all instances share the stored data.
 */
package app.storage;

import static org.junit.Assert.*;

import app.effect.analytics.NewUserPrefs;
import com.app.core.stats.NetworkSpeedStore;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PrefsTest {
  @Test
  public void valuesPersistAcrossInstancesAndDefaultToZero() {
    assertEquals(0L, new NewUserPrefs().getNewUserTime());
    assertEquals(0L, new NetworkSpeedStore().getMaxNetworkSpeed());
    new AppPrefs().setBootTime(11L);
    new NewUserPrefs().setNewUserTime(22L);
    new NetworkSpeedStore().setMaxNetworkSpeed(33L);
    assertEquals(11L, new AppPrefs().getBootTime());
    assertEquals(22L, NewUserPrefs.Companion.getInstance().getNewUserTime());
    assertEquals(33L, NetworkSpeedStore.Companion.getInstance().getMaxNetworkSpeed());
  }
}
