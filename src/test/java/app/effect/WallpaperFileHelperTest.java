/*
 * Checks that WallpaperFileHelper puts its video at wallpaper.mp4 inside the app's external
 * Pictures files directory.
 */
package app.effect;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.os.Environment;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.base.ui.core.common.context.ContextProvider;

@RunWith(RobolectricTestRunner.class)
public class WallpaperFileHelperTest {

    @Test
    public void videoPathIsInExternalPictures() {
        Application app = RuntimeEnvironment.getApplication();
        // The helper gets its context from ContextProvider, so the context is set before
        // getVideoPath is called.
        ContextProvider.Companion.setContext(app);
        File pictures = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        assertEquals(new File(pictures, "wallpaper.mp4").getAbsolutePath(), WallpaperFileHelper.INSTANCE.getVideoPath());
    }
}
