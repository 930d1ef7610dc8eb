package app.home.tabs;

import androidx.fragment.app.Fragment;

import app.common.base.support.Analytics;
import app.core.ui.nav.tab.NavTabBase;

/** News tab base: routed content, the news title and click event. */
public abstract class BaseNewsTab extends NavTabBase {

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public String getTitle() {
        // The title is fixed and does not follow the device locale.
        return "头条";
    }

    @Override
    public void trackClick() {
        // Every news tab reports the same event name unless it overrides trackClick.
        Analytics.Companion.onEvent("nav_news_click");
    }
}
