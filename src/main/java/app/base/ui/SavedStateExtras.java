package app.base.ui;

import android.os.Bundle;

/**
 * State helper called after an activity saved its instance state. The callers name no extra data
 * to write, so it leaves the bundle as the activity saved it.
 */
public final class SavedStateExtras {

    private SavedStateExtras() {
    }

    /**
     * The body is empty, so a null bundle is fine because it is never touched.
     */
    public static void write(Bundle outState) {
    }
}
