// Stand-in for drake BRV (DefaultItemTouchCallback): drag-to-reorder callback that moves the model in the BindingAdapter's list.
package com.drake.brv.listener

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter

open class DefaultItemTouchCallback : ItemTouchHelper.Callback() {
    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        makeMovementFlags(ItemTouchHelper.UP or ItemTouchHelper.DOWN or ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT, 0)

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean {
        val adapter = recyclerView.adapter as? BindingAdapter ?: return false
        val from = viewHolder.adapterPosition
        val to = target.adapterPosition
        if (from < 0 || to < 0) return false
        val list = adapter.mutable
        list.add(to, list.removeAt(from))
        adapter.notifyItemMoved(from, to)
        onDrag(viewHolder as BindingAdapter.BindingViewHolder, target as BindingAdapter.BindingViewHolder)
        return true
    }

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {}

    open fun onDrag(source: BindingAdapter.BindingViewHolder, target: BindingAdapter.BindingViewHolder) {}
}
