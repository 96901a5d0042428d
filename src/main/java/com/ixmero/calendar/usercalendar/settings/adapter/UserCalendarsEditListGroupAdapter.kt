/*
 * Presents calendar settings items in a reorderable gesture list and reports taps through
 * onSelect. Each row holds two containers whose visibility onItemSelect and onItemClear flip, so
 * the same name and color are bound into both; dragging is allowed per row only for groupable
 * items, and swiping is turned off.
 */
package com.ixmero.calendar.usercalendar.settings.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixmero.calendar.databinding.ListItemUserCalendarGroupEditListBinding
import com.ixmero.calendar.usercalendar.settings.mvp.model.UserCalendarSettingsItem
import com.ixmero.common.utils.extensions.hide
import com.ixmero.common.utils.extensions.show
import com.thesurix.gesturerecycler.GestureAdapter
import com.thesurix.gesturerecycler.GestureViewHolder

/**
 * onSelect receives the id of the row whose first image was tapped, and that id may be null.
 */
class UserCalendarsEditListGroupAdapter(
    private val onSelect: (id:Any?) -> Unit
) : GestureAdapter<UserCalendarSettingsItem, UserCalendarsEditListGroupAdapter.CalendarItemHolder>() {

    override fun onBindViewHolder(holder: CalendarItemHolder, position: Int) {
        // getItem supplies the item at this position from the adapter's data, and bind fills the
        // recycled holder with it.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CalendarItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflating with attachToRoot false leaves attaching the row to the parent to the
        // RecyclerView.
        val binding = ListItemUserCalendarGroupEditListBinding.inflate(
            inflater, parent, false
        )
        return CalendarItemHolder(binding)
    }

    inner class CalendarItemHolder(private val binding: ListItemUserCalendarGroupEditListBinding) : GestureViewHolder<UserCalendarSettingsItem>(binding.root) {

        // Binds the item's name and color to both the selected and unselected layouts
        override fun bind(item: UserCalendarSettingsItem) {
            // The listener is set anew on each bind so a recycled holder reports the id of the
            // item it now shows, not the previous one.
            binding.firstImageView.setOnClickListener { onSelect.invoke(item.id) }
            binding.firstTextView.setText(item.name)
            binding.secondTextView.setText(item.name)
            // One tint list built from the item's color int is shared by both images.
            val color = ColorStateList.valueOf(item.color)
            binding.secondImageView.setImageTintList(color)
            binding.thirdImageView.setImageTintList(color)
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

        // True when this holder's item can be reordered
        override fun canDrag(): Boolean {
            // Reads the item at this holder's position; no position or an empty list gives
            // false.
            val item = data.getOrNull(adapterPosition)
            return item != null && item.isGroupable
        }

        /**
         * Rows can't be swiped away; only dragging is offered.
         */
        override fun canSwipe() = false
    }
}
