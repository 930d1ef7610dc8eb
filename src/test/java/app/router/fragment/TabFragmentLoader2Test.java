/*
 * Robolectric test of TabFragmentLoader2.loadFragment. A null tab config fails with
 * NullPointerException, and the type "4" tab built here fails with IllegalStateException. The
 * video tab of type "3" fails with IllegalStateException and writes a RiskGuard log line while any
 * one of three risk flags is set; otherwise it emits one fragment and completes.
 */
package app.router.fragment;

import static org.junit.Assert.*;

import app.config.remote.model.TabsConfig;
import cn.zandroidwi.sszctsio.MainActivity;
import com.app.core.data.RiskGuard;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class TabFragmentLoader2Test {
  /**
   * RiskGuard flags are global, so they are cleared after each test.
   */
  @After
  public void reset() {
    RiskGuard.setBlocked(false, false, false);
  }

  @Test
  public void checksFailWithRetryErrorElseVideoModulePreparesFragment() {
    MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    TabsConfig.TabConfig video = new TabsConfig.TabConfig("3", null, true, false);
    new TabFragmentLoader2(activity, null).loadFragment().test().assertError(NullPointerException.class);
    new TabFragmentLoader2(activity, new TabsConfig.TabConfig("4", null, false, false)).loadFragment()
        .test().assertError(IllegalStateException.class);
    // Each row sets exactly one of the three block flags, and reports holds the log line expected
    // for that row.
    boolean[][] blocks = {{true, false, false}, {false, true, false}, {false, false, true}};
    String[] reports = {"device_blocked 4", "env_blocked 4", "user_blocked 4"};
    for (int i = 0; i < 3; i++) {
      RiskGuard.setBlocked(blocks[i][0], blocks[i][1], blocks[i][2]);
      // Clearing the log makes get(0) the line written by this iteration's load.
      ShadowLog.clear();
      new TabFragmentLoader2(activity, video).loadFragment().test().assertError(IllegalStateException.class);
      assertEquals(reports[i], ShadowLog.getLogsForTag("RiskGuard").get(0).msg);
    }
    RiskGuard.setBlocked(false, false, false);
    new TabFragmentLoader2(activity, video).loadFragment().test().assertValueCount(1).assertComplete();
  }
}
