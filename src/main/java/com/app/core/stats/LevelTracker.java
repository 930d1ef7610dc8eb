/*
 * Reports level-related analytics events. Each public method wraps the given type string in a
 * single-entry map under key "type" and passes it to EventReporter under a fixed event name: guide
 * click, back-ad show, back-ad close or back-ad click. The calls are independent and share no
 * state beyond the map each one builds.
 */
package com.app.core.stats;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.analytics.report.event.EventReporter;
import com.base.lib.core.common.app.AppContextHolder;

public final class LevelTracker {

    public static final LevelTracker INSTANCE = new LevelTracker();

    private final Context getContext() {
        return AppContextHolder.Companion.getContext();
    }

    public final void trackLevelGuideClick(String type) {
        // A null type throws here, so nothing is reported for it.
        Intrinsics.checkNotNullParameter(type, "type");
        androidx.collection.ArrayMap<String, String> params = new androidx.collection.ArrayMap<>();
        params.put("type", type);
        EventReporter.Companion.report("level_guide_click", params);
        // Clearing happens only after report returns; anything that reads this map later would
        // find it empty.
        params.clear();
    }

    public final void trackLevelBackAdShow(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        androidx.collection.ArrayMap<String, String> params = new androidx.collection.ArrayMap<>();
        params.put("type", type);
        EventReporter.Companion.report("level_back_ad_show", params);
        params.clear();
    }

    public final void trackLevelBackAdClose(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        androidx.collection.ArrayMap<String, String> params = new androidx.collection.ArrayMap<>();
        params.put("type", type);
        EventReporter.Companion.report("level_back_ad_close", params);
        params.clear();
    }

    public final void trackLevelBackAdClick(String type) {
        Intrinsics.checkNotNullParameter(type, "type");
        androidx.collection.ArrayMap<String, String> params = new androidx.collection.ArrayMap<>();
        params.put("type", type);
        EventReporter.Companion.report("level_back_ad_click", params);
        params.clear();
    }
}
