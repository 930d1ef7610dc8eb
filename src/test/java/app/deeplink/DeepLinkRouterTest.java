/*
 * Checks DeepLinkRouter prefix matching. A URI that starts with a registered prefix passes that
 * prefix's route to the callback, an empty route passes "", and an unmatched URI still gets
 * exactly one callback, with "".
 */
package app.deeplink;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkRouterTest {
  @Test
  public void interceptsByPrefixWithExactlyOneInvoke() {
    DeepLinkRouter router = DeepLinkRouter.companion.getRouter()
        .register("app://news", "/open/tab/news").register("app://empty", "");
    List<String> got = new ArrayList<>();
    router.intercept("app://news/123", r -> { got.add(r); return null; });
    router.intercept("app://empty/1", r -> { got.add(r); return null; });
    router.intercept("app://none", r -> { got.add(r); return null; });
    assertEquals(List.of("/open/tab/news", "", ""), got);
  }
}
