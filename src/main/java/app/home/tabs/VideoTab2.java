/*
 * Overrides a video tab's icon, type code (801) and content target, and leaves every other member
 * to VideoTab. getTarget returns null when the HFP flag is set or when the app, device or channel
 * hiding rule applies. These are checked in that order, so only the first match is recorded and
 * logged. Otherwise it routes to "/dazibao/fragment/video", but only if the tab list has an entry
 * of type "3".
 */
package app.home.tabs;

import androidx.fragment.app.Fragment;

import app.base.app.AppHolder;
import app.base.env.EnvInfo;
import app.base.ui.Logger;
import app.common.TabNavigationHelper;
import app.common.config.ConfigMgr;
import app.router.fragment.RouterFragmentObservable;
import app.tabs.TabsHelper;
import cn.zandroidwi.sszctsio.R;
import core.router.TabFragmentSupplier;

public final class VideoTab2 extends VideoTab{
    @Override
    public int getIconResId() {
        return R.drawable.selector_bottom_videox;
    }

    @Override
    public int getType() {
        return 801;
    }

    @Override
    public TabFragmentSupplier<Fragment> getTarget() {
        if (ConfigMgr.isHfp()) {
            Logger.tag("tab").log("adt, ignore HFP video");
            return null;
        }
        // Each hiding rule records the tab id (5) before skipping the tab
        if (TabNavigationHelper.isHiddenForApp(AppHolder.INSTANCE.get())) {
            TabNavigationHelper.recordHiddenForApp(5);
            Logger.print("v " + EnvInfo.appSummary());
            return null;
        }
        if (TabNavigationHelper.isHiddenForDevice()) {
            TabNavigationHelper.recordHiddenForDevice(5);
            Logger.print("v " + EnvInfo.deviceSummary());
            return null;
        }
        if (TabNavigationHelper.isHiddenForChannel()) {
            TabNavigationHelper.recordHiddenForChannel(5);
            Logger.print("v " + EnvInfo.channelSummary());
            return null;
        }
        // Availability here depends on a tab entry of type "3" rather than on 801. A null lookup
        // yields no route and leaves no record or log line.
        return TabsHelper.INSTANCE.findTabByType("3") != null ? new RouterFragmentObservable("/dazibao/fragment/video") : null;
    }
}
