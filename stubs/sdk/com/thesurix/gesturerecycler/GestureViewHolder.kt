// Stands in for the gesture-recycler library (com.thesurix.gesturerecycler), which no registry here serves:
// only the members the app calls.
package com.thesurix.gesturerecycler

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A row of a [GestureAdapter]: shows its item, and is told when a gesture selects or releases it. */
abstract class GestureViewHolder<T>(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: T)

    abstract fun onItemSelect()

    abstract fun onItemClear()

    abstract fun canDrag(): Boolean

    abstract fun canSwipe(): Boolean
}
