package com.feature.lockscreen.common.config.model;

/**
 * The lockscreen feature's config. Its tab config may be absent.
 */
public class LockscreenConfig {
    private TabConfig tabs;

    public LockscreenConfig(TabConfig tabs) {
        this.tabs = tabs;
    }

    /**
     * May return null; check before reading any tab.
     */
    public TabConfig tabConfig() {
        return tabs;
    }
}
