package app.base.env;

/**
 * The app's hidden environment summaries. Their encoded values are not part of this source, so
 * every member returns an empty string.
 */
public final class EnvInfo {

    private EnvInfo() {
    }

    /**
     * Each member gives an empty string, never null.
     */
    public static String appSummary() {
        return "";
    }

    public static String deviceSummary() {
        return "";
    }

    public static String channelSummary() {
        return "";
    }
}
