/*
 * Defines a weather tab of type 502 that shares its title, icon and click event with WeatherTab
 * (type 500) but routes to a separate fragment path. getFragment returns null and the router
 * supplier provides the page.
 */
package app.home.tabs;

import androidx.fragment.app.Fragment;

import cn.zandroidwi.sszctsio.R;

import app.router.fragment.RouterFragmentObservable;
import app.common.base.support.Analytics;
import app.core.ui.nav.tab.NavTabBase;
import provider.core.api.tab.TabFragmentSupplier;

public final class WeatherRedPackTab extends NavTabBase {
    @Override
    public int getIconRes() {
        return R.drawable.selector_bottom_weather;
    }

    @Override
    public int getType() {
        return 502;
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
        return new RouterFragmentObservable("/weather/redPack/fragment");
    }

    @Override
    public void trackClick() {
        Analytics.Companion.onEvent("nav_weather_click");
    }
}
