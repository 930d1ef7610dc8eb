/*
 * Holds an ad view and passes every size change to a single listener, so that the ad can be laid
 * out to the container's real width and height.
 */
package com.vellafen.baselib.view.layout

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A FrameLayout for ads that reports each size change to its listener. */
class AdContainerFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Holds one listener at a time.
     */
    private var sizeChangedListener: ((AdContainerFrameLayout, Int, Int) -> Unit)? = null

    /**
     * A new listener replaces the old one, and no method here clears it.
     */
    fun setOnSizeChanged(listener: (AdContainerFrameLayout, Int, Int) -> Unit) {
        sizeChangedListener = listener
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        // The super call runs first, so the view's own size is already updated when the listener
        // reads it.
        super.onSizeChanged(w, h, oldw, oldh)
        // Only the new size is passed on: going from 0x0 to 1080x300 calls listener(this, 1080,
        // 300).
        sizeChangedListener?.invoke(this, w, h)
    }
}
