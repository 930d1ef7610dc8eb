/*
 * Defines a "mine" tab of type 202 with a fixed icon and title, a router supplier for its fragment
 * path and a click event. MineFragmentTab shares the title, icon and event but uses type 102 and
 * another path.
 */
package app.home.tabs;

import androidx.fragment.app.Fragment;

import cn.zandroidwi.sszctsio.R;

import app.router.fragment.RouterFragmentObservable;
import app.common.base.support.Analytics;
import app.core.ui.nav.tab.NavTabBase;
import provider.core.api.tab.TabFragmentSupplier;

public final class MineFmTab extends NavTabBase {
    @Override
    public int getIconRes() {
        return R.drawable.selector_bottom_mine;
    }

    @Override
    public int getType() {
        return 202;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public String getTitle() {
        return  "我的" ;
    }

    @Override
    public TabFragmentSupplier<Fragment> createRoute() {
        return new RouterFragmentObservable("/mine/fm/main");
    }

    @Override
    public void trackClick() {
        Analytics.Companion.onEvent("nav_my_click");
    }
}
