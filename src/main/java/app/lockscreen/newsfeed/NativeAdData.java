package app.lockscreen.newsfeed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Native ad data of a lockscreen page: the page and its host activity, which an ad would be shown
 * for. No ad service is part of this app.
 */
public final class NativeAdData {
    /**
     * Both references are strong, so the page and its activity stay in memory as long as this
     * object is reachable.
     */
    private final Fragment page;

    private final FragmentActivity activity;

    public NativeAdData(Fragment page, FragmentActivity activity) {
        this.page = page;
        this.activity = activity;
    }
}
