/*
 * Defines the calendar entry of the bottom navigation bar: a fixed icon, title and type number, a
 * router supplier for the calendar home fragment path, and an analytics event sent on each click.
 */
package app.home.tabs;

import androidx.fragment.app.Fragment;

import cn.zandroidwi.sszctsio.R;

import app.router.fragment.RouterFragmentObservable;
import app.common.base.support.Analytics;
import app.core.ui.nav.tab.NavTabBase;
import provider.core.api.tab.TabFragmentSupplier;

public final class CalendarTab extends NavTabBase {
    @Override
    public int getIconRes() {
        return R.drawable.selector_bottom_calendar;
    }

    @Override
    public int getType() {
        return 600;
    }

    @Override
    public Fragment getFragment() {
        // No fragment instance is built here; the page is reached through the supplier from
        // createRoute.
        return null;
    }

    @Override
    public String getTitle() {
        return  "日历" ;
    }

    @Override
    public TabFragmentSupplier<Fragment> createRoute() {
        return new RouterFragmentObservable("/calendar/home/fragment");
    }

    @Override
    public void trackClick() {
        Analytics.Companion.onEvent("nav_calendar_click");
    }
}
