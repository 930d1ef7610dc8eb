/*
 * Adapts the ad SDK's status listener to the app's callback type: each status change is passed on
 * unchanged to the wrapped callback.
 */
package ads.clip;

import org.jetbrains.annotations.NotNull;

import app.ads.base.callback.Callback;
import app.ads.sdk.listener.StatusListener;
import app.ads.sdk.reward.api.model.status.AdStatus;

public final class AdLoaderCallback<T> implements StatusListener<AdStatus> {

    @NotNull
    public final Callback callback;

    public AdLoaderCallback(@NotNull Callback callback) {
        this.callback = callback;
    }

    @Override
    public final void onStatusChanged(@NotNull AdStatus adStatus) {
        callback.onResult(adStatus);
    }
}
