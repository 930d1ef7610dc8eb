package weather.format;

public final class NullDefaultKt {
    public static String nullDefault$default(CharSequence charSequence, String str, int mask, Object marker) {
        // Bit 0 of the mask means str was omitted, and "--" is used.
        if ((mask & 1) != 0) {
            str = "--";
        }
        return nullDefault(charSequence, str);
    }

    public static final String nullDefault(CharSequence charSequence, String str) {
        // Only empty text is replaced; a null charSequence throws here.
        if (charSequence.length() == 0) {
            return str;
        }
        return charSequence.toString();
    }
}
