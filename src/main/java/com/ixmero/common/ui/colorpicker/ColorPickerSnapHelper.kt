package com.ixmero.common.ui.colorpicker

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * A LinearSnapHelper that snaps to the boundaries:
 * - to the first item when the list is at its start
 * - to the last item when the list is at its end
 */
class ColorPickerSnapHelper : LinearSnapHelper() {

    /**
     * When the list scrolls in neither direction no snap view is returned, so the snap helper
     * leaves the list where it stopped.
     */
    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (!layoutManager.canScrollVertically() && !layoutManager.canScrollHorizontally()) {
            return null
        }

        return findEdgeSnapView(layoutManager)
    }

    /**
     * Find the view to snap to, preferring the first or last item at the edges
     */
    fun findEdgeSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        if (layoutManager is LinearLayoutManager) {
            val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()

            // If the list is at its start, snap to the first item
            if (firstVisibleItemPosition == 0) {
                return layoutManager.findViewByPosition(0)
            }

            val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()

            // If the list is at its end, snap to the last item
            if (lastVisibleItemPosition == layoutManager.itemCount - 1) {
                return layoutManager.findViewByPosition(layoutManager.itemCount - 1)
            }
        }

        // Fall back to default behavior for snapping to the center
        return super.findSnapView(layoutManager)
    }
}
