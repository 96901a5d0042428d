/*
 * Draws a rounded pill with a centered label above the one message whose uuid equals
 * highlightUuid, and reserves room for it in the list. getItemOffsets finds that message through
 * MessagesAdapter, pushes it down by topInset and stores the vertical shift in topOffset. onDraw
 * later finds the same message among the attached children and draws the background, then the
 * label. Both are placed from the child's y and that shared topOffset. highlightUuid must be set
 * before layout, because both passes compare against it.
 */
package com.ixmero.chat.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.chat.R
import com.ixmero.chat.screen.chat.adapter.MessagesAdapter
import com.ixmero.common.utils.extensions.dpToPx
import com.ixmero.common.utils.extensions.isDarkMode

class ChatNewMessageDecoration(
    private val context: Context
) : RecyclerView.ItemDecoration() {

    private val bubbleGap = context.resources.getDimensionPixelOffset(R.dimen.l)
    private val bubbleMargin = context.resources.getDimensionPixelOffset(R.dimen.i)
    /**
     * Room reserved above the highlighted item. The pill spans from topInset down to bubbleMargin
     * above the child, so its height is bubbleGap.
     */
    private val topInset = bubbleGap + bubbleMargin
    private val defaultTopOffset = context.resources.getDimensionPixelOffset(R.dimen.k)
    /**
     * Rewritten in getItemOffsets each time the highlighted item is measured, and read by both
     * draw helpers, so drawing uses the last value computed.
     */
    private var topOffset = defaultTopOffset

    /**
     * While this is null, no item matches, so no offset or pill is produced.
     */
    var highlightUuid: String? = null
    var anchorPosition: Int? = null

    private val textSize = context.resources.getDimensionPixelSize(R.dimen.n).toFloat()
    private val cornerRadius = context.resources.getDimensionPixelSize(R.dimen.j).toFloat()
    private val horizontalPadding = context.resources.getDimensionPixelSize(R.dimen.m)
    private val label = context.getString(R.string.y1)
    private val backgroundRect = RectF()

    private val textPaint = Paint().apply {
        typeface = Typeface.create(
            ResourcesCompat.getFont(context, R.font.a),
            Typeface.NORMAL
        )
        this.textSize = this@ChatNewMessageDecoration.textSize
        isAntiAlias = true
        textAlign = Paint.Align.CENTER
        color = ContextCompat.getColor(context, R.color.a)
        // In dark mode the label is drawn at about half opacity (127 of 255).
        if (context.isDarkMode()) {
            alpha = 127
        }
    }

    private val backgroundPaint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.k)
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter as MessagesAdapter
        val item = adapter.getMessageOrNull(position)

        // Only the matching item gets extra room; every other item falls through to the default,
        // which gives zero offsets.
        if (item?.uuid != null && item.uuid == highlightUuid) {
            // needsTopOffset decides whether the pill is lifted by defaultTopOffset or drawn
            // directly in the reserved gap (0 px).
            topOffset = if (adapter.needsTopOffset(item.uuid)) defaultTopOffset else 0.dpToPx()
            outRect.top = topInset
            return
        }

        super.getItemOffsets(outRect, view, parent, state)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(canvas, parent, state)
        val childCount = parent.childCount
        if (childCount <= 0) return

        // Only attached children are scanned, so nothing is drawn while the highlighted message is
        // off screen; children without an adapter position never match.
        val highlightIndex = (0 until childCount).firstOrNull { index ->
            val child = parent.getChildAt(index)
            val pos = parent.getChildAdapterPosition(child)
            pos != RecyclerView.NO_POSITION && highlightUuid != null &&
                    (parent.adapter as MessagesAdapter).getMessageOrNull(pos)?.uuid == highlightUuid
        } ?: return

        val highlightView = parent.getChildAt(highlightIndex) ?: return
        // The background goes first so the label lands on top of it.
        drawBackground(highlightView, canvas)
        drawLabel(canvas, highlightView)
    }

    private fun getCenterX(canvas: Canvas): Float = canvas.width / 2f

    private fun drawBackground(
        view: View,
        canvas: Canvas
    ) {
        val centerX = getCenterX(canvas)
        val textWidth = textPaint.measureText(label)

        // The width is the measured label plus horizontalPadding on each side, centered on the
        // canvas.
        backgroundRect.left = centerX - textWidth / 2f - horizontalPadding
        backgroundRect.right = centerX + textWidth / 2f + horizontalPadding
        // Example: with bubbleGap 16, bubbleMargin 8, topOffset 0 and child y 500, topInset is 24,
        // so the pill spans y 476 to 492.
        backgroundRect.top = view.y - topInset - topOffset
        backgroundRect.bottom = view.y - bubbleMargin - topOffset

        canvas.drawRoundRect(backgroundRect, cornerRadius, cornerRadius, backgroundPaint)
    }

    private fun drawLabel(canvas: Canvas, view: View) {
        val centerX = getCenterX(canvas)
        // The pill's middle is y - bubbleMargin - bubbleGap / 2. Subtracting half of descent +
        // ascent (ascent is negative) lowers the baseline so the glyphs straddle that middle.
        val y = view.y - bubbleMargin - bubbleGap / 2 -
                (textPaint.descent() + textPaint.ascent()) / 2f - topOffset
        canvas.drawText(label, centerX, y, textPaint)
    }
}
