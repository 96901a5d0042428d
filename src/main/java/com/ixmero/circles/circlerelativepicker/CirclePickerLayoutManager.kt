/*
 * Scales and fades picker items by their distance from the middle of the list, and scrolls a
 * chosen item to that middle. The scale effect runs after each horizontal scroll and after each o
 * call, so item sizes follow the children's current positions. scrollToCenter moves the target
 * with CenterSmoothScroller, which aims the item's center at the center of the list.
 */
package com.ixmero.circles.circlerelativepicker

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import pandora.PickerSmoothScroller
import pandora.ViewIds2
import kotlin.math.abs
import kotlin.math.min

class CirclePickerLayoutManager(private val context: Context, orientation: Int, reverseLayout: Boolean) : LinearLayoutManager(context, orientation, reverseLayout) {

    /**
     * Largest amount of shrink: a child at or beyond the effect radius gets scale 1 - 0.99 = 0.01.
     */
    private val scaleDelta = 0.99f
    /**
     * Radius as a multiple of half the width, so with width 1000 the effect bottoms out at 1000 px
     * from the middle.
     */
    private val radiusFactor = 2f

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        // The scale is computed after the parent has moved the children, so it uses their new
        // positions.
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        applyScaleEffect()
        return scrolled
    }

    override fun o(view: View) {
        super.o(view)
        applyScaleEffect()
    }

    // Shrinks and fades each child's content the farther it is from the horizontal center.
    private fun applyScaleEffect() {
        val mid = width / 2.0f
        val effectRadius = radiusFactor * mid
        for (i in 0 until childCount) {
            val child = getChildAt(i)!!
            val childMid = (getDecoratedLeft(child) + getDecoratedRight(child)) / 2.0f
            // Example: width 1000 gives mid 500 and radius 1000; a child centered at 300 is 200
            // away, so drop = -0.99 * 200 / 1000 = -0.198 and scale = 0.802.
            val drop: Float = (-scaleDelta) * min(effectRadius, abs(mid - childMid)) / effectRadius
            val scale: Float = 1f +  drop
            // With zero width the radius is zero and 0/0 gives NaN, so in that case the child is
            // left unchanged.
            if (!scale.isNaN()) {
                val container: RelativeLayout = child.findViewById(ViewIds2.rlContentContainer)
                container.apply {
                    scaleX = scale
                    scaleY = scale
                    alpha = scale
                }
            }
        }
    }

    fun scrollToCenter(position: Int, smooth: Boolean) {
        val centerSmoothScroller = CenterSmoothScroller(context)
        centerSmoothScroller.targetPosition = position
        // When smooth is false the list first jumps to the item, and the centering scroller then
        // still runs to move it to the middle.
        if (!smooth) {
            scrollToPosition(position)
        }
        startSmoothScroll(centerSmoothScroller)
    }

    private inner class CenterSmoothScroller(context: Context) : PickerSmoothScroller(context) {
        // Moves the center of the target view onto the center of the box.
        override fun calculateDtToFit(
            layoutStart: Int,
            layoutEnd: Int,
            childStart: Int,
            childEnd: Int,
            snapPreference: Int
        ) =
            (childEnd - childStart) / 2 + childStart - (layoutEnd - layoutStart) / 2 - layoutStart
    }
}
