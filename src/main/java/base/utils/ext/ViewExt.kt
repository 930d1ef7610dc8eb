package base.utils.ext

import android.content.Context
import android.view.View

/** dp to whole pixels for this context's screen density. */
fun Context.DP2PX(dp: Int): Int = (dp * resources.displayMetrics.density + 0.5f).toInt()

/** Resource 0 removes the background. */
fun View.setBackgroundRes(resId: Int) = setBackgroundResource(resId)
