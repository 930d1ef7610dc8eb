/*
 * Defines a weather tab with type code 501 and title "天气". It is unconditionally routed to
 * "/weather/future/fragment", and onTabClicked reports "nav_weather_future_click".
 */
package app.home.tabs;

import androidx.fragment.app.Fragment;

import app.common.stat.Analytics;
import app.navigation.tab.BaseTab;
import app.router.fragment.RouterFragmentObservable;
import cn.zandroidwi.sszctsio.R;
import core.router.TabFragmentSupplier;

public final class WeatherTab2 extends BaseTab{
    @Override
    public int getIconResId() {
        return R.drawable.selector_bottom_weather;
    }

    @Override
    public int getType() {
        return 501;
    }

    @Override
    public Fragment getFragment() {
        // No fragment instance is returned, so getTarget's supplier, created fresh per call, is
        // the only content source offered.
        return null;
    }

    @Override
    public String getTitle() {
        return "天气";
    }

    @Override
    public TabFragmentSupplier<Fragment> getTarget() {
        return new RouterFragmentObservable("/weather/future/fragment");
    }

    @Override
    public void onTabClicked() {
        Analytics.onEvent("nav_weather_future_click");
    }
}
