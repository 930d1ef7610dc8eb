/*
 * Runs a named rewarded-ad request through one shared instance. When AdGate reports true, the
 * callback gets REWARD and then CLOSE at once. Otherwise an ad dialog is created for the name and
 * shown on the given fragment manager, and its status changes reach the callback through an
 * AdLoaderCallback.
 */
package ads.clip;

import androidx.fragment.app.FragmentManager;

import org.jetbrains.annotations.NotNull;

import app.ads.base.callback.Callback;
import app.ads.base.ui.dialog.AdDialog;
import app.ads.sdk.reward.api.model.status.AdStatus;
import app.weather.cache.AdGate;

public final class AdLoader {

    @NotNull
    public static final AdLoader instance = new AdLoader();

    public final void showAd(
            @NotNull String adName,
            @NotNull FragmentManager fm,
            @NotNull Callback<AdStatus> adCallback
    ) {
        // no ad is shown here: the reward is granted and closed right away
        if (AdGate.instance.isAdAvailable()) {
            adCallback.onResult(AdStatus.REWARD);
            adCallback.onResult(AdStatus.CLOSE);
        } else {
            // adName is both the dialog's ad name and the fragment tag passed to show.
            AdDialog.Factory.newInstance(AdDialog.factory, adName, false, new AdLoaderCallback<>(adCallback), 2, null).show(fm, adName);
        }
    }
}
