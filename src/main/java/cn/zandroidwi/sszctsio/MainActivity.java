package cn.zandroidwi.sszctsio;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.base.lib.common.home.BaseMainActivity;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

import app.home.tabs.AnswerTab;
import app.home.tabs.CalendarTab;
import app.home.tabs.CalendarTab2;
import app.home.tabs.CleanupRedPackTab;
import app.home.tabs.CleanupTab;
import app.home.tabs.MineFmTab;
import app.home.tabs.MineFragmentTab;
import app.home.tabs.MoneyTab;
import app.home.tabs.NewsTab;
import app.home.tabs.NewsTab2;
import app.home.tabs.PhotoEditTab;
import app.home.tabs.PhraseTab;
import app.home.tabs.PuzzleTab;
import app.home.tabs.VideoTab;
import app.home.tabs.VideoTab2;
import app.home.tabs.WallpaperTab;
import app.home.tabs.WeatherRedPackTab;
import app.home.tabs.WeatherTab;
import app.home.tabs.WeatherTab2;
import app.home.tabs.WifiRedPackTab;
import app.home.tabs.WifiTab;
import app.navigation.tab.BaseTab;
import app.tabs.TabContainer;
import app.tabs.TabsHelper;
import app.tabs.model.TabItem;
import app.tabs.widget.BadgeTabView;
import core.router.TabFragmentSupplier;

/**
 * The launcher: the home screen. It registers the app's tabs, keeps each enabled one whose target
 * is not null (in order of type), loads their fragments and shows them in its tab bar and pager.
 * While it lives, it shows or hides a tab's badge on each badge message (TabsHelper.sendBadgeMessage).
 */
public class MainActivity extends BaseMainActivity implements TabContainer {

    private final List<TabItem> tabs = new ArrayList<>();
    private ViewPager viewPager;
    private TabLayout tabLayout;
    private boolean refreshing;
    /**
     * LocalBroadcastManager delivers on the main thread. A missing badge_able extra hides the
     * badge.
     */
    private final BroadcastReceiver badgeReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            TabsHelper.INSTANCE.setTabBadgeVisible(tabLayout, tabs, intent.getStringExtra("type"),
                    intent.getBooleanExtra("badge_able", false));
        }
    };

    /** The app's tab classes. */
    protected List<BaseTab> createTabs() {
        // The order here does not matter, because initContent sorts the tabs by type.
        return Arrays.asList(new WifiTab(), new WifiRedPackTab(), new MineFragmentTab(), new MoneyTab(),
                new PhraseTab(), new MineFmTab(), new CleanupRedPackTab(), new PuzzleTab(), new WeatherTab(),
                new WeatherTab2(), new WeatherRedPackTab(), new CalendarTab(), new CalendarTab2(),
                new PhotoEditTab(), new WallpaperTab(), new NewsTab(), new VideoTab(), new VideoTab2(),
                new CleanupTab(), new AnswerTab(), new NewsTab2());
    }

    @Override
    public void initContent() {
        setContentView(R.layout.activity_home_main);
        viewPager = findViewById(R.id.home_pager);
        tabLayout = findViewById(R.id.home_tabs);
        // Copied so sorting never changes the list createTabs returned.
        List<BaseTab> registered = new ArrayList<>(createTabs());
        // The sort is stable: tabs with the same type keep their order from createTabs.
        Collections.sort(registered, Comparator.comparingInt(BaseTab::getType));
        for (BaseTab tab : registered) {
            if (!tab.isEnabled()) continue;
            TabFragmentSupplier<Fragment> target = tab.getTarget();
            if (target != null) tabs.add(new TabItem(tab, target));
        }
        // This runs before the adapter exists, so the pager's first count and items come from the
        // list as this call leaves it.
        TabsHelper.INSTANCE.loadValidTabListSync(tabs);
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager(),
                FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @NonNull
            @Override
            public Fragment getItem(int position) {
                Fragment fragment = tabs.get(position).getFragment();
                return fragment != null ? fragment : new Fragment(); // content that failed to load: blank page
            }

            @Override
            public long getItemId(int position) {
                // The id is per TabItem object, so a fragment is tagged to its tab, not its
                // position, and an inserted tab does not reuse another tab's fragment.
                return System.identityHashCode(tabs.get(position));
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                // POSITION_NONE makes notifyDataSetChanged re-place every page, so an inserted tab
                // shows up in the pager.
                return PagerAdapter.POSITION_NONE;
            }

            @Override
            public int getCount() {
                return tabs.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return tabs.get(position).getTab().getTitle();
            }
        });
        // setupWithViewPager builds one tab per page from the adapter's titles and keeps them in
        // sync on later changes.
        tabLayout.setupWithViewPager(viewPager);
        // This runs before the selection listener is added, so building the tabs calls no
        // onTabClicked.
        refresh();
        tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // refreshing ignores selection events raised while refresh rebuilds the tabs.
                if (!refreshing) tabs.get(tab.getPosition()).getTab().onTabClicked();
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {
                // A tap on the tab already shown counts as a click too.
                onTabSelected(tab);
            }
        });
        // Registered last, once tabs and tabLayout exist, because the receiver reads both.
        LocalBroadcastManager.getInstance(this).registerReceiver(badgeReceiver, new IntentFilter("message_tabs_badge"));
    }

    @Override
    public void onDestroy() {
        // Unregistered so no badge message reaches the activity after it is destroyed.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(badgeReceiver);
        super.onDestroy();
    }

    @Override
    public List<TabItem> getTabs() {
        return tabs;
    }

    @Override
    public void insertTab(int index, TabItem data) {
        // Only the list changes here; refresh() must be called to show the new tab in the pager
        // and the bar.
        tabs.add(index, data);
    }

    @Override
    public ViewPager getViewPager() {
        return viewPager;
    }

    @Override
    public TabLayout getTabLayout() {
        return tabLayout;
    }

    /** Re-syncs pager and tab bar with the tab list; each tab shows as a BadgeTabView. */
    @Override
    public void refresh() {
        refreshing = true;
        // The pager goes first: the linked TabLayout rebuilds its tabs from the adapter, so
        // getTabAt(i) exists below.
        viewPager.getAdapter().notifyDataSetChanged();
        for (int i = 0; i < tabs.size(); i++) {
            BaseTab tab = tabs.get(i).getTab();
            // This replaces any earlier custom view, and a new BadgeTabView starts with its badge
            // hidden, so each refresh clears the badges shown.
            tabLayout.getTabAt(i).setCustomView(new BadgeTabView(this, tab.getIconResId(), tab.getTitle()));
        }
        refreshing = false;
    }
}
