/*
 * Tracks the ad views placed in one view group, keyed by type string, so adding a view of a type
 * evicts the previous one.
 */
package app.ad.model;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Map;

import adsdk.options.AdViewOptions;

/**
 * The view group ads are shown in: one ad view per type.
 */
public class AdContainer {

    private final ViewGroup container;
    private final AdViewOptions viewOptions;
    private final Map<String, View> views = new HashMap<>();

    public AdContainer(ViewGroup container, AdViewOptions viewOptions) {
        this.container = container;
        this.viewOptions = viewOptions;
    }

    public Context getContext() {
        return container == null ? null : container.getContext();
    }

    public AdViewOptions getViewOptions() {
        return viewOptions;
    }

    public void addAdView(View view, String type) {
        View old = views.put(type, view);
        // The old view leaves the container only when it differs from the new one.
        if (old != null && old != view) {
            container.removeView(old);
        }
        container.addView(view);
    }

    public void removeAdView(ViewGroup view, String type) {
        // The map entry is cleared only when it still points at this view, but the view is removed
        // from the container either way.
        if (views.get(type) == view) {
            views.remove(type);
        }
        container.removeView(view);
    }
}
