/*
 * Feeds RoundedClipDrawer attributes through a built AttributeSet, then checks the parsed corner
 * radii and stroke, the clip region for rounded and circle shapes, and the pixels it draws. NATIVE
 * graphics mode makes Region and Canvas drawing real, so the pixel checks mean something.
 */
package ads.clip;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import cn.zandroidwi.sszctsio.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RoundedClipDrawerTest {

    @Test
    public void readsAttributesBuildsClipPathAndDraws() {
        Application app = RuntimeEnvironment.getApplication();
        RoundedClipDrawer drawer = new RoundedClipDrawer();
        drawer.init(app, Robolectric.buildAttributeSet()
                .addAttribute(R.attr.round_corner, "10px")
                .addAttribute(R.attr.round_corner_top_left, "20px")
                .addAttribute(R.attr.rc_stroke_width, "2px")
                .addAttribute(R.attr.stroke_color, "#FF0000FF")
                .build());
        // Eight floats, one x/y pair per corner from top-left clockwise; the top-left attribute
        // overrides the general 10px for its pair only.
        assertArrayEquals(new float[]{20, 20, 10, 10, 10, 10, 10, 10}, drawer.getRadii(), 0f);
        // "#FF0000FF" is opaque ARGB blue.
        assertEquals(Color.BLUE, drawer.getStrokeColor());
        assertEquals(2, drawer.getStrokeWidth());

        View view = new View(app);
        drawer.setLayerSize(view, 100, 60);
        assertTrue(drawer.getAreaRegion().contains(50, 30));
        // At 100x60 the centre is inside the region, while (1,1) falls outside the rounded
        // top-left corner.
        assertFalse(drawer.getAreaRegion().contains(1, 1));

        drawer.setRoundAsCircle(true);
        // The size must be set again so the region is rebuilt as a circle.
        drawer.setLayerSize(view, 100, 60);
        assertTrue(drawer.getAreaRegion().contains(22, 30));
        // This fits a circle of radius 30 about (50,30): its left edge is x=20, so x=22 is inside
        // and x=18 outside.
        assertFalse(drawer.getAreaRegion().contains(18, 30));

        Bitmap bitmap = Bitmap.createBitmap(100, 60, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.RED);
        drawer.draw(canvas);
        // Drawing over a red fill leaves the inside red.
        assertEquals(Color.RED, bitmap.getPixel(50, 30));
        // Outside the circle the pixel is cleared to alpha 0.
        assertEquals(0, Color.alpha(bitmap.getPixel(5, 5)));
        // (50,1) lies under the 2px stroke at the top of the circle, so it is blue.
        assertEquals(Color.BLUE, bitmap.getPixel(50, 1));
    }
}
