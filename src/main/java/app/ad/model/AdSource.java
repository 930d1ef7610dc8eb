package app.ad.model;

import app.ad.splash.AdInfo;
import app.core.ad.feed.data.NativeAdData;
import app.core.ad.feed.data.config.AdData;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A loaded ad ready to show; its reports go through the ad's info.
 */
public final class AdSource {

    public final AdData adData;
    public final NativeAdData nativeAdData;

    public AdSource(AdData adData, NativeAdData nativeAdData) {
        this.adData = adData;
        this.nativeAdData = nativeAdData;
    }

    // Bit 2 of the mask leaves nativeAdData at its default, null.
    public AdSource(AdData adData, NativeAdData nativeAdData, int mask, DefaultConstructorMarker marker) {
        this(adData, (mask & 2) != 0 ? null : nativeAdData);
    }

    public AdData getAdData() {
        return adData;
    }

    public int getSubType() {
        return info().getSubStyle();
    }

    public void reportShow() {
        info().reportShow();
    }

    public void reportClick() {
        info().onClick();
    }

    public void reportClose() {
        info().closeAd();
    }

    /**
     * The info is read on each call, so reports follow the ad data's current info. A null ad data
     * or info throws.
     */
    private AdInfo info() {
        return adData.getAdInfo();
    }
}
