/*
 * A LinearLayoutManager that shrinks and fades each item's inner view by its distance from the
 * horizontal center after every scroll and completed layout. It can also move a position to the
 * center, using CenterSmoothScroller to line up the item's midpoint with the list's midpoint.
 */
package com.ixmero.circles.circle.main.relativepicker

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.circles.R
import kotlin.math.min

class CirclePickerLayoutManager(val context: Context, orientation: Int, reverseLayout: Boolean) : LinearLayoutManager(context, orientation, reverseLayout) {


    companion object {
        const val DEFAULT_VISIBLE_COUNT = 8
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler?, state: RecyclerView.State?): Int {
        // The base class scrolls first, so child positions already reflect the new offset when
        // scales are computed.
        val scrolled = super.scrollHorizontallyBy(dx, recycler, state)
        updateItemScales()
        return scrolled
    }



    // Shrinks and fades children the further they are from the horizontal center
    private fun updateItemScales() {
        val mid = width / 2f
        val left = 0f
        // right minus left is the full width, which serves as the distance at which the scale
        // bottoms out.
        val right = left + 2 * mid
        val childCount = childCount
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val childMid = (getDecoratedLeft(child!!) + getDecoratedRight(child)) / 2f
            val distanceFromCenter =  Math.abs(mid - childMid)
            // For example, width 1000 and a child centered at 750 gives distance 250 and scale 1 -
            // 0.99 * 250 / 1000 = 0.7525; any distance of at least the width gives 0.01.
            val scale = 1 - (0.99f * min(distanceFromCenter, right - left) / (right - left))
            // With zero width the division is 0 / 0, giving NaN, and the child is left as it is.
            if (!java.lang.Float.isNaN(scale)) {
                child.findViewById<RelativeLayout>(R.id.d4).let {
                        it.scaleX = scale
                        it.scaleY = scale
                        it.alpha = scale
                }
            }
        }
    }

    fun scrollToPositionWithCenter(position: Int, skipAnimation: Boolean) {
        val smoothScroller = CenterSmoothScroller(context)
        smoothScroller.targetPosition = position
        // Jumping first leaves the smooth scroller only the short final move needed to center the
        // item.
        if (skipAnimation) {
            scrollToPosition(position)
        }
        startSmoothScroll(smoothScroller)
    }

    inner class CenterSmoothScroller(context: Context) : LinearSmoothScroller(context){

        override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
            // For example, box 0 to 1000 and view 100 to 300 give 500 - 200 = 300, which moves the
            // view's midpoint onto 500.
            return boxStart + (boxEnd - boxStart) / 2 - (viewStart + (viewEnd - viewStart) / 2)
        }

    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        // Scales newly laid out children before the next scroll.
        updateItemScales()
    }

}
