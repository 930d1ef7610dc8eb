/*
 * Hands each process lifecycle point to one AppBootstrap. attachComponents runs once the base
 * context is attached, initProcess and onAppStart run inside onCreate, onTrimMemoryLevel runs on
 * each memory trim, and onAppExit runs on terminate. In onCreate, the three context holders, MMKV
 * and ARouter are set up before initProcess runs. The activity tracker and boot time are set
 * before onAppStart.
 */
package cn.zandroidwi.sszctsio;

import android.content.Context;

import com.alibaba.android.arouter.launcher.ARouter;
import com.base.lib.common.ui.base.BaseApp;
import com.tencent.mmkv.MMKV;

import app.base.ui.AppBootstrap;
import app.base.ui.core.common.context.ContextProvider;
import com.base.lib.core.common.app.AppContextHolder;
import app.storage.ActivityTracker;
import app.storage.AppPrefs;

/** The app's Application: drives AppBootstrap through the process's lifecycle. */
public class App extends BaseApp {

    /**
     * Built with the Application itself during construction, before attachBaseContext, so its
     * constructor runs while the base context is still unset.
     */
    private final AppBootstrap bootstrap = new AppBootstrap(this);

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        bootstrap.attachComponents(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ContextProvider.Companion.setContext(this);
        AppContextHolder.Companion.setContext(this);
        app.common.base.util.android.context.AppContextHolder.instance.setContext(this);
        MMKV.initialize(this);
        ARouter.init(this);
        bootstrap.initProcess();
        ActivityTracker.Companion.getInstance().register(this);
        AppPrefs.Companion.getInstance().setBootTime(System.currentTimeMillis());
        bootstrap.onAppStart();
    }

    @Override
    public void onTrimMemory(int level) {
        super.onTrimMemory(level);
        bootstrap.onTrimMemoryLevel(level);
    }

    @Override
    public void onTerminate() {
        bootstrap.onAppExit();
        super.onTerminate();
    }
}
