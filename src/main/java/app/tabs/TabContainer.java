/*
 * Contract for a host that holds the tab items together with the ViewPager and TabLayout showing
 * them, plus insertion and refresh.
 */
package app.tabs;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import java.util.List;

import app.tabs.model.TabItem;

public interface TabContainer {
    List<TabItem> getTabs();

    void insertTab(int index, TabItem data);

    ViewPager getViewPager();

    TabLayout getTabLayout();

    void refresh();
}
