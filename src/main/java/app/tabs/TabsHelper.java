/*
 * Builds and manages tabs from the remote tabs config. buildTabList reads four slots, and
 * createFragment turns a tab type into an Rx fragment loader. loadValidTabListSync blocks on those
 * loaders, then filterValidTabs drops tabs left without a fragment. The badge helpers find a tab
 * by its position in the TabItem list, which must line up with the TabLayout order, and update its
 * badge view. sendBadgeMessage broadcasts badge changes locally.
 */
package app.tabs;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import io.reactivex.rxjava3.core.Observable;

import kotlin.jvm.internal.Intrinsics;

import androidx.fragment.app.FragmentActivity;

import app.base.ui.ViActivity;
import app.common.log.AppLog;
import app.config.AppConfig;
import app.config.remote.ConfigRepository;
import app.config.remote.RemoteConfig;
import app.config.remote.model.TabsConfig;
import app.router.fragment.TabFragmentLoader;
import app.router.fragment.TabFragmentLoader2;
import app.tabs.model.TabItem;
import app.tabs.widget.BadgeTabView;

public final class TabsHelper {
    public static final TabsHelper INSTANCE = new TabsHelper();

    /**
     * Searches a freshly built four-slot list, so the result reflects the config at call time;
     * returns null when no slot has the type.
     */
    public final TabsConfig.TabConfig findTabByType(String type) {
        List<TabsConfig.TabConfig> tabs = buildTabList();
        return findTabInList(tabs, type);
    }

    /**
     * Blocks the calling thread until each loader emits. Items that already hold a fragment are
     * skipped.
     */
    public final void loadValidTabListSync(List<TabItem> list) {
        AppLog.log("TabsHelper", "loadValidTabListSync: start");
        for (TabItem item : list) {
            if (item.getFragment() != null) {
                continue;
            }
            Fragment fragment = null;
            try {
                Observable<Fragment> loader = item.getFragmentLoader();
                // blockingFirst rethrows loader errors and also throws when the loader completes
                // empty; both cases are caught and leave the fragment null.
                fragment = loader == null ? null : loader.blockingFirst();
            } catch (Throwable e) {
                e.printStackTrace();
            }
            // A null here marks the tab as invalid for filterValidTabs.
            item.setFragment(fragment);
        }
        AppLog.log("TabsHelper", "loadValidTabListSync: end");
    }

    /**
     * Always returns four entries in slot order, with null for a missing config, tabs section or
     * slot. The config is read again before each slot, so a config replaced mid-call can mix two
     * versions.
     */
    public final List<TabsConfig.TabConfig> buildTabList() {
        List<TabsConfig.TabConfig> result = new ArrayList<>();
        ConfigRepository repository = ConfigRepository.INSTANCE;
        RemoteConfig config = repository.getConfig();
        TabsConfig tabsConfig = config != null ? config.getTabsConfig() : null;
        result.add(tabsConfig != null ? tabsConfig.getFirstTab() : null);
        config = repository.getConfig();
        tabsConfig = config != null ? config.getTabsConfig() : null;
        result.add(tabsConfig != null ? tabsConfig.getSecondTab() : null);
        config = repository.getConfig();
        tabsConfig = config != null ? config.getTabsConfig() : null;
        result.add(tabsConfig != null ? tabsConfig.getThirdTab() : null);
        config = repository.getConfig();
        tabsConfig = config != null ? config.getTabsConfig() : null;
        result.add(tabsConfig != null ? tabsConfig.getFourthTab() : null);
        return result;
    }

    public final TabsConfig.TabConfig findTabInList(List<TabsConfig.TabConfig> list, String type) {
        for (TabsConfig.TabConfig tab : list) {
            // Null entries compare their type as null, so a null type matches the first null slot
            // and still returns null.
            if (Intrinsics.areEqual(tab == null ? null : tab.getType(), type)) {
                return tab;
            }
        }
        return null;
    }

    public final TabLayout.Tab getTab(TabLayout tabLayout, List<TabItem> list, String type) {
        // Assumes the list order equals the TabLayout order: index 2 in the list is read as the
        // third tab.
        int index = indexOfType(list, type);
        if (index < 0) {
            AppLog.log("TabsHelper", "getTab error: index < 0, type:" + type);
            return null;
        }
        return tabLayout.getTabAt(index);
    }

