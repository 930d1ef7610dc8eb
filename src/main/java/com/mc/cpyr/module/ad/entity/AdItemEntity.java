package com.mc.cpyr.module.ad.entity;

import android.view.View;

/** A loaded ad and the view that shows it. */
public class AdItemEntity {
    private final View adView;

    /**
     * The same view object is held and returned each time.
     */
    public AdItemEntity(View adView) {
        this.adView = adView;
    }

    public View getAdView() {
        return adView;
    }
}
