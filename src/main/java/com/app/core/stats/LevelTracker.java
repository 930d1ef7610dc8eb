package com.app.core.stats;

import android.content.Context;

import oOO0OO0o.oO.o000oooO.oOOO0o0_2;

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
        oOOO0o0_2.OooOo0o(str, "type");
        o000.OooOo0o.oo00oO<String, String> params = new o000.OooOo0o.oo00oO<>();
        params.put("type", str);
        EventReporter.Companion.report("level_guide_click", params);
        // The map is not used after reporting, so clearing it only drops references early.
        params.clear();
    }

    /**
     * Same shape as the guide click: one "type" parameter, then the map is cleared.
     */
    public final void trackLevelBackAdShow(String str) {
        oOOO0o0_2.OooOo0o(str, "type");
        o000.OooOo0o.oo00oO<String, String> params = new o000.OooOo0o.oo00oO<>();
        params.put("type", str);
        EventReporter.Companion.report("level_back_ad_show", params);
        params.clear();
    }

    public final void trackLevelBackAdClose(String str) {
        oOOO0o0_2.OooOo0o(str, "type");
        o000.OooOo0o.oo00oO<String, String> params = new o000.OooOo0o.oo00oO<>();
        params.put("type", str);
        EventReporter.Companion.report("level_back_ad_close", params);
        params.clear();
    }

    public final void trackLevelBackAdClick(String str) {
        oOOO0o0_2.OooOo0o(str, "type");
        o000.OooOo0o.oo00oO<String, String> params = new o000.OooOo0o.oo00oO<>();
        params.put("type", str);
        EventReporter.Companion.report("level_back_ad_click", params);
        params.clear();
    }
}
