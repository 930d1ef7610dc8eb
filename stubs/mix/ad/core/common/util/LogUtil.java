// Stand-in for the mix ad SDK's logger (mix.ad.core.common.util.LogUtil): android.util.Log.
package mix.ad.core.common.util;

import android.util.Log;

public class LogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
