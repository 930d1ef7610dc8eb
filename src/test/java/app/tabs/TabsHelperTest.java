/*
 * Robolectric tests for the TabsHelper singleton. It lays remote tab configs into four slots,
 * finds tabs by type and updates tab badges in MainActivity's tab layout. It also filters out tabs
 * without a fragment and creates tab fragments through FragmentProvider or its own fallbacks.
 * ConfigRepository, AppConfig and FragmentProvider are global, so reset() clears them after each
 * test.
 */
package app.tabs;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import app.config.AppConfig;
import app.config.remote.ConfigRepository;
import app.config.remote.RemoteConfig;
import app.config.remote.model.TabsConfig;
import app.router.fragment.FragmentProvider;
import app.tabs.model.TabItem;
import app.tabs.widget.BadgeTabView;
import cn.zandroidwi.sszctsio.MainActivity;
import java.util.Arrays;
import java.util.List;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TabsHelperTest {
  private final TabsHelper helper = TabsHelper.INSTANCE;
  /**
   * A tab of type "4" whose last flag is read as isCacheable, as the factory in
   * createFragmentByType shows.
   */
  private final TabsConfig.TabConfig news = new TabsConfig.TabConfig("4", null, false, true);

  @After
  public void reset() {
    ConfigRepository.INSTANCE.setConfig(null);
    AppConfig.INSTANCE.setAdtOn(false);
    FragmentProvider.INSTANCE.setFactory(null);
  }

  @Test
  public void slotsAndLookups() {
    MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
    // With no remote config there are still four slots, all null.
    assertEquals(Arrays.asList(null, null, null, null), helper.buildTabList());
    // The tab in the config's second position lands at index 1 of the list.
    ConfigRepository.INSTANCE.setConfig(new RemoteConfig(false, null, new TabsConfig(null, news, null, null)));
    assertEquals(Arrays.asList(null, news, null, null), helper.buildTabList());
    // Lookup returns the same config object, and a type with no config gives null.
    assertSame(news, helper.findTabByType("4"));
    assertNull(helper.findTabByType("3"));

    List<TabItem> items = home.getTabs();
    // MainActivity's own tabs put type "102" at index 2, and an absent type gives -1.
    assertEquals(2, helper.indexOfType(items, "102"));
    assertEquals(-1, helper.indexOfType(items, "9"));
    BadgeTabView badge = (BadgeTabView) helper.getTab(home.getTabLayout(), items, "102").getCustomView();
    // A count of 3 is written as the badge text "3"; hiding the badge sets it to GONE rather than
    // INVISIBLE.
    helper.setTabBadgeCount(home.getTabLayout(), items, "102", 3);
    assertEquals("3", badge.getBadgeView().getText().toString());
    helper.setTabBadgeVisible(home.getTabLayout(), items, "102", false);
    assertEquals(View.GONE, badge.getBadgeView().getVisibility());

    List<TabItem> valid = helper.filterValidTabs(items); // a copy with only loaded tabs
    // The number of tabs dropped equals the number of tabs whose fragment is null.
    assertEquals(items.size() - valid.size(), items.stream().filter(i -> i.getFragment() == null).count());
    assertNotSame(items, valid);
  }

  @Test
  public void createFragmentByType() {
    MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
    Fragment made = new Fragment();
    // The factory receives the type as the number 4 and returns the prepared fragment only for a
    // cacheable config of that type; otherwise it returns null.
    FragmentProvider.INSTANCE.setFactory((id, cfg) -> id == 4 && cfg.isCacheable() ? made : null);
    helper.createFragment(home, news, true).test().assertValue(made);
    // With AdtOn set, the same type "4" tab fails with IllegalStateException.
    AppConfig.INSTANCE.setAdtOn(true);
    helper.createFragment(home, news, true).test().assertError(IllegalStateException.class);
    // Type "3" still yields one fragment, even though the factory returns null for it.
    helper.createFragment(home, new TabsConfig.TabConfig("3", null, false, false), true).test().assertValueCount(1);
    // Type "7" has no fragment source and fails with the message "nothing to load".
    helper.createFragment(home, new TabsConfig.TabConfig("7", null, false, false), true).test()
        .assertError(e -> e.getMessage().equals("nothing to load"));
  }

  @Test
  public void badgeMessageShowsThenHidesTheTabBadge() {
    MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
    View badge = ((BadgeTabView) helper.getTab(home.getTabLayout(), home.getTabs(), "102").getCustomView()).getBadgeView();
    // Badge messages are handled on the main looper, so it is drained before the visibility is
    // checked.
    helper.sendBadgeMessage(home, "102", true);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.VISIBLE, badge.getVisibility());
    helper.sendBadgeMessage(home, "102", false);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.GONE, badge.getVisibility());
  }
}
