/*
 * Robolectric test that RouterFragmentObservable emits one fragment and completes for a registered
 * route, and fails with a message naming the path for an unknown one.
 */
package app.router.fragment;

import static org.junit.Assert.*;

import androidx.fragment.app.Fragment;
import com.alibaba.android.arouter.launcher.ARouter;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RouterFragmentObservableTest {
  public static class AnswerHome extends Fragment {}

  @Test
  public void routedPathEmitsFragmentUnknownPathErrors() {
    // Registers AnswerHome so that the path resolves to that class.
    ARouter.getInstance().addTestRoute("/answer/fragment/home", AnswerHome.class);
    new RouterFragmentObservable("/answer/fragment/home").test()
        .assertValueCount(1).assertValue(f -> f instanceof AnswerHome).assertComplete();
    new RouterFragmentObservable("/no/such").test()
        .assertError(e -> e.getMessage().contains("/no/such"));
  }
}
