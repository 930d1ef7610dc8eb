package com.vellafen.baselib.util.view.ext

import android.view.View
import android.view.ViewGroup

/** Frees the view from the layout that holds it, so that another layout can add it. */
fun View.FrameLayout2Other() {
    (parent as? ViewGroup)?.removeView(this)
}
