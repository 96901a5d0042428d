/*
 * Reserves space beside message rows and paints grey skeleton lines with a shimmer there, marking
 * gaps in the message chain held by MessagesAdapter. getItemOffsets and onDraw both ask
 * needsBottomPlaceholder and needsTopPlaceholder, so the space reserved and the space painted
 * follow the same rules. The edge uuids set from outside suppress the placeholder for that one
 * message. Each group is six rows of lineSpacing; even rows start at the start side, and odd rows
 * are end-aligned in CHAT chats. onDraw installs a DecorationDrawableCallback holding the
 * RecyclerView weakly, through which the ShimmerDrawable triggers redraws.
 */
package com.ixmero.chat.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.chat.R
import com.ixmero.chat.screen.chat.adapter.MessagesAdapter
import com.ixmero.chat.screen.chat.mvp.model.ChatMessage
import com.ixmero.common.utils.extensions.dpToPx
import com.ixmero.data.entity.chat.Chat
import com.ixmero.data.entity.chat.message.MessageStatus
import com.ixmero.data.utils.extensions.hasValue
import com.facebook.shimmer.Shimmer
import com.facebook.shimmer.ShimmerDrawable
import java.lang.ref.WeakReference

class ChatPlaceholderDecoration(
    private val context: Context,
    private val type: Chat.Type
) : RecyclerView.ItemDecoration() {

    /**
     * This is the inset of start-side lines from the left edge; COMMENTS uses a different
     * dimension than CHAT and ANNOUNCEMENTS.
     */
    private val firstLineWidth = when (type) {
        Chat.Type.CHAT, Chat.Type.ANNOUNCEMENTS -> {
            context.resources.getDimension(R.dimen.d)
        }

        Chat.Type.COMMENTS -> {
            context.resources.getDimension(R.dimen.c)
        }
    }

    private val secondLineWidth = when (type) {
        Chat.Type.CHAT, Chat.Type.ANNOUNCEMENTS -> {
            context.resources.getDimension(R.dimen.d)
        }

        Chat.Type.COMMENTS -> {
            context.resources.getDimension(R.dimen.b)
        }
    }
    private val lineCount = 6
    private val lineSpacing = context.resources.getDimension(R.dimen.e)
    /**
     * This is the height of one placeholder group, and also the offset reserved in getItemOffsets.
     */
    private val totalHeight = lineCount * lineSpacing
    private val lineRadius = context.resources.getDimension(R.dimen.a)
    private val linePadding = context.resources.getDimension(R.dimen.g)

    private val screenWidth = context.resources.displayMetrics.widthPixels
    /**
     * A unit is one eighth of the screen width, since 0.75 / 6 = 1/8. Example: at 1080 px, unit is
     * 135, so the medium, long and full lines are 270, 405 and 540.
     */
    private val unit = (screenWidth * 0.75f) / lineCount
    private val mediumLineWidth = 2 * unit
    private val longLineWidth = 3 * unit
    private val fullLineWidth = 4 * unit
    private val lineGap = context.resources.getDimension(R.dimen.h)

    /**
     * Three equal lines fit in each row after linePadding is taken from the top and bottom.
     * lineGap is added on top of this when the lines are positioned.
     */
    private val lineHeight = (lineSpacing - 2 * linePadding) / 3

    /**
     * Each uuid suppresses one placeholder: the top one is checked in isLastPendingItem and the
     * bottom one in needsBottomPlaceholder.
     */
    private var topEdgeMessageUuid: String? = null
    private var bottomEdgeMessageUuid: String? = null

    private var callback: DecorationDrawableCallback? = null

    /**
     * This scratch rect is shared by every line and by drawShimmer; each use overwrites all four
     * edges first.
     */
    private val rect = RectF()
    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.e)
    }

    private val shimmerDrawable = ShimmerDrawable().apply {
        val shimmer = Shimmer.AlphaHighlightBuilder()
            .g(1)
            .e(1000)
            .f(0.9f)
            .d(0.5f)
            .a()

        setShimmer(shimmer)
    }

    private fun drawPlaceholders(
        canvas: Canvas,
        decoratorTopY: Float
    ) {
        // draw start placeholders
        for (i in 0 until lineCount step 2) {
            drawPlaceholderRow(canvas, i, decoratorTopY)
        }

        // draw end placeholders
        for (i in 1 until lineCount step 2) {
            // In CHAT, odd rows 1, 3 and 5 become two end-aligned lines. Other types draw them as
            // three start-aligned lines like the even rows.
            if (type == Chat.Type.CHAT) {
                drawEndPlaceholderRow(canvas, i, decoratorTopY)
            } else {
                drawPlaceholderRow(canvas, i, decoratorTopY)
            }
        }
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

        when {
            // Bottom is tested first, so an item matching both rules gets space only below it.
            // drawBottomPlaceholders excludes that same case.
            needsBottomPlaceholder(item, position, adapter) -> {
                outRect.bottom = totalHeight.toInt()
            }

            needsTopPlaceholder(item, position, adapter) -> {
                outRect.top = totalHeight.toInt()
            }

            else -> {
                // Items matching neither rule get no extra space.
                outRect.top = 0
                outRect.bottom = 0
            }
        }
    }

    private fun drawPlaceholderRow(
        canvas: Canvas,
        position: Int,
        decoratorTopY: Float
    ) {
        // Line i of a row starts at linePadding + i * (lineHeight + lineGap) below the row top.
        // Example: row 3 with lineSpacing 60 begins 180 px below decoratorTopY.
        val topY = decoratorTopY + position * lineSpacing
        val startX = 0.dpToPx() + firstLineWidth

        // Draw three lines for each section
        repeat(3) { i ->
            val lineTopY = topY + linePadding + i * lineHeight + i * lineGap
            // The three lines take widths long, full and medium, which are 3, 4 and 2 units.
            val lineWidth = when (i) {
                0 -> longLineWidth
                1 -> fullLineWidth // Second line
                else -> mediumLineWidth // Shortest line
            }
            drawStartPlaceholder(startX, lineTopY, lineWidth, canvas)
        }
    }

    private fun drawStartPlaceholder(
        placeholderStartX: Float,
        lineTopY: Float,
        lineWidth: Float,
        canvas: Canvas
    ) {
        rect.left = placeholderStartX
        rect.right = placeholderStartX + lineWidth
        rect.top = lineTopY
        rect.bottom = lineTopY + lineHeight

        canvas.drawRoundRect(rect, lineRadius, lineRadius, paint)
    }

    /**
     * Paints a group below each visible item matching needsBottomPlaceholder, starting linePadding
     * under the child's bottom edge. It returns those children so onDraw can tell whether anything
     * was painted.
     */
    private fun drawTopPlaceholders(
        childCount: Int,
        parent: RecyclerView,
        messagesAdapter: MessagesAdapter,
        canvas: Canvas
    ): List<View> {
        val decorationItems = mutableListOf<View>()
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)

            // Children being removed or not yet bound report NO_POSITION and are skipped.
            if (position == RecyclerView.NO_POSITION) continue

            val message = messagesAdapter.getMessageOrNull(position)
            if (message != null && needsBottomPlaceholder(message, position, messagesAdapter)) {
                decorationItems.add(child)
            }
        }
        decorationItems.forEach { view ->
            val top = view.y + view.height + linePadding
            drawPlaceholderGroup(canvas, top)
        }
        return decorationItems
    }

    private fun drawEndPlaceholderRow(
        canvas: Canvas,
        position: Int,
        decoratorTopY: Float
    ) {
        val topY = decoratorTopY + position * lineSpacing
        // Lines are right-aligned to screenWidth minus secondLineWidth, and drawEndPlaceholder
        // extends each line leftward from there.
        val endX = screenWidth - secondLineWidth

        // Draw two lines for each section
        repeat(2) { i ->
            val lineTopY = topY + linePadding + lineHeight / 2 + i * lineHeight + i * lineGap
            // The pair is shifted down by half a lineHeight so two lines sit near the middle of
            // the three-line slot.
            val lineWidth = when (i) {
                0 -> longLineWidth // Longest line
                else -> mediumLineWidth // Shortest line
            }
            drawEndPlaceholder(endX, lineTopY, lineWidth, canvas)
        }
    }

    private fun drawEndPlaceholder(
        placeholderEndX: Float,
        lineTopY: Float,
        lineWidth: Float,
        canvas: Canvas
    ) {
        rect.left = placeholderEndX - lineWidth
        rect.right = placeholderEndX
        rect.top = lineTopY
        rect.bottom = lineTopY + lineHeight

        canvas.drawRoundRect(rect, lineRadius, lineRadius, paint)
    }

    private fun drawPlaceholderGroup(
        canvas: Canvas,
        decoratorTopY: Float
    ) {
        // Lines are drawn before the shimmer, so the shimmer band is painted over them.
        drawPlaceholders(canvas, decoratorTopY)
        drawShimmer(canvas, decoratorTopY)
    }

    /**
     * Paints a group above each visible item that needs a top placeholder but not a bottom one.
     * Example: child y 800, totalHeight 360, linePadding 10 gives a group from 420 to 780.
     */
    private fun drawBottomPlaceholders(
        childCount: Int,
        parent: RecyclerView,
        messagesAdapter: MessagesAdapter,
        canvas: Canvas
    ): List<View> {
        val decorationItems = mutableListOf<View>()
        for (i in 0 until childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)

            if (position == RecyclerView.NO_POSITION) continue

            val item = messagesAdapter.getMessageOrNull(position)

            if (needsTopPlaceholder(item, position, messagesAdapter) &&
                !needsBottomPlaceholder(item, position, messagesAdapter)
            ) decorationItems.add(child)
        }

        decorationItems.forEach { view ->
            val bottom = view.y - totalHeight - 2 * linePadding
            drawPlaceholderGroup(canvas, bottom)
        }

        return decorationItems
    }

    /**
     * Covers a full-width band of totalHeight from decoratorTopY, rounded outward to whole pixels.
     * The current callback is attached first, so the drawable's invalidations reach the
     * RecyclerView.
     */
    fun drawShimmer(
        canvas: Canvas,
        decoratorTopY: Float
    ) {
        shimmerDrawable.callback = callback
        rect.top = decoratorTopY
        rect.bottom = decoratorTopY + totalHeight
        rect.left = 0f
        rect.right = screenWidth.toFloat()

        shimmerDrawable.bounds = Rect().apply {
            rect.roundOut(this)
        }

        shimmerDrawable.draw(canvas)
        shimmerDrawable.f()
    }

    override fun onDraw(
        canvas: Canvas,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.onDraw(canvas, parent, state)
        /* Set the callback on first update or refresh the callback that was garbage collected. */
        if (callback?.parentRef?.get() == null) {
            callback = DecorationDrawableCallback(parent)
        }

        val childCount = parent.childCount

        if (childCount <= 0) return

        val messagesAdapter = parent.adapter as MessagesAdapter
        // Both helpers paint as a side effect; the joined list only records which children got a
        // group.
        val decorationItems = drawTopPlaceholders(childCount, parent, messagesAdapter, canvas) +
                drawBottomPlaceholders(childCount, parent, messagesAdapter, canvas)

        if (decorationItems.isEmpty()) {
            shimmerDrawable.g()
        }
    }

    /**
     * True when this item and the one before it are both sent, and the item names a next message.
     * The previous item's prevMessageUuid must also be set and differ from this item's uuid, and
     * the item must not be the bottom edge message. At position 0 the lookup at -1 is passed to
     * getMessageOrNull; if that yields null, isPrevSent is false and so is the result.
     */
    private fun needsBottomPlaceholder(
        item: ChatMessage?,
        itemPosition: Int,
        messagesAdapter: MessagesAdapter
    ): Boolean {
        val previousItem = messagesAdapter.getMessageOrNull(itemPosition - 1)
        val wasPreviouslyRendered = bottomEdgeMessageUuid != null &&
                bottomEdgeMessageUuid == item?.uuid
        val hasNextMessage = item?.nextMessageUuid.hasValue()
        val isPreviousLinked = previousItem?.prevMessageUuid.hasValue() &&
                previousItem?.prevMessageUuid != item?.uuid
        val isItemSent = item?.isSent == true
        val isPrevSent = previousItem?.isSent == true

        return !wasPreviouslyRendered && hasNextMessage && isPreviousLinked
                && isItemSent && isPrevSent
    }

    private fun needsTopPlaceholder(
        item: ChatMessage?,
        itemPosition: Int,
        messagesAdapter: MessagesAdapter
    ): Boolean = isLastPendingItem(item, itemPosition, messagesAdapter) ||
            isMissingItem(item, itemPosition, messagesAdapter)

    /**
     * A row with no message counts as a gap anywhere except the final adapter position.
     */
    private fun isMissingItem(
        item: ChatMessage?,
        itemPosition: Int,
        messagesAdapter: MessagesAdapter
    ): Boolean = item == null && itemPosition != messagesAdapter.itemCount - 1

    private fun isLastPendingItem(
        item: ChatMessage?,
        itemPosition: Int,
        messagesAdapter: MessagesAdapter
    ): Boolean {
        val isLastPosition = itemPosition == messagesAdapter.itemCount - 1
        // NOT_SEND items always qualify, while other statuses need a prevMessageUuid. A null item
        // has a null status and a null prevMessageUuid, so it fails both branches.
        val isSendReady = (item?.status != MessageStatus.NOT_SEND && item?.prevMessageUuid != null) ||
                item?.status == MessageStatus.NOT_SEND
        val wasPreviouslyRendered = topEdgeMessageUuid != null &&
                topEdgeMessageUuid == item?.uuid

        return !wasPreviouslyRendered && isLastPosition && isSendReady
    }

    /**
     * The new value is read only when getItemOffsets runs again, so reserved space changes on the
     * next layout pass.
     */
    fun updateBottomEdgeMessageUuid(bottomEdgeMessageUuid: String?) {
        this.bottomEdgeMessageUuid = bottomEdgeMessageUuid
    }

    fun updateTopEdgeMessageUuid(topEdgeMessageUuid: String?) {
        this.topEdgeMessageUuid = topEdgeMessageUuid
    }

    /**
     * This holds the RecyclerView only weakly, so the decoration does not keep it alive. onDraw
     * builds a new callback once the reference is cleared.
     */
    inner class DecorationDrawableCallback(parent: RecyclerView) : Drawable.Callback {
        val parentRef = WeakReference(parent)

        override fun invalidateDrawable(who: Drawable) {
            // A cleared reference also reads as a null adapter here, so g() runs and the scrollBy
            // below does nothing.
            if (parentRef.get()?.adapter == null) {
                shimmerDrawable.g()
            }

            /* Cause a redraw. */
            parentRef.get()?.scrollBy(1, 0)
        }

        /**
         * Scheduling requests are ignored; redraws come only through invalidateDrawable.
         */
        override fun scheduleDrawable(who: Drawable, what: Runnable, `when`: Long) {}

        override fun unscheduleDrawable(who: Drawable, what: Runnable) {}
    }
}
