// Stand-in for the ad SDK's native bridge (com.vimedia.core.kinetic.jni.ADNative): no native library here, so the
// calls are logged with android.util.Log (tag ADNative).
package com.vimedia.core.kinetic.jni;

import android.util.Log;

public class ADNative {

    private static final String TAG = "ADNative";

    public static void nativeEventChanged(String json) {
        Log.i(TAG, "eventChanged " + json);
    }

    public static void nativeSetSourceItemStatus(int id, int status) {
        Log.i(TAG, "sourceItemStatus " + id + " " + status);
    }

    public static void nativeLockStatusChange(int id, int status) {
        Log.i(TAG, "lockStatus " + id + " " + status);
    }
}
