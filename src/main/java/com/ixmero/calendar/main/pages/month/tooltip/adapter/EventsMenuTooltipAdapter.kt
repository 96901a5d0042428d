/*
 * Shows calendar menu items as RecyclerView rows. Each row gets a title that is struck through
 * when the item is deleted, a time label chosen by element type, a colored line, child avatars and
 * a click callback. The ListAdapter diffs submitted lists with EventMenuDiffCallback, so rows are
 * matched by originUuid and rebound only when the items differ by equality.
 */
package com.ixmero.calendar.main.pages.month.tooltip.adapter

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.calendar.R
import com.ixmero.calendar.databinding.ListItemMenuEventsBinding
import com.ixmero.calendar.main.pages.month.tooltip.EventsMenuItem
import com.ixmero.common.ui.components.avatars.AvatarsContainerParams
import com.ixmero.common.utils.extensions.dpToPx
import com.ixmero.data.model.calendar.CalendarElement
import com.ixmero.data.utils.datetime.ThreeTenUtils
import com.ixmero.data.utils.datetime.toZonedDateTime
import com.ixmero.data.utils.datetime.toFormattedString

class EventsMenuTooltipAdapter(
    private val onSelect: (EventsMenuItem) -> Unit
) : ListAdapter<EventsMenuItem, EventsMenuTooltipAdapter.EventViewHolder>(EventMenuDiffCallback()) {

    override fun onBindViewHolder(holder: EventViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EventViewHolder {
        val binding = ListItemMenuEventsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return EventViewHolder(binding)
    }

    inner class EventViewHolder(
        val binding: ListItemMenuEventsBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: EventsMenuItem) {
            binding.tvName.text = item.title

            // The flag is both set and cleared because holders are recycled, so a row reused after
            // a deleted item would otherwise keep its strike-through.
            item.takeIf { item.isDeleted }
                ?.let {
                    binding.tvName.paintFlags = binding.tvName.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
                ?: run {
                    binding.tvName.paintFlags = binding.tvName.paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
                }

            val format = ThreeTenUtils.getTimeFormatter()
            // The first matching branch wins, so an item with isAllDay set shows the all-day text
            // whatever its type, and a Long.Start item that is not all-day shows only its origin
            // start time.
            val startTimes = when {
                item.isAllDay || item.type is CalendarElement.Type.ParentingTime.AllDay || item.type is CalendarElement.Type.Event.Long.Middle -> {
                    binding.root.context.getString(R.string.all_day)
                }
                item.type is CalendarElement.Type.ParentingTime.PickUp || item.type is CalendarElement.Type.Event.Long.Start -> {
                    // A null originStart makes this branch null, so the label shows no time.
                    item.originStart?.toZonedDateTime()?.toFormattedString(format)
                }
                item.type is CalendarElement.Type.ParentingTime.DropOff -> {
                    // Drop-off rows show when the element ends, not when it starts.
                    item.originEnd?.toZonedDateTime()?.toFormattedString(format)
                }
                item.type is CalendarElement.Type.Event.Long.End -> {
                    "${binding.root.context.getString(R.string.until)} ${item.originEnd?.toZonedDateTime()?.toFormattedString(format)}"
                }
                item.type is CalendarElement.Type.Expense || item.type is CalendarElement.Type.Event.Reminder -> {
                    item.startZoned.toFormattedString(format)
                }
                // A common event that is not partial and has both origin times shows its origin
                // range. A partial one, or one missing either origin time, falls through to the
                // startZoned to endZoned range below.
                item.type is CalendarElement.Type.Event.Common && !item.type.isPartial() && item.originStart != null && item.originEnd != null -> {
                    "${item.originStart.toZonedDateTime().toFormattedString(format)} - ${item.originEnd.toZonedDateTime().toFormattedString(format)}"
                }
                else -> {
                    "${item.startZoned.toFormattedString(format)} - ${item.endZoned.toFormattedString(format)}"
                }
            }

            binding.tvValue.text = startTimes

            binding.vHorizontalLine.setBackgroundColor(item.color)

            // Each avatar URL is paired with null. A null list is passed through to setAvatars as
            // is.
            binding.acContainer.setAvatars(
                item.childAvatarUrls?.map { it to null },
                AvatarsContainerParams(20.dpToPx(), 20.dpToPx(), placeHolderSrc = R.drawable.avatar_placeholder)
            )

            // The listener is replaced on every bind, so a recycled row reports the item it
            // currently shows.
            binding.root.setOnClickListener {
                onSelect(item)
            }
        }
    }

    class EventMenuDiffCallback : DiffUtil.ItemCallback<EventsMenuItem>() {
        /**
         * Rows count as the same item when they share originUuid, even if other fields changed.
         * areContentsTheSame then decides whether the row is rebound.
         */
        override fun areItemsTheSame(oldItem: EventsMenuItem, newItem: EventsMenuItem): Boolean {
            return oldItem.originUuid == newItem.originUuid
        }

        override fun areContentsTheSame(oldItem: EventsMenuItem, newItem: EventsMenuItem): Boolean {
            return oldItem == newItem
        }
    }

}
