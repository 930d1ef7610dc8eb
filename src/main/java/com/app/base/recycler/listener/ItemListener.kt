package com.app.base.recycler.listener

import android.view.View

/** Receives a click on an adapter row with the row's position and item. */
interface ItemListener<T> {
    fun onItemClick(view: View, position: Int, item: T)
}
