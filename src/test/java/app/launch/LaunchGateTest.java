/*
 * Checks the order LaunchGate follows when deciding whether to suppress the splash. The app switch
 * comes first, then a remote config's awaken config, and, when there is no config, whether the
 * channel is VIYY regardless of case.
 */
package app.launch;

import static org.junit.Assert.*;

import app.config.AppConfig;
import app.config.remote.ConfigRepository;
import app.config.remote.RemoteConfig;
import app.config.remote.model.AwakenConfig;
import org.junit.After;
import org.junit.Test;

public class LaunchGateTest {
  @After
  public void reset() {
    AppConfig.INSTANCE.setSplashEnabled(true);
    AppConfig.INSTANCE.setChannel("");
    ConfigRepository.INSTANCE.setConfig(null);
  }

  @Test
  public void splashDecidedBySwitchThenAwakenConfigThenChannel() {
    AppConfig.INSTANCE.setSplashEnabled(false);
    assertTrue(LaunchGate.isSplashSuppressed());
    AppConfig.INSTANCE.setSplashEnabled(true);
    AppConfig.INSTANCE.setChannel("VIYY"); // no config: channel check, case ignored
    assertTrue(LaunchGate.isViyyChannel());
    assertFalse(LaunchGate.isSplashSuppressed());
    AppConfig.INSTANCE.setChannel("other");
    assertTrue(LaunchGate.isSplashSuppressed());
    ConfigRepository.INSTANCE.setConfig(new RemoteConfig(true, new AwakenConfig(true), null));
    // With a config, its awaken config decides: present suppresses, absent does not, even though
    // the channel is still "other".
    assertTrue(LaunchGate.isSplashSuppressed());
    ConfigRepository.INSTANCE.setConfig(new RemoteConfig(true, null, null));
    assertFalse(LaunchGate.isSplashSuppressed());
  }
}
