/*
 * Defines a cleanup tab of type 300. Its page comes from a router path, its click sends an
 * analytics event, and whether it is enabled depends on the mode that TabConfigManager reports for
 * this type.
 */
package app.home.tabs;

import androidx.fragment.app.Fragment;

import cn.zandroidwi.sszctsio.R;

import app.router.fragment.RouterFragmentObservable;
import app.common.base.service.foreground.control.ForegroundController;
import app.common.base.support.Analytics;
import app.core.ui.nav.tab.NavTabBase;
import app.core.ui.nav.tab.config.TabConfigManager;
import provider.core.api.tab.TabFragmentSupplier;
import util.collections.CollectionUtils;

public final class CleanupRedPackTab extends NavTabBase {
    @Override
    public int getIconRes() {
        return R.drawable.selector_bottom_clean;
    }

    @Override
    public int getType() {
        return 300;
    }

    @Override
    public Fragment getFragment() {
        // Each time the fragment is requested, this switches the foreground controller to mode 2
        // as a side effect, then returns no fragment.
        selectTab();
        return null;
    }

    @Override
    public String getTitle() {
        return  "清理";
    }

    @Override
    public TabFragmentSupplier<Fragment> createRoute() {
        return new RouterFragmentObservable("/v_cl/fragment/home");
    }

    @Override
    public void trackClick() {
        Analytics.Companion.onEvent("nav_clean_click");
    }

    public final void selectTab() {
        ForegroundController.getInstance().setMode(2);
    }

    @Override
    public boolean isEnabled() {
        // The tab is disabled when the configured mode is 4 to 8, so mode 6 gives false and mode 3
        // or 9 gives true.
        int mode = TabConfigManager.getInstance().getMode(getType());
        return !CollectionUtils.listOf(new Integer[]{4, 5, 6, 7, 8}).contains(mode);
    }
}
