/*
 * Lays out a linear RecyclerView list as a picker. During horizontal scrolling it scales and fades
 * each child by its distance from the list's centre, and a LinearSnapHelper, attached once the
 * list is attached to a window, snaps a child to the centre. setSnapTarget forces the next snap
 * lookup onto a given adapter position. When scrolling goes idle after a drag or a forced snap,
 * the scroll-stop listener receives the snapped view's adapter position, or NO_POSITION.
 */
package com.ixmero.common.ui.components.layoutmanager

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

class AlphaPickerLayoutManager(
    context:Context,
    orientation: Int,
    reverseLayout:Boolean
) : LinearLayoutManager(context, orientation, reverseLayout) {
    /**
     * A child whose centre is one child size or more from the centre gets these values; a child
     * exactly at the centre gets scale 1 and alpha 1.
     */
    val unselectedScale: Float = 0.75f
    val unselectedAlpha: Float = 0.5f
    private var onScrollStopListener: ((Int) -> Unit)? = null
    /**
     * Set by a drag or a forced snap; only while it is set does the idle state report to
     * onScrollStopListener, and that report clears it.
     */
    private var snapPending = false

    inner class MyPagerSnapHelper : LinearSnapHelper() {
        /**
         * Adapter position to snap to instead of the nearest child; NO_POSITION means there is
         * none.
         */
        private var pendingPosition = RecyclerView.NO_POSITION
        override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
            if (layoutManager == null ||
                (!layoutManager.canScrollHorizontally() && !layoutManager.canScrollVertically())
            ) {
                return null
            }

            // Every findSnapView call consumes the target, including calls from isNotCentered and
            // the idle handler, so the target applies to one lookup only.
            val pos = consumePendingPosition()
            if (pos >= 0) {
                (layoutManager as? AlphaPickerLayoutManager)?.setSnapPending()
                // If that position is not laid out, this returns null and no view is snapped.
                return layoutManager.findViewByPosition(pos)
            }

            return super.findSnapView(layoutManager)
        }

        fun consumePendingPosition(): Int {
            val p = pendingPosition
            pendingPosition = RecyclerView.NO_POSITION
            return p
        }

        fun setPendingPosition(position: Int) {
            pendingPosition = position
        }
    }

    val snapHelper = MyPagerSnapHelper()

    override fun scrollHorizontallyBy(
        dx: Int,
        recycler: RecyclerView.Recycler?,
        state: RecyclerView.State?
    ): Int {
        // Effects use child bounds from before this dx is applied; vertical scrolling has no
        // override and applies no effects.
        applyScaleEffects()
        return super.scrollHorizontallyBy(dx, recycler, state)
    }

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        snapHelper.attachToRecyclerView(view)
    }


    private fun setSnapPending(){
        snapPending = true
    }
    fun setSnapTarget(position: Int) {
        snapHelper.setPendingPosition(position)
    }

    /**
     * Also true when the position is not laid out while a snap view exists; false when both are
     * null.
     */
    fun isNotCentered(position: Int): Boolean {
        val s = snapHelper.findSnapView(this)
        return s != findViewByPosition(position)
    }

    fun setOnScrollStopListener(onScrollStopListener: (Int) -> Unit){
        this.onScrollStopListener = onScrollStopListener
    }

    private fun applyScaleEffects() {
        val r = (width / 2f)
        for (i in 0 until childCount) {
            getChildAt(i)?.let {
                val left = getDecoratedLeft(it)
                val right = getDecoratedRight(it)
                val f = (left + right) / 2f
                val size = (right - left).toFloat()
                // Only children whose centre lies within one child size of r are interpolated:
                // with width 1000, a 100-wide child centred at 650 falls outside and gets 0.75 and
                // 0.5.
                if (r - size <= f && f <= r + size) {
                    // Scale and alpha fall linearly with the child's centre distance from r,
                    // reaching the unselected values at one child size. E.g. width 1000, child
                    // 450..550: r 500, size 100; centre 550 gives scale 0.875, alpha 0.75.
                    val scale = 1f + (-1f * (1f - unselectedScale) * min(r, abs(r - f)) / size)
                    val alpha = 1f + (-1f * (1f - unselectedAlpha) * min(r, abs(r - f)) / size)
                    it.scaleX = scale
                    it.scaleY = scale
                    it.alpha = alpha
                } else {
                    it.scaleX = unselectedScale
                    it.scaleY = unselectedScale
                    it.alpha = unselectedAlpha
                }
            }
        }
    }

    override fun onScrollStateChanged(state: Int) {
        super.onScrollStateChanged(state)
        if (state == RecyclerView.SCROLL_STATE_DRAGGING) {
            snapPending = true
        } else if (state == RecyclerView.SCROLL_STATE_IDLE && snapPending) {
            // Reports the adapter position of the view the snap helper picks, or NO_POSITION when
            // it finds none.
            val snap = snapHelper.findSnapView(this)
            val position = snap?.let { getPosition(it) } ?: RecyclerView.NO_POSITION
            snapPending = false
            onScrollStopListener?.invoke(position)
        }
    }
}
