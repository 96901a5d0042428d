/*
 * Horizontal picker of relatives that keeps one item in the middle and reports it as the
 * selection. Side padding lets the first and last items reach the middle. CircleSnapHelper finds
 * the centered view, and CirclePickerLayoutManager scrolls items to the center. setModel fills the
 * adapter, scrolls to the start position and only then attaches the scroll listener. When a drag
 * or fling comes to rest, the list recenters on the middle item and passes that relative to
 * onSelectListener.
 */
package com.ixmero.circles.circlerelativepicker

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.data.entity.relative.Relative
import pandora.CircleSnapHelper
import pandora.DimenIds
import pandora.RelativePickerAdapter
import pandora.RelativePickerModel
import kotlin.jvm.JvmOverloads

class CircleRelativePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    private val layoutManager = CirclePickerLayoutManager(context, HORIZONTAL, false)
    private val snapHelper = CircleSnapHelper()
    /**
     * Position of the view nearest the middle; if no view is found, falls back to the last item,
     * or to 0 when there is no picker adapter.
     */
    private val centerItemPosition: Int
        get() {
            val snapView = snapHelper.findCenterView(layoutManager)
            return when {
                snapView != null -> layoutManager.getPosition(snapView)
                pickerAdapter != null -> pickerAdapter!!.itemCount - 1
                else -> 0
            }
        }

    var onSelectListener:((Relative) -> Unit)? = null


    private val pickerAdapter: RelativePickerAdapter?
        get() = adapter as? RelativePickerAdapter

    init {
        // Items can then be drawn inside the padding instead of being clipped at its edge.
        clipToPadding = false
        val itemSize = resources.getDimensionPixelSize(DimenIds.circle_picker_item_width)
        // Example: a 1080 px screen and a 200 px item give 440 px on each side, so the end items
        // can reach the center.
        val padding = (context.resources.displayMetrics.widthPixels - itemSize) / 2
        setPadding(padding, 0, padding, 0)
        setLayoutManager(layoutManager)
        initAdapter()
    }

    private fun initAdapter() {
        // Tapping an item centers it; if positionOf gives null, scrollToItem does nothing.
        adapter = RelativePickerAdapter { relative ->
            scrollToItem(pickerAdapter?.positionOf(relative))
        }
    }

    fun attachScrollListener() {
        addOnScrollListener(object : OnScrollListener() {
            private var lastScrollState = SCROLL_STATE_IDLE
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_DRAGGING) {
                    snapHelper.onDragStart(recyclerView)
                }
                // Acts only on the change to idle after a drag or a settle, so an idle state
                // repeated from idle is ignored.
                if (newState == SCROLL_STATE_IDLE && (lastScrollState == SCROLL_STATE_SETTLING || lastScrollState == SCROLL_STATE_DRAGGING)) {
                    scrollToItem(centerItemPosition)
                    // The selection is read in a later main-thread task, after the recentering
                    // call, and the center position is computed again there.
                    Handler(Looper.getMainLooper()).post {
                        val relative = pickerAdapter?.relativeAt(centerItemPosition)

                        if (relative != null) {
                            onSelectListener?.invoke(relative)
                        }
                    }
                }
                lastScrollState = newState
            }
        })
    }

    private fun scrollToItem(position: Int?, smooth: Boolean = false) {
        if (position != null) {
            layoutManager.scrollToCenter(position, smooth)
        }
    }

    fun setModel(model: RelativePickerModel) {
        // Removes earlier listeners, including one attached by a previous setModel, so only the
        // one added at the end stays.
        clearOnScrollListeners()
        pickerAdapter?.submitList(model.items())
        // Starts at the model's position, else the last item, else 0; with 5 items and no initial
        // position this gives 4.
        val firstPosition = model.initialPosition() ?: pickerAdapter?.let { it.itemCount - 1} ?: 0
        scrollToItem(
            firstPosition,
            model.smoothScroll()
        )
        attachScrollListener()
    }
}