    public final int indexOfType(List<TabItem> list, String type) {
        int index = 0;
        for (TabItem item : list) {
            if (Intrinsics.areEqual(item.getType(), type)) {
                return index;
            }
            index++;
        }
        return -1;
    }

    /**
     * Only tabs whose custom view is a BadgeTabView show the count; other tabs are ignored without
     * logging.
     */
    public final void setTabBadgeCount(TabLayout tabLayout, List<TabItem> list, String type, int count) {
        TabLayout.Tab tab = getTab(tabLayout, list, type);
        if (tab == null) {
            AppLog.log("TabsHelper", "getTab error: tab is null, type:" + type);
            return;
        }
        View customView = tab.getCustomView();
        if (customView instanceof BadgeTabView) {
            ((BadgeTabView) customView).setBadge(count);
        }
    }

    /**
     * Default-argument bridge: bit 4 of mask means loadFromCache was omitted, so it becomes true.
     */
    public static /* synthetic */ Observable createFragment$default(TabsHelper tabsHelper, FragmentActivity activity, TabsConfig.TabConfig tab, boolean loadFromCache, int mask, Object marker) {
        if ((mask & 4) != 0) {
            loadFromCache = true;
        }
        return tabsHelper.createFragment(activity, tab, loadFromCache);
    }

    public final Observable<Fragment> createFragment(FragmentActivity activity, TabsConfig.TabConfig tab, boolean loadFromCache) {
        String type = tab.getType();
        // Switches on the hash and confirms with equals. "3" (hash 51) goes to TabFragmentLoader2
        // and "4" (hash 52) goes to TabFragmentLoader. Any other type yields an error observable
        // instead of throwing.
        int hash = type.hashCode();
        if (hash != 51) {
            if (hash == 52 && type.equals("4")) {
                // Errors reach subscribers; through loadValidTabListSync they leave the tab
                // without a fragment.
                if (AppConfig.INSTANCE.isAdtOn()) {
                    return Observable.error(new IllegalStateException("adt on, no news"));
                }
                return new TabFragmentLoader(tab, activity, loadFromCache, false, false, false, 48, null).createTabFragments();
            }
            return Observable.error(new IllegalStateException("nothing to load"));
        }
        if (type.equals("3")) {
            if (activity instanceof ViActivity) {
                return new TabFragmentLoader2((ViActivity) activity, tab).loadFragment();
            }
            return Observable.error(new IllegalStateException("activity not is ViActivity"));
        }
        return Observable.error(new IllegalStateException("nothing to load"));
    }

    /** Returns a copy of the list keeping only tabs that already have a fragment. */
    public final List<TabItem> filterValidTabs(List<TabItem> list) {
        List<TabItem> validTabs = kotlin.collections.CollectionsKt.toMutableList(list);
        // Iterator.remove drops entries without a concurrent-modification failure.
        Iterator<TabItem> it = validTabs.iterator();
        while (it.hasNext()) {
            if (it.next().getFragment() != null) {
                continue;
            }
            it.remove();
        }
        return validTabs;
    }

    public final void sendBadgeMessage(Context context, String type, boolean badgeAble) {
        AppLog.log("TabsHelper", "sendBadgeMessage: type:" + type + " badgeAble:" + badgeAble);
        // This is a local broadcast, so only receivers in this process registered for
        // message_tabs_badge see it; the extras are type and badge_able.
        Intent messageIntent = new Intent("message_tabs_badge");
        messageIntent.putExtra("type", type);
        messageIntent.putExtra("badge_able", badgeAble);
        androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context).sendBroadcast(messageIntent);
    }

    /**
     * Uses the same lookup as setTabBadgeCount, but toggles the badge instead of setting a count.
     */
    public final void setTabBadgeVisible(TabLayout tabLayout, List<TabItem> list, String type, boolean isVisible) {
        TabLayout.Tab tab = getTab(tabLayout, list, type);
        if (tab == null) {
            AppLog.log("TabsHelper", "getTab error: tab is null, type:" + type);
            return;
        }
        View customView = tab.getCustomView();
        if (customView instanceof BadgeTabView) {
            ((BadgeTabView) customView).setBadge(isVisible);
        }
    }
}
