/*
 * Binds a shared-record message from its expanded meta. The first of event, expense or request
 * that is present picks the kind label, the title, the detail line and the click sent by the
 * arrow. Subclasses hand over their views through the abstract getters, which back messageTime,
 * bubble and messageView, so the base bindMessage hangs the message listeners on the bubble.
 */
package com.ixmero.chat.screen.chat.adapter.holders.share

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.github.clans.fab.FloatingActionButton
import com.ixmero.chat.databinding.InListItemShareMessageBinding
import com.ixmero.chat.screen.chat.adapter.ChatMessageClickData
import com.ixmero.chat.screen.chat.adapter.holders.base.CommonMessageViewHolder
import com.ixmero.chat.screen.chat.mvp.model.ChatMessage
import com.ixmero.common.ui.share.params.ShareParams.ShareObjectType
import org.threeten.bp.ZoneId
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.format.FormatStyle

/**
 * A message that shares a record (an event, an expense or a request, from the message's expanded meta):
 * its kind, title and, for an expense, amount and date. The arrow opens the record.
 */
abstract class ShareViewHolder(view: View) : CommonMessageViewHolder(view) {

    abstract fun getArrowButton(): FloatingActionButton
    abstract fun getShareBinding(): InListItemShareMessageBinding
    abstract fun getMessageTimeView(): TextView
    abstract fun getBubbleView(): ViewGroup

    override val messageTime: TextView get() = getMessageTimeView()
    override val bubble: ViewGroup get() = getBubbleView()
    override val messageView: View get() = getBubbleView()

    fun bind(message: ChatMessage, onClick: (ChatMessageClickData) -> Unit) {
        val meta = message.expandedMeta
        val context = itemView.context
        // The cases are checked in the order event, expense, request, and an event flagged
        // isReminder is labelled REMINDER. When none is present, the method returns before any
        // view or the arrow listener is touched.
        val (type, title, click) = when {
            meta?.event != null -> Triple(
                if (meta.event.isReminder) ShareObjectType.REMINDER else ShareObjectType.EVENT,
                meta.event.title, ChatMessageClickData.ShareClick.Event(message, meta.event.uuid)
            )
            meta?.expense != null -> Triple(ShareObjectType.EXPENSE, meta.expense.title, ChatMessageClickData.ShareClick.Expense(message, meta.expense.uuid))
            meta?.request != null -> Triple(ShareObjectType.REQUEST, meta.request.title, ChatMessageClickData.ShareClick.Request(message, meta.request.uuid))
            else -> return
        }
        with(getShareBinding()) {
            shareType.text = context.getString(type.titleRes)
            shareTitle.text = title.orEmpty()
            // Only an expense gets an amount and a date; for example, amount 12.5 plus a date
            // gives "12.50 · " followed by the medium date. With both null the list joins to "",
            // which is not null, so the body fallback applies only to events and requests.
            shareDetails.text = meta.expense?.let { expense ->
                listOfNotNull(expense.amount?.let { "%.2f".format(it) }, expense.dateTime?.atZone(ZoneId.systemDefault())?.format(dateFormatter))
                    .joinToString(" · ")
            } ?: message.body.orEmpty()
            // An empty detail line is removed from the layout rather than left as a blank gap.
            shareDetails.visibility = if (shareDetails.text.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
        getArrowButton().setOnClickListener { onClick(click) }
    }

    private companion object {
        val dateFormatter: DateTimeFormatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.MEDIUM)
    }
}
