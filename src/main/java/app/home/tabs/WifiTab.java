/*
 * Defines the main wifi tab, type 100, with an icon, title, router path and click event, and
 * enables it according to the mode TabConfigManager stores for this type.
 */
package app.home.tabs;

import androidx.fragment.app.Fragment;

import cn.zandroidwi.sszctsio.R;

import app.router.fragment.RouterFragmentObservable;
import app.common.base.support.Analytics;
import app.core.ui.nav.tab.NavTabBase;
import app.core.ui.nav.tab.config.TabConfigManager;
import provider.core.api.tab.TabFragmentSupplier;
import util.collections.CollectionUtils;

public final class WifiTab extends NavTabBase {
    @Override
    public int getIconRes() {
        return R.drawable.selector_bottom_wifi;
    }

    @Override
    public int getType() {
        return 100;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public String getTitle() {
        return  "wifi" ;
    }

    @Override
    public TabFragmentSupplier<Fragment> createRoute() {
        // Each call builds a new router supplier for the wifi home path.
        return new RouterFragmentObservable("/v_wi/fragment/home");
    }

    @Override
    public void trackClick() {
        Analytics.Companion.onEvent("nav_home_click");
    }

    @Override
    public boolean isEnabled() {
        // Modes 9, 12 and 14 disable the tab; any other value, such as 10, keeps it enabled.
        int mode = TabConfigManager.getInstance().getMode(getType());
        return !CollectionUtils.listOf(new Integer[]{9, 12, 14}).contains(mode);
    }
}
