package com.feature.lockscreen.common.config.model;

/**
 * Which news feed a lockscreen news page shows. An empty category is the main feed.
 */
public class NewsFeedConfig {
    private String category;

    public NewsFeedConfig() {
        this("");
    }

    public NewsFeedConfig(String category) {
        this.category = category;
    }

    public String getCategory() {
        // Null reads back as empty, so a null category also means the main feed.
        return category == null ? "" : category;
    }
}
