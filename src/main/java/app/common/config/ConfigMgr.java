package app.common.config;

/** Local config switches; HFP mode leaves the content tabs out. */
public final class ConfigMgr {

    /**
     * The switch is volatile, so a change on one thread reaches the others. It is off at start.
     */
    private static volatile boolean hfp;

    private ConfigMgr() {
    }

    public static boolean isHfp() {
        return hfp;
    }

    public static void setHfp(boolean value) {
        hfp = value;
    }
}
