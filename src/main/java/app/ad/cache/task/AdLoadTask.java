package app.ad.cache.task;

import android.os.Handler;
import android.os.Looper;

import app.ad.model.AdStatus;
import app.ad.splash.AdInfo;
import app.core.ad.feed.data.config.AdConfig;
import app.core.ad.log.AdLogger;

/**
 * Loads one ad: status changes reach onAdStatusChanged, and an applied config with an open timeout calls
 * onOpenTimeout when the timeout passes before cancelTimeout.
 */
public abstract class AdLoadTask {

    public final AdInfo adInfo;
    public AdConfig config;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * This is one Runnable instance, so removeCallbacks in cancelTimeout finds the one that was
     * posted.
     */
    private final Runnable openTimeout = this::onOpenTimeout;

    public AdLoadTask(AdInfo adInfo) {
        this.adInfo = adInfo;
    }

    public abstract void onAdStatusChanged(AdStatus adStatus, String desc);

    public void applyConfig(AdConfig config) {
        this.config = config;
        // The old timer is dropped first, so a reapplied config leaves one pending timer, counted
        // from this call.
        cancelTimeout();
        // A null config or a zero or negative timeout posts nothing. The timeout is in
        // milliseconds and fires on the main thread.
        if (config != null && config.getOpenTimeout() > 0) {
            handler.postDelayed(openTimeout, config.getOpenTimeout());
        }
    }

    public void cancelTimeout() {
        handler.removeCallbacks(openTimeout);
    }

    public void onOpenTimeout() {
        AdLogger.INSTANCE.log("AdLoadTask", "open timeout", null);
    }

    public void updateStatus(AdStatus adStatus, String desc) {
        onAdStatusChanged(adStatus, desc);
    }

    public void notifyError(String msg) {
        updateStatus(AdStatus.ERROR, msg);
    }

    public void close(String desc) {
        // The timer is cancelled first so that no open timeout fires after CLOSE.
        cancelTimeout();
        updateStatus(AdStatus.CLOSE, desc);
    }

    // Bit 1 of the mask leaves desc at its default, "".
    public static void closeDefault(AdLoadTask task, String desc, int mask, Object marker) {
        task.close((mask & 1) != 0 ? "" : desc);
    }
}
