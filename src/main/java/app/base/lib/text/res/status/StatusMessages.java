package app.base.lib.text.res.status;

/**
 * The app's hidden status texts. Their encoded values are not part of this source, so every
 * member returns an empty string.
 */
public final class StatusMessages {

    private StatusMessages() {
    }

    /**
     * Each member returns an empty string, never null.
     */
    public static String blockedMessage() {
        return "";
    }

    public static String restrictedMessage() {
        return "";
    }

    public static String hiddenMessage() {
        return "";
    }
}
