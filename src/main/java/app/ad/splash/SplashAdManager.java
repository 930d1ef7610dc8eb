/*
 * Keeps one SplashConfigManager, created lazily, inside the singleton; AdInfo.trackEvent reads
 * splash config through it.
 */
package app.ad.splash;

import android.content.Context;

import app.ad.common.config.splash.SplashConfigManager;
import app.ad.common.util.singleton.Singleton;

public class SplashAdManager extends Singleton {
    public SplashConfigManager manager;

    public SplashAdManager() {
        manager = null;
    }

    public static SplashAdManager getInstance() {
        return (SplashAdManager) Singleton.getInstance(SplashAdManager.class);
    }

    public SplashConfigManager getConfigManager(Context context) {
        // Created on the first call; any context passed on later calls is ignored.
        if (manager == null) {
            manager = SplashConfigManager.create(context);
        }
        return manager;
    }

}
