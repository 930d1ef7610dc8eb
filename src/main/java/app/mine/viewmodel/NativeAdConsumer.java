/*
 * A stateless listener that logs every ad status and records an error event only on ERROR;
 * MineViewModel uses the one INSTANCE as its adStatusConsumer.
 */
package app.mine.viewmodel;

import androidx.annotation.NonNull;

import com.app.ad.callback.AdStatusListener;
import com.app.ad.sdk.api.status.model.AdStatus;
import com.app.feature.mine.common.log.LOG;
import com.app.feature.mine.stats.event.MineEvents;

public final class NativeAdConsumer<T> implements AdStatusListener<AdStatus> {
    public static final NativeAdConsumer INSTANCE = new NativeAdConsumer<AdStatus>();

    @Override
    public final void onAdStatusChanged(@NonNull AdStatus it) {
        LOG.d("MineViewModel",
                "mNativeAdConsumer: it:" + it);
        // Every status other than ERROR is logged and nothing else happens.
        switch (it) {
            case ERROR:
                MineEvents.onNativeAdError();
                break;
        }
    }
}
