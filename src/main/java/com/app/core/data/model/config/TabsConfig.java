package com.app.core.data.model.config;

/** Tab entries of the config. */
public class TabsConfig {

    /** One configured tab: its type ("3" video, "4" news) and how its content is shown. */
    public static class Tab {
        private final String type;
        private final NewsFeedConfig cfg;
        private final boolean animated;
        private final boolean cacheable;

        /**
         * Nothing is checked or changed: a null type or cfg is stored as given.
         */
        public Tab(String type, NewsFeedConfig cfg, boolean animated, boolean cacheable) {
            this.type = type;
            this.cfg = cfg;
            this.animated = animated;
            this.cacheable = cacheable;
        }

        public String getType() {
            return type;
        }

        public NewsFeedConfig getCfg() {
            return cfg;
        }

        public boolean isAnimated() {
            return animated;
        }

        public boolean isCacheable() {
            return cacheable;
        }
    }
}
