package com.app.feature.mine.stats.event;

import android.util.Log;

/**
 * Events of the mine page. The analytics service cannot be reached from this app, so each event
 * is logged with its name and parameters.
 */
public final class MineEvents {
    private static final String TAG = "MineEvents";

    private MineEvents() {
    }

    /**
     * Each method logs only its own name; the two ad errors carry no detail.
     */
    public static void onVideoAdError() {
        Log.i(TAG, "onVideoAdError");
    }

    public static void onNativeAdError() {
        Log.i(TAG, "onNativeAdError");
    }

    public static void onLuckyWheelClick() {
        Log.i(TAG, "onLuckyWheelClick");
    }

    public static void onScratchCardClick() {
        Log.i(TAG, "onScratchCardClick");
    }

    public static void onLotteryClick() {
        Log.i(TAG, "onLotteryClick");
    }

    public static void onIdiomClick() {
        Log.i(TAG, "onIdiomClick");
    }

    /**
     * from is logged as given; a null from appears as the text null.
     */
    public static void onTypeFourClick(String from) {
        Log.i(TAG, "onTypeFourClick from=" + from);
    }

    public static void onTypeFiveClick(String from) {
        Log.i(TAG, "onTypeFiveClick from=" + from);
    }
}
