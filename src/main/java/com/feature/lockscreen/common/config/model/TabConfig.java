package com.feature.lockscreen.common.config.model;

import app.config.remote.model.TabsConfig;
import com.app.core.data.model.config.NewsFeedConfig;

/**
 * The four tab slots of the lockscreen config. An empty slot is null.
 */
public class TabConfig {
    private Item first;

    private Item second;

    private Item third;

    private Item fourth;

    /**
     * Any slot may be null; argument order is slot order, first to fourth.
     */
    public TabConfig(Item first, Item second, Item third, Item fourth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    public Item firstTab() {
        return first;
    }

    public Item secondTab() {
        return second;
    }

    public Item thirdTab() {
        return third;
    }

    public Item fourthTab() {
        return fourth;
    }

    /**
     * One configured tab; its type says what the tab shows ("4" is news). It is a remote-config
     * tab, so the tab loaders take it as it is.
     */
    public static class Item extends TabsConfig.TabConfig {
        /**
         * Same argument order as the parent constructor; nothing is checked or changed.
         */
        public Item(String type, NewsFeedConfig cfg, boolean animated, boolean cacheable) {
            super(type, cfg, animated, cacheable);
        }
    }
}
