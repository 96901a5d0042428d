/*
 * Shows the holiday choices in a RecyclerView with two row layouts: position 0 is always the
 * custom-holiday card and every later position is a plain holiday row, both bound from the same
 * holidays list. submit swaps in new view data and rebinds every row. Rows report taps and edits
 * through the constructor callbacks and never change the data themselves, so the check icon only
 * moves after the owner submits new data.
 */
package com.ixmero.parentingtime.template.common.holidays

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.RecyclerView
import com.ixmero.data.model.reminder.ParentingTimeHoliday
import com.ixmero.data.utils.datetime.ThreeTenUtils
import com.ixmero.parentingtime.databinding.ListItemHolidaysBinding
import com.ixmero.parentingtime.databinding.ListItemHolidaysCustomBinding
import com.ixmero.parentingtime.template.common.holidays.mvp.HolidayListViewData

/**
 * The custom holiday (name and date fields) first, then one row per listed holiday; the chosen one
 * carries the check icon.
 */
class HolidaysListAdapter(
    private val onHolidayClick: (ParentingTimeHoliday) -> Unit,
    private val onCustomNameChanged: (String) -> Unit,
    private val onCustomDateClick: () -> Unit,
    private val onCustomClick: () -> Unit,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var viewData: HolidayListViewData? = null

    fun submit(viewData: HolidayListViewData) {
        this.viewData = viewData
        notifyDataSetChanged()
    }

    /**
     * There is one row per holiday and no extra row for the card, so position 0 binds holidays[0],
     * and that entry must be the custom holiday. An empty list, or no data yet, shows nothing.
     */
    override fun getItemCount(): Int = viewData?.holidays?.size ?: 0

    override fun getItemViewType(position: Int): Int = if (position == 0) CUSTOM else HOLIDAY

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == CUSTOM) {
            CustomHolder(ListItemHolidaysCustomBinding.inflate(inflater, parent, false))
        } else {
            HolidayHolder(ListItemHolidaysBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = viewData ?: return
        val holiday = data.holidays[position]
        // Selection is matched by type, so the check icon follows selectedType, and two holidays
        // of the same type would both be marked.
        val selected = holiday.type == data.selectedType
        when (holder) {
            is CustomHolder -> holder.bind(holiday, data, selected)
            is HolidayHolder -> holder.bind(holiday, selected)
        }
    }

    inner class HolidayHolder(private val binding: ListItemHolidaysBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(holiday: ParentingTimeHoliday, selected: Boolean) {
            val resources = binding.root.resources
            binding.firstLabel.text = holiday.getName(resources)
            binding.secondLabel.text = holiday.getDescription(resources)
            binding.icon.isVisible = selected
            binding.root.setOnClickListener { onHolidayClick(holiday) }
        }
    }

    inner class CustomHolder(private val binding: ListItemHolidaysCustomBinding) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Listeners are attached once per holder rather than in bind, so rebinding the card after
         * each submit does not stack extra text watchers.
         */
        init {
            binding.firstField.editText.doAfterTextChanged { onCustomNameChanged(it?.toString().orEmpty()) }
            binding.secondField.setOnClickListener { onCustomDateClick() }
            binding.card.setOnClickListener { onCustomClick() }
        }

        fun bind(holiday: ParentingTimeHoliday, data: HolidayListViewData, selected: Boolean) {
            binding.label.setText(holiday.titleRes)
            binding.icon.isVisible = selected
            // The text is written only when it differs from the stored name, so a rebind, such as
            // the one after a date is picked, leaves the field alone while it already shows what
            // was typed.
            if (binding.firstField.text != data.customName) binding.firstField.setText(data.customName)
            // With no custom date yet the field is empty.
            binding.secondField.setText(data.customDate?.format(ThreeTenUtils.dateFormat()).orEmpty())
        }
    }

    private companion object {
        const val CUSTOM = 0
        const val HOLIDAY = 1
    }
}
