// Stand-in for the ad SDK's parameter utilities (com.vimedia.core.kinetic.common.param.Utils); only the called member.
package com.vimedia.core.kinetic.common.param;

import android.os.SystemClock;

public class Utils {

    public static long getElapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }
}
