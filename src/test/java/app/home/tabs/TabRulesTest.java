/*
 * Checks the home tab classes: their type, icon and router target, their click analytics, and the
 * rules that disable a tab or make its target null. Those rules come from TabConfigManager mode
 * values, runtime blocking flags, a device-hidden flag, the ConfigMgr hfp flag and the tab type in
 * remote config. The @After method puts every static flag and the config back so tests do not
 * affect each other.
 */
package app.home.tabs;

import static org.junit.Assert.*;

import app.common.TabNavigationHelper;
import app.common.base.service.locator.ServiceLocator;
import app.common.base.support.RuntimeFlags;
import app.common.config.ConfigMgr;
import app.config.remote.ConfigRepository;
import app.config.remote.RemoteConfig;
import app.config.remote.model.TabsConfig;
import app.core.ui.nav.tab.config.TabConfigManager;
import app.router.fragment.RouterFragmentObservable;
import cn.zandroidwi.sszctsio.R;
import com.tz.gg.pipe.kl.KL;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TabRulesTest {
  @After
  public void reset() {
    ConfigRepository.INSTANCE.setConfig(null);
    RuntimeFlags.Companion.setTabLoadingBlocked(false);
    app.common.base.support.TabNavigationHelper.setBlocked("", false);
    ConfigMgr.setHfp(false);
    TabNavigationHelper.setHiddenForDevice(false);
    TabConfigManager.getInstance().setMode(100, 0);
    TabConfigManager.getInstance().setMode(300, 0);
  }

  /**
   * Installs a remote config whose first tab has the given type string and whose other tabs are
   * null.
   */
  private static void remoteTab(String type) {
    ConfigRepository.INSTANCE.setConfig(new RemoteConfig(false, null,
        new TabsConfig(new TabsConfig.TabConfig(type, null, false, false), null, null, null)));
  }

  private static String path(Object target) {
    return ((RouterFragmentObservable) target).routerPath;
  }

  @Test
  public void tabBasics() {
    WeatherTab weather = new WeatherTab();
    assertEquals(500, weather.getType());
    assertEquals(R.drawable.selector_bottom_weather, weather.getIconResId());
    assertEquals("/weather/home/fragment", path(weather.getTarget()));
    ShadowLog.clear();
    weather.onTabClicked();
    new AnswerTab().onTabClicked();
    // Log order follows click order: weather first, then the answer tab.
    assertEquals("nav_weather_click", ShadowLog.getLogsForTag("Analytics").get(0).msg);
    assertEquals("Z_nav_home_click", ShadowLog.getLogsForTag("Analytics").get(1).msg);
    assertFalse(new CleanupTab().isEnabled());
    assertFalse(new PhotoEditTab().isEnabled());
  }

  @Test
  public void modeListsDecideWifiAndCleanup() {
    assertTrue(new WifiTab().isEnabled());
    // Mode 100 set to 12 turns WifiTab off, and mode 300 set to 5 turns CleanupRedPackTab off; 9
    // turns it back on.
    TabConfigManager.getInstance().setMode(100, 12);
    TabConfigManager.getInstance().setMode(300, 5);
    assertFalse(new WifiTab().isEnabled());
    assertFalse(new CleanupRedPackTab().isEnabled());
    TabConfigManager.getInstance().setMode(300, 9);
    assertTrue(new CleanupRedPackTab().isEnabled());
  }

  @Test
  public void newsTabChecksThenNeedsRemoteTab4() {
    NewsTab tab = new NewsTab();
    remoteTab("4");
    RuntimeFlags.Companion.setTabLoadingBlocked(true);
    ShadowLog.clear();
    assertNull(tab.getTarget());
    // The loading block is checked first and returns null without logging; the helper block is
    // checked next and logs "tab_blocked 13".
    assertTrue(ShadowLog.getLogsForTag("TabNavigationHelper").isEmpty());
    RuntimeFlags.Companion.setTabLoadingBlocked(false);
    app.common.base.support.TabNavigationHelper.setBlocked("", true);
    assertNull(tab.getTarget());
    assertEquals("tab_blocked 13", ShadowLog.getLogsForTag("TabNavigationHelper").get(0).msg);
    app.common.base.support.TabNavigationHelper.setBlocked("", false);
    boolean[] kl = {false};
    // Resolving the news target passes true to the KL service registered at "/kls/kl".
    ServiceLocator.register("/kls/kl", (KL) enabled -> kl[0] = enabled);
    assertEquals("/dazibao/fragment/news", path(tab.getTarget()));
    assertTrue(kl[0]);
    // Under remote type "4" the video tab has no target, and under "3" the news tab has none.
    assertNull(new VideoTab().getTarget());
    remoteTab("3");
    assertNull(tab.getTarget());
  }

  @Test
  public void videoTab2RulesRecordId5ThenNeedRemoteTab3() {
    VideoTab2 tab = new VideoTab2();
    assertEquals(R.drawable.selector_bottom_videox, tab.getIconResId());
    remoteTab("3");
    ConfigMgr.setHfp(true);
    assertNull(tab.getTarget());
    ConfigMgr.setHfp(false);
    TabNavigationHelper.setHiddenForDevice(true);
    ShadowLog.clear();
    assertNull(tab.getTarget());
    // The hfp flag gives a null target with no check of the device flag needed; the device-hidden
    // flag then logs "hidden_device 5".
    assertEquals("hidden_device 5", ShadowLog.getLogsForTag("TabNavigationHelper").get(0).msg);
    TabNavigationHelper.setHiddenForDevice(false);
    assertEquals("/dazibao/fragment/video", path(tab.getTarget()));
    // With remote type "3", VideoTab2 and VideoTab both route, while NewsTab2 only routes after
    // the type becomes "4".
    assertEquals("/open/tab/video", path(new VideoTab().getTarget()));
    assertNull(new NewsTab2().getTarget());
    remoteTab("4");
    assertEquals("/open/tab/news", path(new NewsTab2().getTarget()));
  }
}
