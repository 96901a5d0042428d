/*
 * Shows the relatives as a horizontal strip of initials that snaps the nearest item to the centre.
 * setModel swaps the list and scrolls to the model's selected relative, or to the last one. A tap
 * and a scroll that comes to rest both end in select, which hands the relative to
 * onSelectListener. The side padding from onSizeChanged and clipToPadding let the first and last
 * items sit in the middle.
 */
package com.ixmero.circles.circle.main.relativepicker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.circles.R
import com.ixmero.data.entity.relative.Relative

/**
 * The circle's relatives in a row; the one at the centre is the selected one. A tap or a swipe
 * that settles on an item centres it and reports it.
 */
class CircleRelativePickerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private val pickerLayoutManager = CirclePickerLayoutManager(context, HORIZONTAL, false)
    private val snapHelper = LinearSnapHelper()
    private var relatives: List<Relative> = emptyList()

    var onSelectListener: ((Relative) -> Unit)? = null

    init {
        // Lets items draw inside the side padding, so neighbours stay visible around the centred
        // item.
        clipToPadding = false
        layoutManager = pickerLayoutManager
        snapHelper.attachToRecyclerView(this)
        adapter = PickerAdapter()
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                // Only a finished scroll reports. The snap view is the item nearest the centre,
                // and getOrNull drops a position that falls outside the current list.
                if (newState != SCROLL_STATE_IDLE) return
                val center = snapHelper.findSnapView(pickerLayoutManager) ?: return
                relatives.getOrNull(pickerLayoutManager.getPosition(center))?.let { select(it) }
            }
        })
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Half the leftover width on each side lets the first and last item reach the centre
        val padding = (w - resources.getDimensionPixelSize(R.dimen.circle_picker_item_width)) / 2
        // For example, a width of 1080 px and an item width of 200 px give 440 px on each side.
        setPadding(padding, 0, padding, 0)
    }

    fun setModel(model: CircleRelativePickerParamsModel) {
        relatives = model.relatives
        adapter?.notifyDataSetChanged()
        // With no selected relative it falls back to the last one. An empty list gives lastIndex
        // -1, which scrollToItem ignores. The first model jumps there without animation.
        scrollToItem(model.indexOfSelectedRelative() ?: relatives.lastIndex, !model.firstInit)
    }

    fun scrollToItem(position: Int, smooth: Boolean = true) {
        if (position < 0) return
        if (smooth) pickerLayoutManager.scrollToPositionWithCenter(position, false) else scrollToPosition(position)
    }

    private fun select(relative: Relative) = onSelectListener?.invoke(relative)

    private inner class PickerAdapter : Adapter<ViewHolder>() {
        override fun getItemCount() = relatives.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            object : ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.list_item_circle_relative, parent, false)) {}

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val relative = relatives[position]
            holder.itemView.findViewById<TextView>(R.id.tvInitials).text =
                relative.name.orEmpty().split(" ").filter { it.isNotBlank() }.take(2).joinToString("") { it.take(1) }
            holder.itemView.setOnClickListener { v: View ->
                scrollToItem(holder.bindingAdapterPosition)
                select(relative)
            }
        }
    }
}
