// Stand-in for the ad SDK's ad manager (com.vimedia.ad.common.ADManager): the SDK's event hooks, logged with
// android.util.Log (tag ADManager) since no ad service can be reached here.
package com.vimedia.ad.common;

import android.util.Log;

import app.ad.splash.AdInfo;
import app.ad.splash.NativeAdData;

public class ADManager {

    private static final String TAG = "ADManager";
    private static final ADManager instance = new ADManager();

    public static ADManager getInstance() {
        return instance;
    }

    private static void log(String event, AdInfo info) {
        Log.i(TAG, event + " id=" + info.getId() + " status=" + info.getStatus());
    }

    public void onShow(AdInfo info) {
        log("onShow", info);
    }

    public void changeStatus(AdInfo info) {
        log("changeStatus", info);
    }

    public void onLoadFail(AdInfo info, NativeAdData error) {
        log("onLoadFail " + error.errorCode, info);
    }

    public void openFail(AdInfo info, NativeAdData error) {
        log("openFail " + error.errorCode, info);
    }

    public void onADReward(AdInfo info) {
        log("onADReward", info);
    }

    public void onClicked(AdInfo info) {
        log("onClicked", info);
    }

    public void openSuccess(AdInfo info) {
        log("openSuccess", info);
    }

    public void onNativeLoaded(AdInfo info) {
        log("onNativeLoaded", info);
    }
}
