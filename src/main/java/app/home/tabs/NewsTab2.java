/*
 * Defines a news tab with type code 4 and title "头条" that needs no login, and offers its content
 * route only when every hiding rule passes. getTarget checks, in order, the HFP config flag and
 * then the app, device and channel rules. The first match returns null, so each call records and
 * logs at most one rule. When none match, the route "/open/tab/news" is given only if the tab list
 * holds an entry of type "4".
 */
package app.home.tabs;

import androidx.fragment.app.Fragment;

import app.base.app.AppHolder;
import app.base.env.EnvInfo;
import app.base.ui.Logger;
import app.common.TabNavigationHelper;
import app.common.config.ConfigMgr;
import app.common.stat.Analytics;
import app.navigation.tab.BaseTab;
import app.router.fragment.RouterFragmentObservable;
import app.tabs.TabsHelper;
import cn.zandroidwi.sszctsio.R;
import core.router.TabFragmentSupplier;

public class NewsTab2 extends BaseTab{
    @Override
    public int getIconResId() {
        return R.drawable.selector_bottom_news;
    }

    @Override
    public int getType() {
        return 4;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public boolean isLoginRequired() {
        return false;
    }

    @Override
    public String getTitle() {
        return "头条";
    }

    @Override
    public TabFragmentSupplier<Fragment> getTarget() {
        // The HFP check runs before the other rules and writes only a tagged log line, with no
        // hidden-tab record.
        if (ConfigMgr.isHfp()) {
            Logger.tag("tab").log("adt, ignore HFP news");
            return null;
        }
        // Each hiding rule records the tab id (13) before skipping the tab
        if (TabNavigationHelper.isHiddenForApp(AppHolder.INSTANCE.get())) {
            TabNavigationHelper.recordHiddenForApp(13);
            Logger.print("n " + EnvInfo.appSummary());
            return null;
        }
        if (TabNavigationHelper.isHiddenForDevice()) {
            TabNavigationHelper.recordHiddenForDevice(13);
            Logger.print("n " + EnvInfo.deviceSummary());
            return null;
        }
        if (TabNavigationHelper.isHiddenForChannel()) {
            TabNavigationHelper.recordHiddenForChannel(13);
            Logger.print("n " + EnvInfo.channelSummary());
            return null;
        }
        // A missing type "4" entry also yields null, but without any record or log line, unlike
        // the rules above.
        return TabsHelper.INSTANCE.findTabByType("4") != null ? new RouterFragmentObservable("/open/tab/news") : null;
    }

    @Override
    public void onTabClicked() {
        Analytics.onEvent("nav_news_click");
    }
}
