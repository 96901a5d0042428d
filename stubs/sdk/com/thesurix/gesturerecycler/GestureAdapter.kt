// Stands in for the gesture-recycler library (com.thesurix.gesturerecycler), which no registry here serves:
// only the members the app calls. Drag and swipe gestures are not handled.
package com.thesurix.gesturerecycler

import androidx.recyclerview.widget.RecyclerView

/** An adapter over a list of items whose holders can be dragged and swiped. */
abstract class GestureAdapter<T, VH : GestureViewHolder<T>> : RecyclerView.Adapter<VH>() {
    var data: List<T> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    fun getItem(position: Int): T = data[position]

    override fun getItemCount() = data.size
}
