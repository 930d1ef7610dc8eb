/*
 * Defines the puzzle tab, type 400. It gives an icon and title, returns no fragment directly,
 * routes through a router supplier for its game fragment path and reports a click event named
 * nav_photo_click.
 */
package app.home.tabs;

import androidx.fragment.app.Fragment;

import cn.zandroidwi.sszctsio.R;

import app.router.fragment.RouterFragmentObservable;
import app.common.base.support.Analytics;
import app.core.ui.nav.tab.NavTabBase;
import provider.core.api.tab.TabFragmentSupplier;

public final class PuzzleTab extends NavTabBase {
    @Override public int getIconRes() {
        return R.drawable.selector_bottom_puzzle;
    }

    @Override
    public int getType() {
        return 400;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public String getTitle() {
        return  "拼图" ;
    }
    @Override public TabFragmentSupplier<Fragment> createRoute() {
        return new RouterFragmentObservable("/fmPlay/gamefm");
    }

    @Override
    public void trackClick() {
        Analytics.Companion.onEvent("nav_photo_click");
    }
}
