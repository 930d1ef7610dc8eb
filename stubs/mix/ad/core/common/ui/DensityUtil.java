// Stand-in for the mix ad SDK's density helper (mix.ad.core.common.ui.DensityUtil); only the called member.
package mix.ad.core.common.ui;

import android.content.Context;

public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
