/*
 * Turns ad status changes from a video ad dialog into a menu action: ERROR records a video-ad
 * error event, REWARDED or CLICKED runs the stored callback, and any other status is ignored.
 */
package app.mine.viewmodel;

import androidx.annotation.NonNull;

import com.app.ad.callback.AdStatusListener;
import com.app.ad.sdk.api.status.model.AdStatus;
import com.app.feature.mine.stats.event.MineEvents;

import kotlin.jvm.functions.Function0;

public final class AdStatusConsumer<T> implements AdStatusListener<AdStatus> {
    public final Function0 callback;

    public AdStatusConsumer(Function0 callback) {
        this.callback = callback;
    }

    @Override
    public final void onAdStatusChanged(@NonNull AdStatus adStatus) {
        // REWARDED and CLICKED share one branch, so if both are reported for the same ad, the
        // callback runs twice.
        switch (adStatus) {
            case ERROR:
                MineEvents.onVideoAdError();
                break;
            case REWARDED:
            case CLICKED:
                // Run the pending menu action.
                callback.invoke();
                break;
        }
    }
}
