/*
 * Builds the absolute path of wallpaper.mp4 inside the app's external pictures directory; no file
 * is created or written here.
 */
package app.effect;

import android.os.Environment;

import java.io.File;

import app.base.ui.core.common.context.ContextProvider;

public final class WallpaperFileHelper {
    public static final WallpaperFileHelper INSTANCE = new WallpaperFileHelper();

    public final String getVideoPath() {
        File externalFilesDir = ContextProvider.Companion.getContext().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // If the external directory is unavailable, the parent is null, so the name resolves
        // against the working directory instead.
        File file2 = new File(externalFilesDir != null ? externalFilesDir.getAbsolutePath() : null, "wallpaper.mp4");
        return file2.getAbsolutePath();
    }
}
