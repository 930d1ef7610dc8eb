/*
 * Shows a native ad view inside an AdContainer. The view is built once per renderer and kept
 * behind a soft reference, so later calls reuse it until the garbage collector clears it.
 * Subclasses supply the ad data and the type key used to add and remove the view. Building binds
 * the data into a new FrameLayout and sets a close listener that removes the view and closes the
 * task. A failure while showing closes the task instead.
 */
package app.ad.cache.view;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import java.lang.ref.SoftReference;

import adsdk.options.AdViewOptions;
import adsdk.ui.binder.DefaultNativeViewBinder;

import kotlin.jvm.internal.Intrinsics;

import app.ad.cache.task.AdLoadTask;
import app.ad.model.AdContainer;
import app.core.ad.feed.binder.NativeViewBinder;
import app.core.ad.feed.data.NativeAdData;
import app.core.ad.log.AdLogger;

public abstract class AdViewRenderer {
    /**
     * The garbage collector may clear this reference under memory pressure; showNativeAd then
     * builds the view again.
     */
    public SoftReference<View> cachedView;
    // Where the cached view was last shown and for which task; its close button acts on these.
    private AdContainer shownContainer;
    private AdLoadTask shownTask;
    
    public abstract NativeAdData createAdData(Context context, String adName, ViewGroup parent, AdViewOptions options);
    
    public abstract String getType();

    public AdViewRenderer() {
    }

    public void onRelease() {
    }

    /**
     * Removes the frame registered under this renderer's type, then closes the task through
     * closeDefault when a task is given. The checks reject a null container, frame or renderer.
     */
    public static final void onAdViewClosed(AdContainer adContainer, FrameLayout parent, AdViewRenderer renderer, AdLoadTask ad, View view) {
        Intrinsics.checkNotNullParameter(adContainer, "$adContainer");
        Intrinsics.checkNotNullParameter(parent, "$parent");
        Intrinsics.checkNotNullParameter(renderer, "this$0");
        adContainer.removeAdView(parent, renderer.getType());
        if (ad != null) {
            AdLoadTask.closeDefault(ad, null, 1, null);
        }
    }

    public final void showNativeAd(String adName, AdContainer adContainer, NativeViewBinder builder, AdLoadTask ad) {
        View adView;
        Intrinsics.checkNotNullParameter(adName, "adName");
        Intrinsics.checkNotNullParameter(adContainer, "adContainer");
        try {
            SoftReference<View> softReference = this.cachedView;
			if (softReference == null) {
                adView = null;
            } else {
                adView = softReference.get();
            }
            AdLogger.logDefault(AdLogger.INSTANCE, "AbstractRender", Intrinsics.stringPlus("showNativeAd: view:", adView), null, 4, null);
            // Builds the view again when nothing was cached or the soft reference was cleared.
            if (adView == null) {
                adView = createNativeView(adName, adContainer, builder, ad);
                this.cachedView = new SoftReference<>(adView);
            }
            // A reused view may still sit in an earlier container. It is detached first because an
            // Android view can have only one parent.
            ViewParent parent = adView.getParent();
            if (parent instanceof ViewGroup) {
                ((ViewGroup) parent).removeView(adView);
            }
            // These are set before the view is added, so the close listener acts on this container
            // and this task.
            this.shownContainer = adContainer;
            this.shownTask = ad;
            adContainer.addAdView(adView, getType());
        } catch (Exception e) {
            e.printStackTrace();
            if (ad != null) {
                AdLoadTask.closeDefault(ad, null, 1, null);
            }
        }
    }

    public final View createNativeView(String adName, AdContainer adContainer, NativeViewBinder builder, AdLoadTask ad) throws Exception {
        Context context = adContainer.getContext();
        if (context != null) {
            // Falls back to the SDK's default binder when no binder is passed.
            NativeViewBinder viewBinder = builder != null ? builder : new DefaultNativeViewBinder();
            FrameLayout parent = new FrameLayout(context);
            NativeAdData nativeAdData = createAdData(context, adName, parent, adContainer.getViewOptions());
            AdLogger.logDefault(AdLogger.INSTANCE, "AbstractRender", Intrinsics.stringPlus("getNativeView: data:", nativeAdData), null, 4, null);
            viewBinder.bind(context, parent, nativeAdData);
            // The close listener captures this new parent, so removal targets the frame created
            // here, and reads the container and task it was last shown for, since it is reused.
            nativeAdData.setOnCloseListener(view -> onAdViewClosed(this.shownContainer, parent, this, this.shownTask, view));
            return parent;
        }
        throw new Exception("getNativeView error: context is null");
    }
}
