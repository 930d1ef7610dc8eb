package o000.oOO0OO0o.o000oooO;

import android.os.Bundle;

/**
 * State helper called after an activity saved its instance state. The callers name no extra data
 * to write, so it leaves the bundle as the activity saved it.
 */
public final class oOO0ooo_2 {

    private oOO0ooo_2() {
    }

    public static void oo00oO(Bundle outState) {
    }
}
