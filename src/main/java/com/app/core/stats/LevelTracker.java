package com.app.core.stats;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.analytics.report.event.EventReporter;
import com.base.lib.core.common.app.AppContextHolder;

/**
 * Stateless singleton that reports level-related events, each with one "type" parameter.
 */
public final class LevelTracker {

    public static final LevelTracker INSTANCE = new LevelTracker();

    private final Context getContext() {
        return AppContextHolder.Companion.getContext();
    }

    public final void trackLevelGuideClick(String str) {
        // Fails fast on a null type before any event is built.
        Intrinsics.checkNotNullParameter(str, "type");
        androidx.collection.ArrayMap<String, String> params = new androidx.collection.ArrayMap<>();
        params.put("type", str);
        EventReporter.Companion.report("level_guide_click", params);
        // The map is not used after reporting, so clearing it only drops references early.
        params.clear();
    }

    /**
     * Same shape as the guide click: one "type" parameter, then the map is cleared.
     */
    public final void trackLevelBackAdShow(String str) {
        Intrinsics.checkNotNullParameter(str, "type");
        androidx.collection.ArrayMap<String, String> params = new androidx.collection.ArrayMap<>();
        params.put("type", str);
        EventReporter.Companion.report("level_back_ad_show", params);
        params.clear();
    }

    public final void trackLevelBackAdClose(String str) {
        Intrinsics.checkNotNullParameter(str, "type");
        androidx.collection.ArrayMap<String, String> params = new androidx.collection.ArrayMap<>();
        params.put("type", str);
        EventReporter.Companion.report("level_back_ad_close", params);
        params.clear();
    }

    public final void trackLevelBackAdClick(String str) {
        Intrinsics.checkNotNullParameter(str, "type");
        androidx.collection.ArrayMap<String, String> params = new androidx.collection.ArrayMap<>();
        params.put("type", str);
        EventReporter.Companion.report("level_back_ad_click", params);
        params.clear();
    }
}
