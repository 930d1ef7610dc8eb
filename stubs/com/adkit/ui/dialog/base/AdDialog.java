// Stand-in for the ad kit's ad dialog (com.adkit.ui.dialog.base). No ad service can be reached here,
// so start() reports that no ad could be shown (ERROR) to the dialog's listener, unless a test's own
// call to setResultStatus chose another status.
package com.adkit.ui.dialog.base;

import androidx.fragment.app.FragmentManager;

import com.app.ad.callback.AdStatusListener;
import com.app.ad.sdk.api.status.model.AdStatus;

public final class AdDialog {
    private static AdStatus resultStatus = AdStatus.ERROR;

    private final AdStatusListener<AdStatus> listener;

    public AdDialog(AdStatusListener<AdStatus> listener) {
        this.listener = listener;
    }

    /** The status that start() reports from now on; ERROR (no ad) unless set. */
    public static void setResultStatus(AdStatus status) {
        resultStatus = status;
    }

    /** There is no ad to put on screen; returns this so that start() can follow. */
    public AdDialog show(FragmentManager manager, String tag) {
        return this;
    }

    public void start() {
        listener.onAdStatusChanged(resultStatus);
    }
}
