/*
 * Immutable holder of one native banner ad's creative: the constructor fixes every field, the
 * getters hand them out, and registerView wires the given click views to the ad's source.
 */
package ad.nativebanner.view;

import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.List;

import app.ad.model.AdSource;

/**
 * A native banner ad: its texts, images or media view, and the source that reports it.
 */
public class NativeAdData {

    /**
     * Receives the click report from registered views; it must be non-null by the time a
     * registered view is clicked.
     */
    private final AdSource adSource;
    private final String title;
    private final String desc;
    private final String buttonText;
    private final String imageUrl;
    private final Bitmap imageBitmap;
    private final Bitmap logoBitmap;
    /**
     * Media view supplied with the ad, kept next to the bitmaps; the constructor checks nothing,
     * so any of these may be null.
     */
    private final View mediaView;

    public NativeAdData(AdSource adSource, String title, String desc, String buttonText, String imageUrl,
                        Bitmap imageBitmap, Bitmap logoBitmap, View mediaView) {
        this.adSource = adSource;
        this.title = title;
        this.desc = desc;
        this.buttonText = buttonText;
        this.imageUrl = imageUrl;
        this.imageBitmap = imageBitmap;
        this.logoBitmap = logoBitmap;
        this.mediaView = mediaView;
    }

    public AdSource getAdSource() {
        return adSource;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Bitmap getImageBitmap() {
        return imageBitmap;
    }

    public Bitmap getLogoBitmap() {
        return logoBitmap;
    }

    public View getMediaView() {
        return mediaView;
    }

    /**
     * A click on any of the views is reported to the source.
     */
    public void registerView(ViewGroup container, List<View> clickViews, FrameLayout.LayoutParams params) {
        // Each view's existing click listener is replaced, so every click, repeated ones included,
        // calls reportClick once; an empty list registers nothing.
        for (View view : clickViews) {
            view.setOnClickListener(v -> adSource.reportClick());
        }
    }
}
