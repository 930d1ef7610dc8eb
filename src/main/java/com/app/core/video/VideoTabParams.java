package com.app.core.video;

import com.app.core.data.model.config.NewsFeedConfig;

/** What the video module needs to build a video tab's fragment. */
public final class VideoTabParams {

    public final NewsFeedConfig cfg;
    public final boolean animated;
    public final boolean cacheable;

    /**
     * Values are stored as given; cfg is not checked for null.
     */
    public VideoTabParams(NewsFeedConfig cfg, boolean animated, boolean cacheable) {
        this.cfg = cfg;
        this.animated = animated;
        this.cacheable = cacheable;
    }
}
