// Stand-in for the mix ad SDK's device info (mix.ad.core.common.util.DeviceInfo); only the called members.
package mix.ad.core.common.util;

import android.content.Context;

public class DeviceInfo {

    private final Context context;

    private DeviceInfo(Context context) {
        this.context = context;
    }

    public static DeviceInfo getInstance(Context context) {
        return new DeviceInfo(context);
    }

    public int getScreenWidth() {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
