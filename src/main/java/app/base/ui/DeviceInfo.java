/*
 * Caches screen size, a padding dimension and a margin in static fields. Each value is read on
 * first use from the Application context that contextLazy resolves through AppGlobals. Every
 * getter treats 0 as not yet computed, so a genuine 0 is looked up again on each call.
 */
package app.base.ui;

import android.content.Context;
import android.content.res.Resources;

import com.app.core.framework.base.R;

import base.utils.ext.ViewExtKt;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class DeviceInfo {

    public static final DeviceInfo instance = new DeviceInfo();
    public static int screenWidth;
    public static int screenHeight;
    public static int viewPaddingPx;
    public static int marginPx;
    /**
     * Resolved on the first getContext call, which the static block makes happen during class
     * loading.
     */
    public static final Lazy contextLazy = LazyKt.lazy(ApplicationProvider.instance);

    static {
        // Runs at class load, so AppGlobals must already hold the Application before any
        // DeviceInfo member is touched.
        ViewExtKt.DP2PX(instance.getContext(), 48);
    }

    public final int getScreenWidth() {
        if (screenWidth == 0) {
            Resources resources = getContext().getResources();
            screenWidth = resources.getDisplayMetrics().widthPixels;
        }
        return screenWidth;
    }

    public final int getScreenHeight() {
        if (screenHeight == 0) {
            Resources resources = getContext().getResources();
            screenHeight = resources.getDisplayMetrics().heightPixels;
        }
        return screenHeight;
    }

    public final int getViewPaddingPx() {
        if (viewPaddingPx == 0) {
            Context context = getContext();
            Resources resources = context.getResources();
            // Reads a pixel offset from the resources, which follows the current display density.
            viewPaddingPx = resources.getDimensionPixelOffset(R.dimen.viewPadding);
        }
        return viewPaddingPx;
    }

    public final Context getContext() {
        return (Context) contextLazy.getValue();
    }

    public final int getMarginPx() {
        if (marginPx == 0) {
            Context context = getContext();
            marginPx = ViewExtKt.DP2PX(context, 24);
        }
        return marginPx;
    }
}
