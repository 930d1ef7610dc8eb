// Stand-in for the mix ad SDK's banner render listener (mix.ad.nativebanner.listener.BannerRenderListener).
package mix.ad.nativebanner.listener;

import android.view.View;

public interface BannerRenderListener {

    void onRender(View view, String type);
}
