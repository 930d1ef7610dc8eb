/*
 * Takes a Kotlin lambda as the click listener; the lambda receives the clicked view.
 */
package com.app.common.ext

import android.view.View

fun View.setClickListener(block: (View) -> Unit) {
    setOnClickListener { block(it) }
}
