/*
 * Defines the news tab, type 800 and always enabled, whose route is built only after a chain of
 * runtime checks passes. createRoute tests, in order, a global tab-loading flag, a block check
 * keyed by an encoded string, a restriction check and a hidden check. Any failing check returns
 * null, and each of the last three first notifies TabNavigationHelper with code 13 and logs a
 * status message.
 */
package app.home.tabs;

import androidx.fragment.app.Fragment;

import cn.zandroidwi.sszctsio.R;

import com.tz.gg.pipe.kl.KL;

import app.strings.EncodedStrings;
import app.base.lib.common.debug.log.Logger;
import app.base.lib.text.res.status.StatusMessages;
import app.router.fragment.RouterFragmentObservable;
import app.tabs.TabsHelper;
import app.common.base.service.locator.ServiceLocator;
import app.common.base.support.RuntimeFlags;
import app.common.base.support.TabNavigationHelper;
import provider.core.api.tab.TabFragmentSupplier;

public final class NewsTab extends BaseNewsTab {
    @Override public int getIconRes() {
        return R.drawable.selector_bottom_newsx;
    }

    @Override public int getType() {
        return 800;
    }

    @Override public boolean isEnabled() {
        return true;
    }

    @Override public TabFragmentSupplier<Fragment> createRoute() {
        if (RuntimeFlags.Companion.isTabLoadingBlocked()) {
            Logger.tag("tab").info("at, ig HFP ns");
            return null;
        }
        if (TabNavigationHelper.isTabBlocked(EncodedStrings.instance.getValue())) {
            TabNavigationHelper.onTabBlocked(13);
            Logger.debug("n " + StatusMessages.blockedMessage());
            return null;
        }
        if(TabNavigationHelper.isTabRestricted()){
            TabNavigationHelper.onTabRestricted(13);
            Logger.debug("n " + StatusMessages.restrictedMessage());
            return null;
        }
        if(TabNavigationHelper.isTabHidden()) {
            TabNavigationHelper.onTabHidden(13);
            Logger.debug("n " + StatusMessages.hiddenMessage());
            return null;
        }
        // Once every check has passed, a route is returned only when a tab of type "4" is
        // registered, and the KL service, if located, is enabled just before that.
        if (TabsHelper.INSTANCE.findTabByType("4") != null) {
            KL kl = (KL) ServiceLocator.get("/kls/kl");
            if (kl != null) {
                kl.setEnabled(true);
            }
            return new RouterFragmentObservable("/dazibao/fragment/news");
        }
        return null;
    }

}
