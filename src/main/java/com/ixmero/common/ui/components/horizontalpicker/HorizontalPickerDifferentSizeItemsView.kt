/*
 * A horizontal RecyclerView picker with items of different sizes, scrolled and snapped by
 * AlphaPickerLayoutManager. setParams installs the adapter, routes stop events through a channel
 * to the caller's callback on the main thread, then scrolls to the preselected item. Half-width
 * side padding lets the first and last items reach the centre.
 */
package com.ixmero.common.ui.components.horizontalpicker

import android.content.Context
import android.util.AttributeSet
import android.view.ViewTreeObserver
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.common.ui.components.horizontalpicker.adapter.HorizontalPickerAdapter
import com.ixmero.common.ui.components.layoutmanager.AlphaPickerLayoutManager
import java.io.Serializable
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

class HorizontalPickerDifferentSizeItemsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle), HorizontalPicker {

    /**
     * Shared by the stop listener and selectPosition, which decide centring and snapping through
     * it.
     */
    private val layoutManager = AlphaPickerLayoutManager(
        context,
        HORIZONTAL, false
    )

    init {
        // Lets items draw inside the half-width padding instead of being clipped there.
        clipToPadding = false

        setLayoutManager(layoutManager)

        // 1 = horizontal over-scroll
        OverScrollDecoratorHelper.setUpOverScroll(this, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL)

        // Waits for the first layout with a nonzero width, then runs once; for example, a width of
        // 1080 gives 540 of padding on each side.
        viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    if (width != 0) {
                        setPadding(width / 2, 0, width / 2, 0)
                        viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            }
        )

    }

    /**
     * Holds the coroutine scope of the current listener; each setParams call cancels the previous
     * one, so an old consumer stops receiving.
     */
    private var listenerScope: CoroutineScope? = null

    // Values of the items the picker stops on are passed to the listener through a channel
    private fun <T : Serializable> initListener (listener: (T) -> Unit){
        // Created without a capacity, so each send suspends until the consumer takes the value;
        // sends run in their own coroutines so the layout callback does not block.
        val mainPickerChannel = Channel<T>()
        listenerScope?.cancel()
        val scope = CoroutineScope(Dispatchers.Main)
        listenerScope = scope
        scope.launch {
            // The listener is called on the main thread.
            mainPickerChannel.consumeEach { item ->
                listener(item)
            }
        }

        layoutManager.let {
            it.setOnScrollStopListener {position->
                val value = (adapter as HorizontalPickerAdapter<T>).list[position].value
                // Launched in the same scope, so pending sends are dropped when the listener is
                // replaced.
                scope.launch{
                    mainPickerChannel.send(value)
                }
            }
        }
    }

    private fun selectPosition(position: Int, force: Boolean = false) {
        // Without force, a tap on an item that is already centred causes no scroll.
        if (force || layoutManager.isNotCentered(position)) {
            // The target is set before scrolling, so the layout manager knows where to stop.
            layoutManager.setSnapTarget(position)
            smoothScrollToPosition(position)
        }
    }

    override fun <T : Serializable> setParams(paramsModel: HorizontalPickerParamsModel<T>) {
        adapter = HorizontalPickerAdapter(
            paramsModel.list,
            HorizontalPickerWrapperLayout.ItemSize.DIFFERENT_SIZES
        ) {
            selectPosition(it)
        }
        initListener(paramsModel.listener)
        // Deferred with post so it runs after the new adapter is handled; a null index selects the
        // first item.
        post { selectPosition(paramsModel.preSelectedIndex ?: 0, true) }
    }
}
