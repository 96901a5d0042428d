/*
 * Presents calendar settings items in a gesture list where each row carries a switch that reports
 * visibility changes through enabledCalendarCallback. As in the edit list, onItemSelect and
 * onItemClear flip between two containers, so name and color are bound into both. Whether a row
 * can be dragged is decided from the whole list rather than the holder's own row, and swiping is
 * off.
 */
package com.ixmero.calendar.usercalendar.settings.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixmero.calendar.databinding.ListItemUserCalendarGroupSettingsBinding
import com.ixmero.calendar.usercalendar.settings.mvp.model.UserCalendarSettingsItem
import com.ixmero.common.utils.extensions.hide
import com.ixmero.common.utils.extensions.show
import com.thesurix.gesturerecycler.GestureAdapter
import com.thesurix.gesturerecycler.GestureViewHolder

class UserCalendarsSettingsGroupAdapter(
    private val enabledCalendarCallback: (enabled: Boolean, id:Any?) -> Unit
) : GestureAdapter<UserCalendarSettingsItem, UserCalendarsSettingsGroupAdapter.CalendarItemHolder>() {

    override fun onBindViewHolder(holder: CalendarItemHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CalendarItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ListItemUserCalendarGroupSettingsBinding.inflate(
            inflater, parent, false
        )
        return CalendarItemHolder(binding)
    }

    inner class CalendarItemHolder(private val binding: ListItemUserCalendarGroupSettingsBinding) : GestureViewHolder<UserCalendarSettingsItem>(binding.root) {

        // Binds the item's name, color and enabled state
        override fun bind(item: UserCalendarSettingsItem) {
            binding.firstTextView.setText(item.name)
            binding.secondTextView.setText(item.name)
            val color = ColorStateList.valueOf(item.color)
            binding.firstImageView.setImageTintList(color)
            binding.secondImageView.setImageTintList(color)
            // Removing the old listener first keeps the isChecked assignment below from firing the
            // callback with the previous item's id when a holder is recycled.
            binding.groupSwitch.setOnCheckedChangeListener(null)
            binding.groupSwitch.isChecked = item.isVisible
            binding.groupSwitch.setOnCheckedChangeListener { _, isChecked ->
                enabledCalendarCallback.invoke(isChecked, item.id)
            }
        }

        // Switches to the selected layout
        override fun onItemSelect() {
            binding.firstContainer.show()
            binding.secondContainer.hide()
        }

        // Switches to the unselected layout
        override fun onItemClear() {
            binding.firstContainer.hide()
            binding.secondContainer.show()
        }

        // True when the first item can be reordered or the list holds more than one item
        override fun canDrag(): Boolean {
            val item = data.firstOrNull()
            // && binds tighter than ||, so this reads as (first item groupable) or (more than one
            // item): one non-groupable item gives false, two items give true whatever their flags,
            // and every holder in the list gets the same answer.
            return item != null && item.isGroupable || data.size > 1
        }

        /**
         * Swiping is disabled for every row.
         */
        override fun canSwipe() = false
    }
}
