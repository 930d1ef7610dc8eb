/*
 * setItems replaces the row list and redraws everything. onCreateViewHolder ignores the view type
 * and asks the subclass for a holder, passing an inflater for the parent's context.
 * onBindViewHolder casts the holder to BaseViewHolder and hands it the item at that position. Each
 * holder gets its data binding once, when it is made.
 */
package com.app.base.recycler.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView adapter over the items held in [viewModel]; each row is a [BaseViewHolder] bound
 * through data binding.
 */
abstract class BaseAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val viewModel = ListModel()

    fun setItems(items: List<T>) {
        viewModel.menuItems.clear()
        // Copies the element references, so later changes to the caller's list don't reach the
        // rows until setItems is called again.
        viewModel.menuItems.addAll(items as List<Any?>)
        notifyDataSetChanged()
    }

    abstract fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        onCreateViewHolder(LayoutInflater.from(parent.context), parent)

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseViewHolder<T, *>).bind(viewModel.menuItems[position] as T)
    }

    override fun getItemCount(): Int = viewModel.menuItems.size

    /** The rows shown, in order. */
    class ListModel {
        val menuItems: MutableList<Any?> = ArrayList()
    }

    abstract inner class BaseViewHolder<E, B : ViewDataBinding>(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val mBinding: B = DataBindingUtil.bind(itemView)!!

        abstract fun bind(item: E)
    }
}
