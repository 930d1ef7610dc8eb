package app.core.ad.feed.data;

import android.view.View;

/**
 * A native ad to bind; close tells the close listener.
 */
public class NativeAdData {

    public interface OnCloseListener {
        void onClose(View view);
    }

    /**
     * Only one listener is held: setting another replaces it, and null clears it.
     */
    private OnCloseListener onCloseListener;

    public void setOnCloseListener(OnCloseListener onCloseListener) {
        this.onCloseListener = onCloseListener;
    }

    public void close(View view) {
        // With no listener set, close does nothing.
        if (onCloseListener != null) {
            onCloseListener.onClose(view);
        }
    }
}
