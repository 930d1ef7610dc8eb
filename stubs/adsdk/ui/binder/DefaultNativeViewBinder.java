// Stand-in for the ad SDK's default native-ad binder (adsdk.ui.binder.DefaultNativeViewBinder): no SDK renders the
// ad here, so it binds only a close button that reports the ad's close.
package adsdk.ui.binder;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.core.ad.feed.binder.NativeViewBinder;
import app.core.ad.feed.data.NativeAdData;

public class DefaultNativeViewBinder implements NativeViewBinder {

    @Override
    public void bind(Context context, FrameLayout parent, NativeAdData data) {
        TextView close = new TextView(context);
        close.setText("关闭");
        close.setOnClickListener(data::close);
        parent.addView(close);
    }
}
