/*
 * Adds a fixed right and bottom gap, in pixels, after each list item except the last.
 */
package com.ixmero.common.ui.components.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Space in pixels after every item but the last. */
class SpaceItemDecoration(private val spanRight: Int = 0, private val spanBottom: Int = 0) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Views without an adapter position get no offset, and neither does the last position.
        // With 5 items, only positions 0 to 3 get the gap.
        if (position == RecyclerView.NO_POSITION || position == state.itemCount - 1) return
        outRect.right = spanRight
        outRect.bottom = spanBottom
    }
}
