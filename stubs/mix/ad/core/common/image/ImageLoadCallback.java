// Stand-in for the mix ad SDK's image-load callback (mix.ad.core.common.image.ImageLoadCallback).
package mix.ad.core.common.image;

import android.graphics.Bitmap;

public interface ImageLoadCallback {

    void onLoadFail(String uuid, String msg);

    void onLoadSuccess(String uuid, Bitmap bitmap);
}
