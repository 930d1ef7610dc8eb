/*
 * Robolectric tests for MineViewModel, which filters menu items by remote feature flags, posts a
 * list of menu, extra and section items, opens items behind a rewarded ad dialog, hands APK items
 * to a routed downloader and logs native-ad errors. The tests set shared singletons (ConfigStore,
 * SwitchCenter and AdDialog), and reset() restores them after each test. The view model posts its
 * list values through the main looper, so every read goes through posted(), which drains the
 * looper first.
 */
package app.mine.viewmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.adkit.ui.dialog.base.AdDialog;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.facade.template.IProvider;
import com.app.ad.sdk.api.status.model.AdStatus;
import com.app.feature.mine.data.MineRepository;
import com.app.feature.mine.model.ApkMenuItem;
import com.app.feature.mine.model.MineItem;
import com.app.feature.mine.web.page.WebViewActivity;
import com.app.module.settings.remote.switches.SwitchCenter;
import com.common.remote.config.model.AppConfig;
import com.common.remote.config.model.ConfigStore;
import com.google.gson.Gson;
import com.tz.gg.pipe.web.IDownloader;

import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineViewModelTest {
    /**
     * JUnit creates a new instance for each test method, so each test gets its own activity and
     * its own empty broadcast list.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final List<String> broadcasts = new ArrayList<>();

    {
        // Instance initializer that records the action of each local broadcast matching the
        // lottery-wheel action, so tests can check whether opening an item fired it.
        LocalBroadcastManager.getInstance(activity).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                broadcasts.add(intent.getAction());
            }
        }, new IntentFilter("wifi_action_lottery_wheel"));
    }

    /**
     * Restores the shared state that tests change: no remote config, the switch off, and the ad
     * dialog reporting ERROR so that a later openItem is not treated as rewarded.
     */
    @After
    public void reset() {
        ConfigStore.INSTANCE.getConfig().setValue(null);
        SwitchCenter.getInstance().getState().setEnabled(false);
        AdDialog.setResultStatus(AdStatus.ERROR);
    }

    /**
     * Wraps a features object in a full config JSON and publishes it; for example
     * "{\"idiomEnabled\":true}" becomes {"features":{"idiomEnabled":true}}, which is parsed as
     * AppConfig.
     */
    private static void features(String json) {
        ConfigStore.INSTANCE.getConfig().setValue(new Gson().fromJson("{\"features\":" + json + "}", AppConfig.class));
    }

    /**
     * The list is delivered through the main looper, so draining it first makes getValue return
     * the latest post rather than an older value or null.
     */
    private static List<Object> posted(MineViewModel model) {
        shadowOf(Looper.getMainLooper()).idle();
        return model.getListData().getValue();
    }

    @Test
    public void filterDropsSwitchedOffTypesWithoutTouchingTheRepositoryList() {
        List<MineItem> stored = new ArrayList<>();
        // Five items of types 0 to 4. The same list object is returned on every call, so the last
        // assert can detect whether filtering changed it.
        for (int type = 0; type <= 4; type++) stored.add(new MineItem(type));
        MineViewModel model = new MineViewModel(new MineRepository() {
            @Override
            public List<MineItem> getMenuItems() {
                return stored;
            }
        });
        // With no features in the config, only type 4 survives. subList takes just the leading
        // filtered part, because more items follow it in the posted list.
        model.filterAndLoadItems(activity);
        assertEquals(List.of(stored.get(4)), posted(model).subList(0, 1));
        // Turning these two flags on brings types 0 and 3 back in their original order, while
        // types 1 and 2 are still dropped.
        features("{\"luckyWheelEnabled\":true,\"idiomEnabled\":true}");
        model.filterAndLoadItems(activity);
        assertEquals(List.of(stored.get(0), stored.get(3), stored.get(4)), posted(model).subList(0, 3));
        assertEquals(5, stored.size());
    }

    @Test
    public void postsMenuItemsThenExtrasWhenSwitchedOnThenTheSection() {
        ApkMenuItem apk = new ApkMenuItem("http://localhost/app.apk");
        MineItem header = new MineItem(MineRepository.TYPE_SECTION_HEADER);
        MineItem entry = new MineItem(7);
        MineItem menu = new MineItem(4);
        MineViewModel model = new MineViewModel(new MineRepository() {
            @Override
            public List<ApkMenuItem> getExtraItems() {
                return List.of(apk);
            }

            @Override
            public MineItem getSectionHeader() {
                return header;
            }

            @Override
            public List<MineItem> getSectionItems() {
                return List.of(entry);
            }
        });
        // With the switch off, the given menu items come first and the section header and its
        // items follow; the extra APK item is left out.
        model.postMenuItems(activity, List.of(menu));
        assertEquals(List.of(menu, header, entry), posted(model));
        // With the switch on, the extras are posted ahead of the section. A null menu list adds
        // nothing.
        SwitchCenter.getInstance().getState().setEnabled(true);
        model.postMenuItems(activity, null);
        assertEquals(List.of(apk, header, entry), posted(model));
    }

    @Test
    public void markedItemOpensOnlyOnRewardThenClearsAndSavesItsMark() {
        // Turns on the flag that makes the type 0 item supported, so the ad dialog path is
        // reached.
        features("{\"luckyWheelEnabled\":true}");
        MineViewModel model = new MineViewModel(new MineRepository());
        MineItem item = new MineItem(0);
        item.setMark(1);
        item.setMarkText("new");
        model.postMenuItems(activity, List.of(item));
        // Without a REWARDED status the item does not open: nothing is broadcast and its mark
        // stays at 1.
        model.openItem(activity, new View(activity), 3, item);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of(), broadcasts);
        assertEquals(1, item.getMark());

        // Once the dialog reports REWARDED, the same click sends the lottery-wheel broadcast,
        // posts the clicked position 3 as the count and clears the mark.
        AdDialog.setResultStatus(AdStatus.REWARDED);
        model.openItem(activity, new View(activity), 3, item);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("wifi_action_lottery_wheel"), broadcasts);
        assertEquals(Integer.valueOf(3), model.getCountData().getValue());
        // A fresh repository reads the cleared mark and the empty mark text, so the change was
        // saved and is not held only in the view model's repository.
        MineItem saved = new MineRepository().getMenuItems().get(0);
        assertEquals(0, saved.getMark());
        assertEquals("", saved.getMarkText());
    }

    @Test
    public void switchedOffItemShowsTheNotSupportedToast() {
        // No feature flags are set, so the type 0 item is unsupported: a toast is shown and
        // nothing is broadcast.
        new MineViewModel(new MineRepository()).openItem(activity, new View(activity), 0, new MineItem(0));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("对不起,暂不支持幸运大转盘", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of(), broadcasts);
    }

    /**
     * Registered below as the downloader route. The list is static because the router creates its
     * own instance, and the test reads what that instance received.
     */
    public static class TestDownloader implements IDownloader, IProvider {
        static final List<String> downloads = new ArrayList<>();

        @Override
        public void init(Context context) {
        }

        @Override
        public void download(String downloadInfo) {
            downloads.add(downloadInfo);
        }
    }

    @Test
    public void apkItemGoesToTheDownloaderAndTheAppPageOpens() {
        ARouter.getInstance().addTestRoute("/extsrv/downloader", TestDownloader.class);
        MineViewModel model = new MineViewModel(new MineRepository());
        // The APK item's URL reaches the routed downloader unchanged.
        model.openApkItem(new View(activity), 0, new ApkMenuItem("http://localhost/app.apk"));
        assertEquals(List.of("http://localhost/app.apk"), TestDownloader.downloads);
        // showAppPage starts WebViewActivity from the given activity.
        model.showAppPage(activity);
        assertEquals(WebViewActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nativeAdConsumerRecordsOnlyErrors() {
        MineViewModel model = new MineViewModel(new MineRepository());
        // CLICKED is sent first to show that only the ERROR status writes a line under the
        // MineEvents tag.
        model.getAdStatusConsumer().onAdStatusChanged(AdStatus.CLICKED);
        model.getAdStatusConsumer().onAdStatusChanged(AdStatus.ERROR);
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MineEvents")) events.add(item.msg);
        assertEquals(List.of("onNativeAdError"), events);
    }

    @Test
    public void factoryBuildsTheViewModelWithAFreshRepositoryOrThrows() {
        // Each create call returns a MineViewModel for its own class or for its supertype
        // ViewModel, with a new repository each time. An unrelated ViewModel subclass is rejected.
        MineViewModelFactory factory = new MineViewModelFactory();
        MineViewModel first = factory.create(MineViewModel.class);
        ViewModel second = factory.create(ViewModel.class);
        assertTrue(second instanceof MineViewModel);
        assertNotSame(first.repository, ((MineViewModel) second).repository);
        assertThrows(IllegalArgumentException.class, () -> factory.create(OtherViewModel.class));
    }

    /**
     * Extends ViewModel but is not a supertype of MineViewModel, so the factory has to reject it.
     */
    public static class OtherViewModel extends ViewModel {
    }
}
