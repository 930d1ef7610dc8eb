/*
 * Checks that DefaultSettings gives its fixed answers, reads the default locale on every getLocale
 * call, and returns the literal's String instance from normalizeKey. It also checks the labels of
 * EffectType constants and the values of LaunchScene constants.
 */
package app.locale.defaults;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import app.deeplink.LaunchScene;
import app.effect.EffectType;
import app.locale.core.config.settings.Settings;
import java.util.Locale;
import org.junit.Test;

public class DefaultSettingsTest {
  @Test
  public void answersAsWrittenAndReadsTheLocaleOnEachCall() {
    Settings settings = new DefaultSettings();
    assertTrue(settings.isEnabled() && settings.isPersistent());
    assertFalse(settings.isReadOnly() || settings.isSupported("k") || settings.isAllowed("k"));
    assertNull(settings.getOverride("k"));
    Locale before = Locale.getDefault();
    try {
      Locale.setDefault(Locale.GERMANY);
      // Two different defaults read back in turn show the locale is not cached.
      assertEquals(Locale.GERMANY, settings.getLocale());
      Locale.setDefault(Locale.JAPAN);
      assertEquals(Locale.JAPAN, settings.getLocale());
    } finally {
      // Restores the JVM-wide default so later tests keep their locale.
      Locale.setDefault(before);
    }
    // A new String equal to "key" must come back as the same instance as the interned literal.
    assertSame("key", settings.normalizeKey(new String("key")));
  }

  @Test
  public void enumsKeepTheirLabelsAndValues() {
    assertEquals("变老魔法", EffectType.AGE_CHANGE.getLabel());
    assertEquals("回到童年", EffectType.BACK_CHILDHOOD.getLabel());
    assertEquals("漫画脸", EffectType.CARTOON.getLabel());
    assertEquals("性别转换", EffectType.SWAP_GENDER.getLabel());
    assertEquals("splash", LaunchScene.SPLASH.getValue());
    assertEquals("awaken", LaunchScene.AWAKEN.getValue());
  }
}
