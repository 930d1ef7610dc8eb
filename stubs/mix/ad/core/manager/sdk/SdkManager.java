// Stand-in for the mix ad SDK's manager (mix.ad.core.manager.sdk.SdkManager): the SDK's context is the process's
// Application.
package mix.ad.core.manager.sdk;

import android.app.ActivityThread;
import android.content.Context;

public class SdkManager {

    private static final SdkManager instance = new SdkManager();

    public static SdkManager getInstance() {
        return instance;
    }

    public Context getContext() {
        return ActivityThread.currentApplication();
    }
}
