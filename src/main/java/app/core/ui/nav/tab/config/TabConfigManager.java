/*
 * Process-wide registry from tab type to configured mode, reached through getInstance; the
 * concurrent map lets any thread set and read modes.
 */
package app.core.ui.nav.tab.config;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** The configured mode of each tab type; 0 when none is set. */
public final class TabConfigManager {

    private static final TabConfigManager INSTANCE = new TabConfigManager();

    private final Map<Integer, Integer> modes = new ConcurrentHashMap<>();

    public static TabConfigManager getInstance() {
        return INSTANCE;
    }

    public int getMode(int type) {
        Integer mode = modes.get(type);
        // A type never set and a type set to 0 read the same.
        return mode == null ? 0 : mode;
    }

    public void setMode(int type, int mode) {
        modes.put(type, mode);
    }
}
