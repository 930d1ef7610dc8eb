/*
 * Defines the earning tab, type 200, giving its icon and title, a router supplier for its fragment
 * path and the click event it reports; getFragment returns null.
 */
package app.home.tabs;

import androidx.fragment.app.Fragment;

import cn.zandroidwi.sszctsio.R;

import app.router.fragment.RouterFragmentObservable;
import app.common.base.support.Analytics;
import app.core.ui.nav.tab.NavTabBase;
import provider.core.api.tab.TabFragmentSupplier;

public final class MoneyTab extends NavTabBase {
    @Override public int getIconRes() {
        return R.drawable.selector_bottom_money;
    }

    @Override
    public int getType() {
        return 200;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public String getTitle() {
        return  "赚钱" ;
    }

    @Override
    public TabFragmentSupplier<Fragment> createRoute() {
        return new RouterFragmentObservable("/vest/cornucopia/fm/home");
    }

    @Override
    public void trackClick() {
        // WifiTab and WifiRedPackTab send this same event name, so their clicks share one event in
        // analytics.
        Analytics.Companion.onEvent("nav_home_click");
    }
}
