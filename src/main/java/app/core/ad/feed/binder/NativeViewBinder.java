/*
 * Contract for placing a native ad's views into a given parent layout.
 */
package app.core.ad.feed.binder;

import android.content.Context;
import android.widget.FrameLayout;

import app.core.ad.feed.data.NativeAdData;

public interface NativeViewBinder {

    void bind(Context context, FrameLayout parent, NativeAdData data);
}
