package weather.format;

public final class NullDefaultKt {
    public static String nullDefault$default(CharSequence charSequence, String fallback, int mask, Object marker) {
        // Bit 0 of the mask means fallback was omitted, and "--" is used.
        if ((mask & 1) != 0) {
            fallback = "--";
        }
        return nullDefault(charSequence, fallback);
    }

    public static final String nullDefault(CharSequence charSequence, String fallback) {
        // Only empty text is replaced; a null charSequence throws here.
        if (charSequence.length() == 0) {
            return fallback;
        }
        return charSequence.toString();
    }
}
