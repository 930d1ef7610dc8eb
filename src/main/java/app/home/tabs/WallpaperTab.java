/*
 * Defines a tab with type code 701 and title "壁纸". It always routes to "/wallpaper/main", and
 * onTabClicked sends "nav_wallpaper_click" to analytics.
 */
package app.home.tabs;

import androidx.fragment.app.Fragment;

import app.common.stat.Analytics;
import app.navigation.tab.BaseTab;
import app.router.fragment.RouterFragmentObservable;
import cn.zandroidwi.sszctsio.R;
import core.router.TabFragmentSupplier;

public final class WallpaperTab extends BaseTab{
    @Override
    public int getIconResId() {
        return R.drawable.selector_bottom_wallpaper;
    }

    @Override
    public int getType() {
        return 701;
    }

    @Override
    public Fragment getFragment() {
        // Gives no fragment here, so content comes only through the router supplier that getTarget
        // builds anew on each call.
        return null;
    }

    @Override
    public String getTitle() {
        return "壁纸";
    }

    @Override
    public TabFragmentSupplier<Fragment> getTarget() {
        return new RouterFragmentObservable("/wallpaper/main");
    }

    @Override
    public void onTabClicked() {
        Analytics.onEvent("nav_wallpaper_click");
    }
}
