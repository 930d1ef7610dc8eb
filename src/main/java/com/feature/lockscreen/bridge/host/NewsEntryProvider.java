package com.feature.lockscreen.bridge.host;

import android.content.Context;
import android.content.Intent;

/**
 * Implemented by the host app's delegate (AppRegistry) when it can open its news screen.
 */
public interface NewsEntryProvider {
    Launcher launcher();

    interface Launcher {
        void launch(Context context, Intent intent);
    }
}
