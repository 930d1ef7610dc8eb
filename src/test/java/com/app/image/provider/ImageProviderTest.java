/*
 * Exercises the ImageService found at ARouter route "/image_biz/api". Glide loads a 40x20 red PNG,
 * written to the temp directory, into unattached ImageViews. Each case checks the placeholder
 * shown as soon as the request is made, then waits for the final bitmap and checks its size and
 * the colour or transparency of chosen pixels. Native graphics mode makes decoded bitmaps hold
 * real pixels. The cases cover a circle crop, a fit inside the target size, rounded corners and an
 * error drawable for a file that does not exist.
 */
package com.app.image.provider;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.ImageView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.app.feature.wifi.R;
import com.app.service.image.api.ImageService;
import com.bumptech.glide.Glide;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ImageProviderTest {

    @After
    public void tearDown() {
        // Resets Glide's singleton after each test so its caches and threads do not carry into the
        // next one.
        Glide.tearDown();
    }

    @Test
    public void requestsLoadWithTheirSizePlaceholderErrorAndShape() throws Exception {
        ImageService service = (ImageService) ARouter.getInstance().build("/image_biz/api").navigation();
        // The image's 2:1 aspect ratio drives the expected sizes below.
        File content = new File(System.getProperty("java.io.tmpdir"), "image-provider-40x20.png");
        Bitmap source = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        source.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(content)) {
            source.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        int placeholder = R.drawable.wifi_icon_bg_cool_down;

        ImageView rounded = view();
        // Shown at 16x16 with a circle crop: the centre pixel (8,8) is red, and the corner (0,0),
        // outside the circle, is fully transparent.
        assertTrue(service.loadRounded(rounded, content, placeholder, 0, 16, 16));
        Bitmap circle = loaded(rounded, 0xFF1565C0);
        assertEquals(16, circle.getWidth());
        assertEquals(16, circle.getHeight());
        assertEquals(Color.RED, circle.getPixel(8, 8));
        assertEquals(0, Color.alpha(circle.getPixel(0, 0)));

        ImageView fitted = view();
        // With placeholder and error both 0, no drawable is set until the load finishes. Scaling
        // 40x20 by 16/40 = 0.4 gives 16x8.
        service.loadWithPlaceholder(fitted, content, 0, 0, 16, 16);
        Bitmap fit = loaded(fitted, 0);
        assertEquals(16, fit.getWidth());
        assertEquals(8, fit.getHeight());

        ImageView corners = view();
        // A height of 16 means the image was cropped to fill the target rather than fitted. The
        // radius of 4 leaves corner (0,0) transparent, while the middle of the top edge (8,0)
        // stays red.
        service.loadWithTransform(corners, content, 4, 0, 0, 16, 16);
        Bitmap cropped = loaded(corners, 0);
        assertEquals(16, cropped.getHeight());
        assertEquals(Color.RED, cropped.getPixel(8, 0));
        assertEquals(0, Color.alpha(cropped.getPixel(0, 0)));

        ImageView failed = view();
        // The file does not exist, so the error drawable replaces the placeholder; its pixel is
        // the colour checked next.
        service.loadWithPlaceholder(failed, new File(content.getParent(), "missing.png"), placeholder,
                R.drawable.wifi_icon_bg_sign_boost, 16, 16);
        assertEquals(0xFFE65100, loaded(failed, 0xFF1565C0).getPixel(1, 1));
        // A second lookup of the route returns the same service instance.
        assertSame(service, ARouter.getInstance().build("/image_biz/api").navigation());
    }

    private static ImageView view() {
        return new ImageView(RuntimeEnvironment.getApplication());
    }

    /** Checks the placeholder shown at once (colour, or none for 0), then waits for the load's bitmap. */
    private static Bitmap loaded(ImageView view, int placeholderColor) throws InterruptedException {
        // Glide sets the placeholder synchronously when the request starts, so it is read before
        // any looper work runs.
        Drawable first = view.getDrawable();
        if (placeholderColor == 0) {
            assertEquals(null, first);
        } else {
            assertEquals(placeholderColor, ((BitmapDrawable) first).getBitmap().getPixel(1, 1));
        }
        // Glide decodes off the main thread and posts the result back. The loop therefore idles
        // the main looper and sleeps 10 ms per pass, up to 1000 passes, until the drawable differs
        // from the placeholder and is not null.
        for (int i = 0; i < 1000 && (view.getDrawable() == first || view.getDrawable() == null); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        return ((BitmapDrawable) view.getDrawable()).getBitmap();
    }
}
