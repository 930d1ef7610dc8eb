// Stand-in for the ad SDK's reward-ad dialog (app.ads.base.ui.dialog.AdDialog). No ad service can be reached here:
// a started dialog reports ERROR (no ad could be shown) to its listener and dismisses itself, unless a test's own
// call to setNextStatuses sets other statuses.
package app.ads.base.ui.dialog;

import androidx.fragment.app.DialogFragment;

import app.ads.sdk.listener.StatusListener;
import app.ads.sdk.reward.api.model.status.AdStatus;

public class AdDialog extends DialogFragment {

    public static final Factory factory = new Factory();

    private static AdStatus[] nextStatuses = {AdStatus.ERROR};

    private StatusListener<AdStatus> listener;

    public static void setNextStatuses(AdStatus... statuses) {
        nextStatuses = statuses;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (listener != null) {
            for (AdStatus status : nextStatuses) {
                listener.onStatusChanged(status);
            }
        }
        dismissAllowingStateLoss();
    }

    public static final class Factory {

        public AdDialog newInstance(String adName, boolean cancelable, StatusListener<AdStatus> listener) {
            AdDialog dialog = new AdDialog();
            dialog.listener = listener;
            dialog.setCancelable(cancelable);
            return dialog;
        }

        // Bit 2 of the mask leaves cancelable at its default, false.
        public static AdDialog newInstance(Factory self, String adName, boolean cancelable, StatusListener<AdStatus> listener, int mask, Object marker) {
            return self.newInstance(adName, (mask & 2) == 0 && cancelable, listener);
        }
    }
}
