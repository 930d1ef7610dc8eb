/*
 * Defines a second cleanup tab, type 1000. It shares its icon, title and click event with
 * CleanupRedPackTab but routes to its own fragment path.
 */
package app.home.tabs;

import androidx.fragment.app.Fragment;

import cn.zandroidwi.sszctsio.R;

import app.router.fragment.RouterFragmentObservable;
import app.common.base.service.foreground.control.ForegroundController;
import app.common.base.support.Analytics;
import app.core.ui.nav.tab.NavTabBase;
import provider.core.api.tab.TabFragmentSupplier;

public final class CleanupTab extends NavTabBase {
    @Override
    public int getIconRes() {
        return R.drawable.selector_bottom_clean;
    }

    @Override
    public int getType() {
        return 1000;
    }

    @Override
    public Fragment getFragment() {
        // Requesting the fragment sets the foreground controller to mode 2 and yields no fragment
        // instance.
        selectTab();
        return null;
    }

    @Override
    public String getTitle() {
        return  "清理";
    }

    @Override
    public TabFragmentSupplier<Fragment> createRoute() {
        return new RouterFragmentObservable("/vest_cleanupx/fragment/home");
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
        // The tab is reported as disabled regardless of configuration, while its route and click
        // tracking stay defined.
        return false;
    }
}
