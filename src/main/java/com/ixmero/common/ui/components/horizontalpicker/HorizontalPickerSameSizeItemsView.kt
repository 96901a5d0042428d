/*
 * Shows a horizontal picker built on ViewPager2, where every page gets the same width and the page
 * in the centre is drawn larger and more opaque than its neighbours. setParams installs the
 * adapter, wires page selection to the caller's listener through a channel that is consumed on the
 * main thread, and then posts applyParams. applyParams runs after layout, when the parent's width
 * is known; it selects the preselected page and pads the inner RecyclerView so that the widest
 * title can sit in the centre.
 */
package com.ixmero.common.ui.components.horizontalpicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import by.kirich1409.viewbindingdelegate.LazyViewBindingProperty
import by.kirich1409.viewbindingdelegate.ViewBindingProperty
import com.ixmero.common.databinding.ViewHorizontalSameSizesBinding
import com.ixmero.common.ui.components.horizontalpicker.adapter.HorizontalPickerAdapter
import com.ixmero.common.ui.components.horizontalpicker.models.HorizontalPickerModel
import java.io.Serializable
import kotlin.math.abs
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.launch
import me.everything.android.ui.overscroll.IOverScrollDecor
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper

class HorizontalPickerSameSizeItemsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle), HorizontalPicker {

    companion object {
        private fun transformPage(
            page: View,
            position: Float
        ) {
            if (position in -1f..1f) {
                // Scale shrinks with distance from the centre and stops at 0.75. At position 0.1
                // the scale is 0.9, and at any offset of 0.25 or more it is 0.75.
                val scale = max(0.75f, 1 - abs(position))
                page.scaleX = scale
                page.scaleY = scale
                // Maps a scale of 0.75..1 onto an alpha of 0.5..1. A scale of 0.9 gives 0.5 +
                // 0.15/0.25*0.5 = 0.8.
                page.alpha = 0.5f + (scale - 0.75f) / 0.25f * 0.5f
            } else {
                // Pages more than one page away get the same floor values that the clamped scale
                // gives.
                page.alpha = 0.5f
                page.scaleX = 0.75f
                page.scaleY = 0.75f
            }
        }

        private fun <T : Serializable> applyParams(
            view: HorizontalPickerSameSizeItemsView,
            paramsModel: HorizontalPickerParamsModel<T>
        ) {
            // A null preselected index falls back to the first page, and the pager jumps there
            // without animation.
            view.selectPage(paramsModel.preSelectedIndex ?: 0, false)
            view.setupItemSize(paramsModel)
        }
    }

    /**
     * Inflates the layout into this view and attaches it. It runs on the first access, which
     * happens in init.
     */
    private val viewBindingProperty: ViewBindingProperty<ViewGroup, ViewHorizontalSameSizesBinding> =
        LazyViewBindingProperty { _: ViewGroup ->
            ViewHorizontalSameSizesBinding.inflate(LayoutInflater.from(context), this, true)
        }

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    private var overScrollDecor: IOverScrollDecor? = null

    /**
     * Holds the channel of the current listener so that a later setParams can close it, which ends
     * the previous consumer loop.
     */
    private var listenerChannel: Channel<*>? = null

    private val viewBinding: ViewHorizontalSameSizesBinding by viewBindingProperty

    init {
        viewBinding.pager.run {
            setPageTransformer { page, position -> transformPage(page, position) }
        }
    }

