/*
 * Defines a bottom-bar tab with type code 1200 and title "答题". Its content always comes from the
 * router path "/answer/fragment/home", and onTabClicked sends the analytics event
 * "Z_nav_home_click".
 */
package app.home.tabs;

import androidx.fragment.app.Fragment;

import app.common.stat.Analytics;
import app.navigation.tab.BaseTab;
import app.router.fragment.RouterFragmentObservable;
import cn.zandroidwi.sszctsio.R;
import core.router.TabFragmentSupplier;

public final class AnswerTab extends BaseTab {
    @Override
    public int getIconResId() {
        return R.drawable.selector_bottom_answer;
    }

    @Override
    public int getType() {
        return 1200;
    }

    @Override
    public Fragment getFragment() {
        // Gives no fragment here, so the router supplier that getTarget builds on each call is the
        // only content source this tab offers.
        return null;
    }

    @Override
    public String getTitle() {
        return "答题";
    }

    @Override
    public TabFragmentSupplier<Fragment> getTarget() {
        return new RouterFragmentObservable("/answer/fragment/home");
    }

    @Override
    public void onTabClicked() {
        Analytics.onEvent("Z_nav_home_click");
    }
}
