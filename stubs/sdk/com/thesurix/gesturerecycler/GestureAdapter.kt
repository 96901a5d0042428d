// Stands in for the gesture-recycler library (com.thesurix.gesturerecycler), which no registry here serves:
// only the members the app calls. Swipe gestures are not handled.
package com.thesurix.gesturerecycler

import androidx.recyclerview.widget.RecyclerView

/** An adapter over a list of items whose holders can be dragged to another place. */
abstract class GestureAdapter<T, VH : GestureViewHolder<T>> : RecyclerView.Adapter<VH>() {
    private var items: MutableList<T> = mutableListOf()
    private var listener: OnDataChangeListener<T>? = null
    private var dragFrom = -1
    private var dragTo = -1

    var data: List<T>
        get() = items
        set(value) {
            items = value.toMutableList()
            notifyDataSetChanged()
        }

    /** Told of an item dropped at another place. */
    interface OnDataChangeListener<T> {
        fun onItemReorder(item: T, fromPos: Int, toPos: Int)
    }

    fun setDataChangeListener(listener: OnDataChangeListener<T>) {
        this.listener = listener
    }

    fun getItem(position: Int): T = items[position]

    override fun getItemCount() = items.size

    /** A dragged item passes over another one: it takes that place. */
    fun onItemMove(fromPosition: Int, toPosition: Int): Boolean {
        if (dragFrom == -1) dragFrom = fromPosition
        dragTo = toPosition
        items.add(toPosition, items.removeAt(fromPosition))
        notifyItemMoved(fromPosition, toPosition)
        return true
    }

    /** The dragged item is dropped: the listener hears where it went from and to. */
    fun onItemMoved() {
        if (dragFrom != -1 && dragFrom != dragTo) listener?.onItemReorder(items[dragTo], dragFrom, dragTo)
        dragFrom = -1
        dragTo = -1
    }
}
