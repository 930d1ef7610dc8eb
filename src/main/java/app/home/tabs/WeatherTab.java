/*
 * Defines the weather tab, type 500, with a fixed icon and title, no directly built fragment, a
 * router supplier for the weather home fragment path and an analytics event on each click.
 */
package app.home.tabs;

import androidx.fragment.app.Fragment;

import cn.zandroidwi.sszctsio.R;

import app.router.fragment.RouterFragmentObservable;
import app.common.base.support.Analytics;
import app.core.ui.nav.tab.NavTabBase;
import provider.core.api.tab.TabFragmentSupplier;

public final class WeatherTab extends NavTabBase {
    @Override
    public int getIconRes() {
        return R.drawable.selector_bottom_weather;
    }

    @Override
    public int getType() {
        return 500;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public String getTitle() {
        return  "天气" ;
    }

    @Override
    public TabFragmentSupplier<Fragment> createRoute() {
        // A new supplier is created on every call.
        return new RouterFragmentObservable("/weather/home/fragment");
    }

    @Override
    public void trackClick() {
        Analytics.Companion.onEvent("nav_weather_click");
    }
}
