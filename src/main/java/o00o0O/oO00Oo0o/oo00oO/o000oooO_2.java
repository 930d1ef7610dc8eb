package o00o0O.oO00Oo0o.oo00oO;

import android.content.Context;

/** Size helper: dp to pixels for the context's display density. */
public final class o000oooO_2 {

    private o000oooO_2() {
    }

    public static int oOooo0oO(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
