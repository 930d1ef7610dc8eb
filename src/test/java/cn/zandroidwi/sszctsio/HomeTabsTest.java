/*
 * Launches MainActivity and checks the home tab bar. The enabled tabs must appear in ascending
 * type order, with one TabLayout tab each. The first tab must show a BadgeTabView titled "wifi",
 * whose fragment comes from an ARouter route. Selecting a tab must log an analytics event.
 */
package cn.zandroidwi.sszctsio;

import static org.junit.Assert.*;

import androidx.fragment.app.Fragment;
import app.tabs.model.TabItem;
import app.tabs.widget.BadgeTabView;
import com.alibaba.android.arouter.launcher.ARouter;
import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
  /** Content for the wifi tab's route, a module this project does not hold. */
  public static class WifiHome extends Fragment {}

  @Test
  public void showsEnabledTabsInTypeOrderAndTracksClicks() {
    // Registered before the activity is built, since tab fragments are looked up by route while
    // the activity starts; without it the first tab would get no fragment.
    ARouter.getInstance().addTestRoute("/v_wi/fragment/home", WifiHome.class);
    MainActivity home = Robolectric.buildActivity(MainActivity.class).setup().get();
    List<String> types = new ArrayList<>();
    for (TabItem item : home.getTabs()) types.add(item.getType());
    // CleanupTab/PhotoEditTab never enabled; news/video tabs need a remote tab "3"/"4"
    assertEquals(List.of("100", "101", "102", "200", "201", "202", "300", "400", "500", "501",
        "502", "600", "601", "701", "1200"), types);
    // One TabLayout tab per TabItem, in the same order.
    assertEquals(types.size(), home.getTabLayout().getTabCount());
    // The tab's custom view is a BadgeTabView holding the title of the first TabItem.
    BadgeTabView first = (BadgeTabView) home.getTabLayout().getTabAt(0).getCustomView();
    assertEquals("wifi", first.getTitleView().getText().toString());
    assertTrue(home.getTabs().get(0).getFragment() instanceof WifiHome);
    // The wifi fragment is not only created but also added to the fragment manager during setup.
    assertTrue(home.getTabs().get(0).getFragment().isAdded());
    assertNull(home.getTabs().get(1).getFragment()); // route not in this app

    // Clears earlier logs so the first Analytics entry read below comes from this selection.
    ShadowLog.clear();
    home.getTabLayout().getTabAt(2).select();
    assertEquals("nav_my_click", ShadowLog.getLogsForTag("Analytics").get(0).msg);
  }
}
