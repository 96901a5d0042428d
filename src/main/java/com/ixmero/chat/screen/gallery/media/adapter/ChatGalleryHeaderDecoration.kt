/*
 * Works out which rows start a month from the adapter's header ids. It reserves that header's
 * height above those rows in getItemOffsets, then draws the header into that space in onDrawOver.
 * Header views come from the adapter's own header holder methods and are drawn straight to the
 * canvas, never added to the list.
 */
package com.ixmero.chat.screen.gallery.media.adapter

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.core.view.children
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.chat.R

/**
 * Draws the adapter's month header above the first row of each month. (The sticky-headers library the
 * adapter was written for is built on the pre-AndroidX RecyclerView, so its decoration cannot take it.)
 */
class ChatGalleryHeaderDecoration(private val adapter: ChatGalleryMediaListAdapter) : RecyclerView.ItemDecoration() {

    /**
     * Caches one header holder per header id so that redraws reuse it; entries are never removed.
     */
    private val holders = HashMap<Long, RecyclerView.ViewHolder>()

    /**
     * NO_POSITION (a child being removed) and R.layout.C rows are skipped. For header ids [A, A,
     * B], positions 0 and 2 start a month.
     */
    private fun startsMonth(position: Int) = position != RecyclerView.NO_POSITION &&
        adapter.getItemViewType(position) != R.layout.C &&
        (position == 0 || adapter.getHeaderId(position) != adapter.getHeaderId(position - 1))

    /**
     * Binds the cached holder for this position, then measures it at the list's width with free
     * height. Layout at the origin is needed because the view is never attached.
     */
    private fun header(parent: RecyclerView, position: Int): View {
        val holder = holders.getOrPut(adapter.getHeaderId(position)) { adapter.onCreateHeaderViewHolder(parent) }
        adapter.onBindHeaderViewHolder(holder, position)
        return holder.itemView.apply {
            measure(View.MeasureSpec.makeMeasureSpec(parent.width, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED)
            layout(0, 0, measuredWidth, measuredHeight)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Rows that don't start a month keep their offsets as given.
        if (startsMonth(position)) outRect.top = header(parent, position).measuredHeight
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        parent.children.forEach { child ->
            val position = parent.getChildAdapterPosition(child)
            if (!startsMonth(position)) return@forEach
            val header = header(parent, position)
            c.save()
            // Moves the canvas so the header's bottom meets the row's top, filling the gap
            // reserved in getItemOffsets.
            c.translate(0f, (child.top - header.measuredHeight).toFloat())
            header.draw(c)
            // The restore undoes the translation before the next child is drawn.
            c.restore()
        }
    }
}
