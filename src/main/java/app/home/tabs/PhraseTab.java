/*
 * Defines a tab with type code 201 and title "成语". It is always routed to "/phrase/new", and
 * onTabClicked sends "nav_phrase_click" to analytics.
 */
package app.home.tabs;

import androidx.fragment.app.Fragment;

import app.common.stat.Analytics;
import app.navigation.tab.BaseTab;
import app.router.fragment.RouterFragmentObservable;
import cn.zandroidwi.sszctsio.R;
import core.router.TabFragmentSupplier;

public final class PhraseTab extends BaseTab{
    @Override
    public int getIconResId() {
        return R.drawable.selector_bottom_phrase;
    }

    @Override
    public int getType() {
        return 201;
    }

    @Override
    public Fragment getFragment() {
        // Returns no fragment, so the router supplier from getTarget, rebuilt on each call, is the
        // only way this tab provides content.
        return null;
    }

    @Override
    public String getTitle() {
        return "成语";
    }

    @Override
    public TabFragmentSupplier<Fragment> getTarget() {
        return new RouterFragmentObservable("/phrase/new");
    }

    @Override
    public void onTabClicked() {
        Analytics.onEvent("nav_phrase_click");
    }
}
