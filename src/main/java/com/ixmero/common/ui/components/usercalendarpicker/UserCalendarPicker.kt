/*
 * Shows the chosen calendar item as plain text. Assigning selected, either directly or through
 * setCalendar, writes the item's title as the text and the item's colour as the text colour.
 */
package com.ixmero.common.ui.components.usercalendarpicker

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.ixmero.common.ui.components.usercalendarpicker.adapter.UserCalendarPickerItem

/** The calendar an item belongs to: its title, in the calendar's colour. */
class UserCalendarPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    var selected: UserCalendarPickerItem? = null
        set(value) {
            field = value
            // A null item gives empty text. The text colour is left as it was, because
            // setTextColor below runs only for a non-null item.
            text = value?.title.orEmpty()
            value?.let { setTextColor(it.color) }
        }

    /**
     * This only assigns selected, so both ways of choosing a calendar go through the same setter.
     */
    fun setCalendar(item: UserCalendarPickerItem?) {
        selected = item
    }
}
