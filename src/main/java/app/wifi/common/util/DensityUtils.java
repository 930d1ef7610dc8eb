/*
 * dpToPx scales by the system display density from Resources.getSystem() and rounds to the nearest
 * pixel: 10dp at density 2.625 gives 26.25, so 26 px.
 */
package app.wifi.common.util;

import android.content.res.Resources;

/**
 * Converts density-independent pixels with the display's density.
 */
public final class DensityUtils {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public final int dpToPx(float dp) {
            return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
        }
    }
}
