// Stand-in for the mix ad SDK's image loader (mix.ad.core.common.image.ImageLoader): hands the load on to Glide and
// reports the bitmap, or the failure, under the url.
package mix.ad.core.common.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class ImageLoader {

    private static final ImageLoader instance = new ImageLoader();

    public static ImageLoader getInstance() {
        return instance;
    }

    public void loadImage(Context context, String url, int flags, ImageLoadCallback callback) {
        Glide.with(context).asBitmap().load(url).into(new CustomTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                callback.onLoadSuccess(url, resource);
            }

            @Override
            public void onLoadFailed(Drawable errorDrawable) {
                callback.onLoadFail(url, "load failed");
            }

            @Override
            public void onLoadCleared(Drawable placeholder) {
            }
        });
    }
}
