package app.strings;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * The app's hidden texts. Their encoded values are not part of this source, so every member
 * returns an empty string.
 */
public final class EncodedStrings {
    /**
     * The only instance; the constructor is private.
     */
    public static final EncodedStrings INSTANCE = new EncodedStrings();

    /**
     * lazyOf wraps a ready value, so there is no initializer to run on first access.
     */
    public static final Lazy<String> instance = LazyKt.lazyOf("");

    private EncodedStrings() {
    }

    public final String getLoad_failed_retry() {
        return "";
    }

    public final String getDeviceBlockedTip() {
        return "";
    }

    public final String getEnvBlockedTip() {
        return "";
    }

    public final String getUserBlockedTip() {
        return "";
    }

    /**
     * These static getters need no instance and can be called through the class.
     */
    public static String feedCacheReadLogTag() {
        return "";
    }

    public static String feedPrefetchLogTag() {
        return "";
    }

    public static String feedSaveLogTag() {
        return "";
    }

    public static String feedCacheKey() {
        return "";
    }
}
