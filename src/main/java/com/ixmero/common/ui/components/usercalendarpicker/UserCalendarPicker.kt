package com.ixmero.common.ui.components.usercalendarpicker

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.ixmero.common.ui.components.usercalendarpicker.adapter.UserCalendarPickerItem

/** The calendar a record belongs to: its title after a dot of its colour; a click asks for another one. */
class UserCalendarPicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatTextView(context, attrs) {

    init {
        gravity = Gravity.CENTER_VERTICAL
    }

    fun setCalendar(item: UserCalendarPickerItem?) {
        setText(item?.let { "\u25CF ${it.title}" }, TextView.BufferType.NORMAL)
        item?.let { setTextColor(0xFF212121.toInt()) }
    }
}
