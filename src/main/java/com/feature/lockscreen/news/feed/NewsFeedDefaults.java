package com.feature.lockscreen.news.feed;

import com.feature.lockscreen.common.config.model.NewsFeedConfig;

/**
 * The feed a lockscreen news page shows when no config names one: the main feed.
 */
public final class NewsFeedDefaults {
    private NewsFeedDefaults() {
    }

    /**
     * Returns a new config on each call; NewsFeedLoader reads an empty category as the main feed.
     */
    public static NewsFeedConfig defaultConfig() {
        return new NewsFeedConfig("");
    }
}
