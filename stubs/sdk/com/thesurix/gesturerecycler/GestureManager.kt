// Stands in for the gesture-recycler library (com.thesurix.gesturerecycler), which no registry here serves:
// only the members the app calls. A long press drags a row of a GestureAdapter up or down.
package com.thesurix.gesturerecycler

import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/** Gives a recycler view over a [GestureAdapter] its drag gesture. */
class GestureManager private constructor(recyclerView: RecyclerView) {

    class Builder(private val recyclerView: RecyclerView) {
        fun build() = GestureManager(recyclerView)
    }

    init {
        ItemTouchHelper(object : ItemTouchHelper.Callback() {
            private val adapter get() = recyclerView.adapter as GestureAdapter<*, *>

            override fun getMovementFlags(recyclerView: RecyclerView, holder: RecyclerView.ViewHolder) =
                makeMovementFlags(if ((holder as GestureViewHolder<*>).canDrag()) ItemTouchHelper.UP or ItemTouchHelper.DOWN else 0, 0)

            override fun onMove(recyclerView: RecyclerView, holder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder) =
                adapter.onItemMove(holder.bindingAdapterPosition, target.bindingAdapterPosition)

            override fun onSwiped(holder: RecyclerView.ViewHolder, direction: Int) = Unit

            override fun onSelectedChanged(holder: RecyclerView.ViewHolder?, actionState: Int) {
                if (actionState == ItemTouchHelper.ACTION_STATE_DRAG) (holder as? GestureViewHolder<*>)?.onItemSelect()
            }

            override fun clearView(recyclerView: RecyclerView, holder: RecyclerView.ViewHolder) {
                super.clearView(recyclerView, holder)
                (holder as GestureViewHolder<*>).onItemClear()
                adapter.onItemMoved()
            }
        }).attachToRecyclerView(recyclerView)
    }
}
