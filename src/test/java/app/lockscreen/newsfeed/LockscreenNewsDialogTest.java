/*
 * Drives LockscreenNewsDialog inside a small LazyViewModelActivity host. Setup moves RxJava3 io
 * work onto the calling thread, clears the lockscreen config and the AppRegistry delegate, and
 * puts one prefetched page on FeedRepository.pendingFeeds. The tests cover the fallback feed, a
 * load cut short by removing the dialog, the FragmentProvider fragment used when config has a news
 * tab, and the button handlers with the Analytics events they send.
 */
package app.lockscreen.newsfeed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import app.base.ui.LazyViewModelActivity;
import app.feed.data.Feed;
import app.feed.data.FeedRepository;
import app.router.fragment.FragmentProvider;
import com.feature.lockscreen.bridge.host.NewsEntryProvider;
import com.feature.lockscreen.common.config.ConfigRepository;
import com.feature.lockscreen.common.config.model.LockscreenConfig;
import com.feature.lockscreen.common.config.model.TabConfig;
import com.feature.lockscreen.news.feed.databinding.LscLayoutDialogLockscreenBinding;
import com.google.gson.Gson;
import com.library.core.app.base.ui.AppRegistry;
import io.reactivex.rxjava3.plugins.RxJavaPlugins;
import io.reactivex.rxjava3.schedulers.Schedulers;
import java.util.ArrayList;
import java.util.List;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LockscreenNewsDialogTest {
    /**
     * A host activity whose content is a single frame with a generated id.
     */
    public static class Host extends LazyViewModelActivity {
        @Override
        public void initContent() {
            FrameLayout root = new FrameLayout(this);
            root.setId(View.generateViewId());
            setContentView(root);
        }
    }

    private Host host;

    @Before
    public void setUp() {
        RxJavaPlugins.setIoSchedulerHandler(s -> Schedulers.trampoline());
        // A null config means no news tab, so the dialog takes the fallback feed.
        ConfigRepository.update(null);
        AppRegistry.getInstance().setDelegate(null);
        // the fallback feed load takes this prefetched page, so no test here reaches the feed server
        List<Feed> page = new ArrayList<>();
        page.add(new Gson().fromJson("{\"title\":\"t1\"}", Feed.class));
        synchronized (FeedRepository.pendingFeeds) {
            FeedRepository.pendingFeeds.clear();
            FeedRepository.pendingFeeds.add(page);
        }
        // The host is built only after the page is queued.
        host = Robolectric.buildActivity(Host.class).setup().get();
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
        // Clears the factory so later tests fall back to the feed page.
        FragmentProvider.INSTANCE.setFactory(null);
    }

    /**
     * Adds the dialog without a container and idles the main looper so its posted work runs.
     */
    private LockscreenNewsDialog show(boolean switchParam) {
        LockscreenNewsDialog dialog = LockscreenNewsDialog.Companion.newInstance(switchParam);
        host.getSupportFragmentManager().beginTransaction().add(dialog, null).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void withoutNewsTabFallsBackToFeedPage() {
        LockscreenNewsDialog dialog = show(true);
        Fragment feed = dialog.getChildFragmentManager().findFragmentByTag("newsFeed");
        ListView list = (ListView) feed.requireView();
        // The fallback fragment, tagged "newsFeed", is a ListView showing "t1" from the queued
        // page and placed in the dialog's container; passing true shows the bottom layout.
        assertEquals("t1", list.getAdapter().getItem(0));
        assertEquals(com.feature.lockscreen.news.feed.R.id.container, ((View) list.getParent()).getId());
        assertEquals(View.VISIBLE, dialog.getBinding().lockBottomLyt.getVisibility());

        dialog.getBinding().closeBtn.performClick();
        // Close finishes the host, after the show event and before the close event.
        assertTrue(host.isFinishing());
        assertEquals(List.of("pop_page_show", "pop_close_click"), events());
    }

    @Test
    public void leavingBeforeTheFeedArrivesEndsTheLoad() {
        LockscreenNewsDialog dialog = LockscreenNewsDialog.Companion.newInstance(true);
        host.getSupportFragmentManager().beginTransaction().add(dialog, null).commitNow();
        // The dialog is removed before the looper runs, so the pending feed load finds no page to
        // deliver to.
        host.getSupportFragmentManager().beginTransaction().remove(dialog).commitNow();
        shadowOf(Looper.getMainLooper()).idle();
        // the pending feed reaches no fragment manager of the closed page
        assertTrue(ShadowLog.getLogsForTag("Logger").isEmpty());
    }

    @Test
    public void newsTabFragmentGoesToContainer() {
        Fragment tabPage = new Fragment();
        List<Integer> types = new ArrayList<>();
        // The factory records each requested type and always returns the same fragment.
        FragmentProvider.INSTANCE.setFactory((type, cfg) -> {
            types.add(type);
            return tabPage;
        });
        ConfigRepository.update(new LockscreenConfig(new TabConfig(new TabConfig.Item("3", null, false, false),
                new TabConfig.Item("4", null, false, false), null, null)));
        assertSame(tabPage, show(true).getChildFragmentManager().findFragmentByTag("newsFeed"));
        // With tab type "4" in the config, the dialog requests type 4 exactly once and uses that
        // fragment as "newsFeed".
        assertEquals(List.of(4), types);
    }

    @Test
    public void buttonsTrackAndFinish() {
        LscLayoutDialogLockscreenBinding binding = show(false).getBinding();
        // Passing false hides the bottom layout.
        assertEquals(View.GONE, binding.lockBottomLyt.getVisibility());

        // A delegate that is not a NewsEntryProvider makes the news button do nothing: no finish
        // and no event.
        AppRegistry.getInstance().setDelegate(new Object());
        binding.newsBtn.performClick();
        assertFalse(host.isFinishing());

        List<Intent> launched = new ArrayList<>();
        // The provider returns a launcher; the click launches an intent with data "news" and
        // finishes the host.
        AppRegistry.getInstance().setDelegate((NewsEntryProvider) () -> (Context c, Intent i) -> launched.add(i));
        binding.newsBtn.performClick();
        assertEquals("news", launched.get(0).getData().toString());
        assertTrue(host.isFinishing());

        // Only one button event appears, sent by the click that launched.
        assertEquals(List.of("pop_page_show", "pop_button_click"), events());
    }

    private static List<String> events() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            events.add(item.msg);
        }
        return events;
    }
}
