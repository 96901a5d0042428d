package com.ixmero.common.ui.components.recyclerview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Space in pixels after the last item only, so the list can scroll it clear of the edge. */
class SpaceLastItemDecoration(private val spanRight: Int = 0, private val spanBottom: Int = 0) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) != state.itemCount - 1) return
        outRect.right = spanRight
        outRect.bottom = spanBottom
    }
}
