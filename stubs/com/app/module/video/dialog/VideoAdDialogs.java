// Stand-in for the video-ad dialog factory (com.app.module.video.dialog), written in Java because the
// project's Java code calls the Kotlin default-argument bridge create$default. It hands out the
// AdDialog stand-in, which reports that no ad could be shown.
package com.app.module.video.dialog;

import com.adkit.ui.dialog.base.AdDialog;
import com.app.ad.callback.AdStatusListener;
import com.app.ad.sdk.api.status.model.AdStatus;

public final class VideoAdDialogs {
    public static final Companion Companion = new Companion();

    public static final class Companion {
        private Companion() {
        }

        public AdDialog create(String name, boolean preload, AdStatusListener<AdStatus> listener) {
            return new AdDialog(listener);
        }

        /** Bit 2 of mask marks preload as left to its default, false. */
        public static AdDialog create$default(Companion companion, String name, boolean preload,
                                              AdStatusListener<AdStatus> listener, int mask, Object marker) {
            if ((mask & 2) != 0) preload = false;
            return companion.create(name, preload, listener);
        }
    }
}
