/*
 * Classifies the device by Build.MANUFACTURER, lowercased with the root locale and compared
 * against fixed names.
 */
package com.device.info.rom;

import android.os.Build;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/** Tells the device's ROM from its manufacturer. */
public final class RomUtils {

    /** Manufacturers whose ROMs this check knows. */
    private static final List<String> SUPPORTED =
            Arrays.asList("huawei", "honor", "xiaomi", "oppo", "vivo", "oneplus", "meizu", "samsung");

    private RomUtils() {
    }

    private static String manufacturer() {
        // A null manufacturer becomes an empty string, which matches no known name, so both checks
        // return false.
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
    }

    public static boolean isHuawei() {
        String m = manufacturer();
        // Honor counts as Huawei here, so a manufacturer of "HONOR" gives true.
        return m.equals("huawei") || m.equals("honor");
    }

    public static boolean isSupportedRom() {
        return SUPPORTED.contains(manufacturer());
    }
}
