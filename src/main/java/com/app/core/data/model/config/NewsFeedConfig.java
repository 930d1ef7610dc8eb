package com.app.core.data.model.config;

/** Settings of a news-feed tab's content, handed unchanged to the fragment that shows it. */
public class NewsFeedConfig extends com.feature.lockscreen.common.config.model.NewsFeedConfig {
}
