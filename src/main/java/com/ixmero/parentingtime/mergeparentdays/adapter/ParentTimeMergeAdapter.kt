/*
 * Shows a list of merge entries in a RecyclerView: each row gets a start-to-end date-time range
 * and a value string, and a tap passes that row's id to onShowDetails. Lists go in through
 * ListAdapter's submitList. DiffCallback then pairs old and new rows by id and redraws a row only
 * when the two items are not equal. Both ends of each range go through formatDateUpper, which
 * yields an empty string when a date is missing.
 */
package com.ixmero.parentingtime.mergeparentdays.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.common.utils.view.setIntervalClickListener
import com.ixmero.data.utils.datetime.ThreeTenUtils
import com.ixmero.data.utils.datetime.formatWith
import com.ixmero.data.utils.datetime.withTime
import com.ixmero.parentingtime.R
import com.ixmero.parentingtime.databinding.ListItemMergeParentDaysBinding
import com.ixmero.parentingtime.mergeparentdays.mvp.model.ParentTimeMergeAdapterItem
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

class ParentTimeMergeAdapter(
    private val onShowDetails: (Long) -> Unit
) : ListAdapter<ParentTimeMergeAdapterItem, ParentTimeMergeAdapter.TemplateViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TemplateViewHolder {
        return TemplateViewHolder(ListItemMergeParentDaysBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: TemplateViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class DiffCallback : DiffUtil.ItemCallback<ParentTimeMergeAdapterItem>() {
        override fun areContentsTheSame(oldItem: ParentTimeMergeAdapterItem, newItem: ParentTimeMergeAdapterItem): Boolean = oldItem == newItem

        /**
         * Rows with the same id count as the same row, so a changed date or value for an existing
         * id is redrawn in place instead of being removed and inserted.
         */
        override fun areItemsTheSame(oldItem: ParentTimeMergeAdapterItem, newItem: ParentTimeMergeAdapterItem): Boolean = oldItem.id == newItem.id
    }

    /**
     * This is an inner class so that bind can reach the adapter's onShowDetails callback and its
     * private formatting helpers.
     */
    inner class TemplateViewHolder(private val binding: ListItemMergeParentDaysBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(adapterItem: ParentTimeMergeAdapterItem) {
            binding.parent1.text = binding.root.context.getString(
                R.string.parent_time_merge_range,
                formatDateUpper(adapterItem.startDate, adapterItem.startTime),
                formatDateUpper(adapterItem.endDate, adapterItem.endTime)
            )
            binding.parent2.text = adapterItem.value
            // The listener captures the id of the item bound right now, so a recycled holder
            // always reports the item it was last bound to.
            binding.root.setIntervalClickListener { onShowDetails.invoke(adapterItem.id) }
        }
    }

    /**
     * Kotlin's uppercase is locale-independent and is applied to the whole formatted text, so a
     * missing date still gives an empty string.
     */
    private fun formatDateUpper(date: LocalDate?, time: LocalTime?) = formatDateTime(date, time).uppercase()

    // A missing time falls back to a fixed default time of day
    private fun formatDateTime(date: LocalDate?, time: LocalTime?) =
        date?.withTime(time ?: LocalTime.MIDNIGHT)?.formatWith(ThreeTenUtils.dateTimeFormatter()) ?: ""
}
