/*
 * Defines a wifi tab of type 101 that mirrors WifiTab's icon, title and click event but routes to
 * a different fragment path and does not override isEnabled itself.
 */
package app.home.tabs;

import androidx.fragment.app.Fragment;

import cn.zandroidwi.sszctsio.R;

import app.router.fragment.RouterFragmentObservable;
import app.common.base.support.Analytics;
import app.core.ui.nav.tab.NavTabBase;
import provider.core.api.tab.TabFragmentSupplier;

public final class WifiRedPackTab extends NavTabBase {
    @Override
    public int getIconRes() {
        return R.drawable.selector_bottom_wifi;
    }

    @Override
    public int getType() {
        return 101;
    }

    @Override
    public Fragment getFragment() {
        // Returns null; the page is supplied by createRoute.
        return null;
    }

    @Override
    public String getTitle() {
        return  "wifi" ;
    }



    @Override
    public TabFragmentSupplier<Fragment> createRoute() {
        return new RouterFragmentObservable("/v_wi/fragment/home_red_envelope");
    }

    @Override
    public void trackClick() {
        Analytics.Companion.onEvent("nav_home_click");
    }
}
