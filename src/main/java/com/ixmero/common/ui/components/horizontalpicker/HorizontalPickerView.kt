/*
 * Horizontal picker built on RecyclerView that snaps the item under the center and reports it
 * through a callback. setParams installs the adapter, wires the center-view listener to a channel
 * drained on the main dispatcher, and after layout force-scrolls to the initial position. The
 * adapter's callback scrolls a position to the center through scrollToItem. That call primes the
 * inner SnapHelper with a pending position, so the next snap lands on that item rather than on the
 * nearest one. Half-width side padding, set once the view first has a width, lets the first and
 * last items reach the center.
 */
package com.ixmero.common.ui.components.horizontalpicker

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewTreeObserver

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.ixmero.common.ui.components.layoutmanager.AlphaPickerLayoutManager

import pandora.BaseSnapHelper
import pandora.CoroutineDispatchers
import pandora.HorizontalPickerAdapter
import pandora.HorizontalPickerParams
import pandora.cancelConsumed
import pandora.coroutineScopeOf
import pandora.createChannel
import pandora.launchJob

class HorizontalPickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
    private val layoutManager = AlphaPickerLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    private val snapHelper = SnapHelper()

    fun <T> setParams(params: HorizontalPickerParams<T>) {
        adapter = HorizontalPickerAdapter(params.items) {
            scrollToItem(it)
        }

        collectSelected(params.onItemSelected)

        post {
            scrollToItem(params.selectedPosition ?: 0, true)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T> collectSelected(function: ((T) -> Unit)?) {
        val channel = createChannel<T>()

        coroutineScopeOf(CoroutineDispatchers.main).launchJob {
            var cause: Throwable? = null
            try {
                for (item in channel) {
                    // Null items are skipped, so the callback never receives null.
                    if (item != null) {
                        function?.invoke(item)
                    }
                }
            } catch (e: Throwable) {
                cause = e
                throw e
            } finally {
                channel.cancelConsumed(cause)
            }
        }
        layoutManager.setOnCenterViewListener { view ->
            val position = view?.tag as? Int
            // Center views whose tag is not an Int are ignored.
            if (position != null) {
                val item = (adapter as HorizontalPickerAdapter<T>).items[position].value
                coroutineScopeOf(CoroutineDispatchers.main).launchJob {
                    channel.send(item)
                }
            }
        }
    }

    fun isNotCentered(centeredItemPositionToCheck: Int): Boolean {
        // findSnapView consumes any pending position, so calling this also clears a queued snap
        // target.
        return snapHelper.findSnapView(getLayoutManager()) != getLayoutManager()?.N(centeredItemPositionToCheck)
    }

    init {
        setClipToPadding(false)
        setLayoutManager(layoutManager)
        snapHelper.attachToRecyclerView(this)

        viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                if (width?.let { it == 0 } != false) {
                    return
                }
                // For example, a width of 1080 pads 540 on each side, and with clipping off the
                // end items can sit centered.
                setPadding(width / 2, 0, width / 2, 0)
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
        })
    }

    private fun scrollToItem(position: Int, force: Boolean = false) {
        // The centered check has to run before setPendingPosition, because the findSnapView call
        // inside it would otherwise consume the new target.
        if (force || isNotCentered(position)) {
            snapHelper.setPendingPosition(position)
            smoothScrollToPosition(position)
        }
    }

    private inner class SnapHelper : BaseSnapHelper() {
        private var pendingPosition: Int = -1

        override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
            // Returns null unless w() or v() is true. A pending position of zero or more is used
            // once, and otherwise the base helper's choice applies.
            return if (layoutManager != null && (layoutManager.w() || layoutManager.v())) {
                consumePendingPosition().let {
                    if (it >= 0) {
                        (layoutManager as? AlphaPickerLayoutManager)?.prepareForSnap()
                        layoutManager.N(it)
                    } else {
                        super.findSnapView(layoutManager)
                    }
                }
            } else {
                null
            }
        }

        private fun consumePendingPosition() = pendingPosition.also {
            pendingPosition = -1
        }

        fun setPendingPosition(position: Int) {
            pendingPosition = position
        }
    }
}