    private fun <T : Serializable> initListener(
        listener: ((T) -> Unit)?
    ) {
        val viewBinding = viewBinding

        val channel = Channel<T?>()
        listenerChannel?.close()
        listenerChannel = channel
        // Delivers each selected value to the listener on the main dispatcher and drops null
        // values.
        CoroutineScope(Dispatchers.Main).launch {
            channel.consumeEach { msg ->
                if (msg != null) {
                    listener?.invoke(msg)
                }
            }
        }

        // Removes the previous callback so that only the newest listener receives page changes.
        pageChangeCallback?.let { viewBinding.pager.unregisterOnPageChangeCallback(it) }
        pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                @Suppress("UNCHECKED_CAST")
                (viewBinding.pager.adapter as HorizontalPickerAdapter<T>)
                    .list[position]
                    .let { item -> (item as HorizontalPickerModel<T>).value }
                    .also {
                        // send on this channel suspends until the consumer receives the value, so
                        // it runs in its own coroutine and onPageSelected returns without waiting.
                        CoroutineScope(Dispatchers.Main).launch {
                            channel.send(it)
                        }
                    }
            }
        }
        viewBinding.pager.registerOnPageChangeCallback(pageChangeCallback!!)

        // The over-scroll effect is attached once, to the pager's first child, when that child is
        // a RecyclerView. Otherwise the field stays null and the next call tries again.
        if (overScrollDecor == null) {
            val child = viewBinding.pager.getChildAt(0)
            overScrollDecor = if (child is RecyclerView) {
                OverScrollDecoratorHelper.setUpOverScroll(child, OverScrollDecoratorHelper.ORIENTATION_HORIZONTAL)
            } else {
                null
            }
        }
    }

    private fun selectPage(position: Int, smoothScroll: Boolean = true) {
        val viewBinding = viewBinding
        if (viewBinding.pager.currentItem != position) {
            viewBinding.pager.setCurrentItem(position, smoothScroll)

            // A jump without animation is followed by a posted requestTransform, so the page
            // transformer runs again for the new positions.
            if (!smoothScroll) {
                post { requestTransform(viewBinding) }
            }
        }
    }

    private fun requestTransform(binding: ViewHorizontalSameSizesBinding) {
        binding.pager.requestTransform()
    }

    private fun <T : Serializable> setupItemSize(paramsModel: HorizontalPickerParamsModel<T>) {
        val viewBinding = viewBinding
        if (paramsModel.list.isNotEmpty()) {
            // Setting the limit to the list size keeps every page bound, so all of them stay
            // available for the transformer.
            viewBinding.pager.offscreenPageLimit = paramsModel.list.size
            val recyclerView = viewBinding.pager.getChildAt(0) as RecyclerView
            // Reads the parent's width, which is only meaningful after layout; this is why
            // setParams posts applyParams.
            val pageWidth = (parent as View).width
            // The longest title is chosen by character count, not by measured width. The list is
            // non-empty here, so the fallback to the first title is never needed.
            val longestText = paramsModel.list.map { context.getString(it.title) }.let {
                it.maxByOrNull { title -> title.length } ?: it.first()
            }
            val longestTextWidth: Float =
                viewBinding.titleText.paint.measureText(longestText) +
                        viewBinding.titleText.paddingStart +
                        viewBinding.titleText.paddingEnd
            // Side padding that lets the widest item sit in the centre of the parent
            val margin = ((pageWidth
                    - longestTextWidth
                    - viewBinding.titleText.layoutParams.let { if (it is ViewGroup.MarginLayoutParams) it.marginStart else 0 }
                    - viewBinding.titleText.layoutParams.let { if (it is ViewGroup.MarginLayoutParams) it.marginEnd else 0 }) / 2).toInt()
            // Example: a parent 1080 wide with a title 200 wide, paddings of 20 each and no
            // margins gives (1080 - 240) / 2 = 420 on each side.
            recyclerView.setPadding(margin, 0, margin, 0)
            // Lets the neighbouring pages draw inside the padding, so they stay visible beside the
            // centred page.
            recyclerView.clipToPadding = false
        }
    }

    override fun <T : Serializable> setParams(paramsModel: HorizontalPickerParamsModel<T>) {
        // The adapter's item callback scrolls smoothly to the tapped position.
        viewBinding.pager.adapter = HorizontalPickerAdapter(
            paramsModel.list,
            HorizontalPickerWrapperLayout.ItemSize.SAME_SIZES
        ) { position -> selectPage(position) }

        initListener(paramsModel.listener)

        post {
            applyParams(this, paramsModel)
        }
    }
}
