/*
 * Defines the photo editing tab, type 700, with its icon and title, a router supplier for the
 * camera home path and a click event.
 */
package app.home.tabs;

import androidx.fragment.app.Fragment;

import cn.zandroidwi.sszctsio.R;

import app.router.fragment.RouterFragmentObservable;
import app.common.base.support.Analytics;
import app.core.ui.nav.tab.NavTabBase;
import provider.core.api.tab.TabFragmentSupplier;

public final class PhotoEditTab extends NavTabBase {
    @Override
    public int getIconRes() {
        return R.drawable.selector_bottom_camera;
    }

    @Override
    public int getType() {
        return 700;
    }

    @Override
    public Fragment getFragment() {
        // No fragment is built directly; the page comes from createRoute.
        return null;
    }

    @Override
    public String getTitle() {
        return  "修图" ;
    }

    @Override
    public TabFragmentSupplier<Fragment> createRoute() {
        return new RouterFragmentObservable("/magic/camera/home");
    }

    @Override
    public void trackClick() {
        Analytics.Companion.onEvent("nav_camera_click");
    }

    @Override
    public boolean isEnabled() {
       // Always reports disabled, whatever the configuration, although the route and click
       // tracking stay defined.
       return false;
    }
}
