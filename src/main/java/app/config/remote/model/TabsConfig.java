package app.config.remote.model;

import com.app.core.data.model.config.NewsFeedConfig;

/** The remote config's four tab slots; a slot is null when the config leaves it out. */
public final class TabsConfig {

    /**
     * Any of the four slots may be null, so readers check each slot before use.
     */
    private final TabConfig firstTab;
    private final TabConfig secondTab;
    private final TabConfig thirdTab;
    private final TabConfig fourthTab;

    public TabsConfig(TabConfig firstTab, TabConfig secondTab, TabConfig thirdTab, TabConfig fourthTab) {
        this.firstTab = firstTab;
        this.secondTab = secondTab;
        this.thirdTab = thirdTab;
        this.fourthTab = fourthTab;
    }

    public final TabConfig getFirstTab() {
        return firstTab;
    }

    public final TabConfig getSecondTab() {
        return secondTab;
    }

    public final TabConfig getThirdTab() {
        return thirdTab;
    }

    public final TabConfig getFourthTab() {
        return fourthTab;
    }

    /** A remote tab slot; it is the data model's tab, so the tab loaders take it as it is. */
    public static class TabConfig extends com.app.core.data.model.config.TabsConfig.Tab {
        public TabConfig(String type, NewsFeedConfig cfg, boolean animated, boolean cacheable) {
            // The four values go to the data model's Tab unchanged, and this class adds no fields
            // of its own.
            super(type, cfg, animated, cacheable);
        }
    }
}
