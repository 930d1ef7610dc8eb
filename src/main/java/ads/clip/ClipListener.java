/*
 * Receives clip-mode changes and new width and height values.
 */
package ads.clip;

import org.jetbrains.annotations.NotNull;

public interface ClipListener {

    /**
     * 裁变模式改变
     */
    void onClipModeChanged(@NotNull ClipMode mode);

    void setSize(int width, int height);
}
