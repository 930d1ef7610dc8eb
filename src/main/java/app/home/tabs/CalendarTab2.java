/*
 * Defines a tab with type code 601 and title "运势". It always routes to
 * "/calendar/constellation/fragment" for its content, and onTabClicked reports
 * "nav_calendar_lucky_click" to analytics.
 */
package app.home.tabs;

import androidx.fragment.app.Fragment;

import app.common.stat.Analytics;
import app.navigation.tab.BaseTab;
import app.router.fragment.RouterFragmentObservable;
import cn.zandroidwi.sszctsio.R;
import core.router.TabFragmentSupplier;

public final class CalendarTab2 extends BaseTab{
    @Override
    public int getIconResId() {
        return R.drawable.selector_bottom_calendar;
    }

    @Override
    public int getType() {
        return 601;
    }

    @Override
    public Fragment getFragment() {
        // No fragment is built here, so content is reached only through the supplier that
        // getTarget creates afresh on every call.
        return null;
    }

    @Override
    public String getTitle() {
        return "运势";
    }

    @Override
    public TabFragmentSupplier<Fragment> getTarget() {
        return new RouterFragmentObservable("/calendar/constellation/fragment");
    }

    @Override
    public void onTabClicked() {
        Analytics.onEvent("nav_calendar_lucky_click");
    }
}
