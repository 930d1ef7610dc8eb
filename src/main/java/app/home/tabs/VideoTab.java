/*
 * Defines the video tab, type 3, whose route is produced only after runtime checks pass.
 * createRoute first returns null when tab loading is blocked. It then asks TabNavigationHelper
 * whether the tab is blocked for an encoded string, restricted or hidden; any of these returns
 * null after the matching callback with code 5 and a debug log. A subclass that keeps createRoute
 * inherits this order of checks.
 */
package app.home.tabs;

import androidx.fragment.app.Fragment;

import cn.zandroidwi.sszctsio.R;

import app.strings.EncodedStrings;
import app.base.lib.common.debug.log.Logger;
import app.base.lib.text.res.status.StatusMessages;
import app.router.fragment.RouterFragmentObservable;
import app.tabs.TabsHelper;
import app.common.base.support.Analytics;
import app.common.base.support.RuntimeFlags;
import app.common.base.support.TabNavigationHelper;
import app.core.ui.nav.tab.NavTabBase;
import provider.core.api.tab.TabFragmentSupplier;

/**
 * Video tab, type 3. It is not final: VideoTab2 extends it.
 */
public class VideoTab extends NavTabBase {

    @Override
    public int getIconRes() {
        return R.drawable.selector_bottom_video;
    }

    @Override
    public int getType() {
        return 3;
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    @Override
    public String getTitle() {
        return  "视频" ;
    }

    @Override
    public TabFragmentSupplier<Fragment> createRoute() {
        // This check runs first, and unlike the later checks it only logs, without notifying
        // TabNavigationHelper.
        if (RuntimeFlags.Companion.isTabLoadingBlocked()) {
            Logger.tag("tab").info("at, ignore HFP ns");
            return null;
        }
        // The block, restriction and hidden checks run in this order, so a tab that is both
        // blocked and hidden triggers only the block callback.
        if (TabNavigationHelper.isTabBlocked(EncodedStrings.instance.getValue())) {
            TabNavigationHelper.onTabBlocked(5);
            Logger.debug("v " + StatusMessages.blockedMessage());
            return null;
        }
        if(TabNavigationHelper.isTabRestricted()){
            TabNavigationHelper.onTabRestricted(5);
            Logger.debug("v " + StatusMessages.restrictedMessage());
            return null;
        }
        if(TabNavigationHelper.isTabHidden()) {
            TabNavigationHelper.onTabHidden(5);
            Logger.debug("v " + StatusMessages.hiddenMessage());
            return null;
        }
        // The route exists only while a tab of type "3" is present; otherwise null with no
        // callback or log.
        if (TabsHelper.INSTANCE.findTabByType("3") != null) {
            return new RouterFragmentObservable("/open/tab/video");
        }
        return null;
    }

    @Override
    public void trackClick() {
        Analytics.Companion.onEvent("nav_video_click");
    }



}
