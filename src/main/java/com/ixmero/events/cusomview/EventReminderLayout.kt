/*
 * Shows two reminder pickers that share one option list, and reports the reminders as a pair of
 * minute counts. bind chooses the list from allDay and preselects each picker by converting its
 * stored minutes to a ReminderType through the companion's table. On each pick it converts the
 * type back to minutes. Both picker callbacks capture the same two locals, so a change to either
 * picker reports the latest value of the other.
 */
package com.ixmero.events.cusomview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.ixmero.common.ui.components.horizontalpicker.HorizontalPickerParamsModel
import com.ixmero.data.entity.event.Event.ReminderType
import com.ixmero.events.databinding.ViewEventReminderFieldsBinding

/**
 * The event's two reminders (`reminder1`, `reminder2`: minutes before the start, none when null);
 * an all-day event offers the day-based options.
 */
class EventReminderLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /**
     * Inflated with attach set to true, so the reminder fields become this layout's children
     * during construction.
     */
    private val viewBinding = ViewEventReminderFieldsBinding.inflate(LayoutInflater.from(context), this, true)

    fun bind(allDay: Boolean, reminder1: Int?, reminder2: Int?, onChange: (Int?, Int?) -> Unit) {
        val options = if (allDay) HorizontalPickerParamsModel.allDayReminderOptions else HorizontalPickerParamsModel.reminderOptions
        var first = reminder1
        var second = reminder2
        // A count missing from the table, such as null or 45, maps to NEVER, so that picker is
        // preselected at NEVER's position as found by indexOfValue.
        fun index(minutes: Int?) = HorizontalPickerParamsModel.indexOfValue(options, toType(minutes))
        // A pick of the value already held is ignored. NEVER has no entry in the table, so picking
        // it stores null, which means no reminder.
        viewBinding.firstPicker.setParams(HorizontalPickerParamsModel(options, index(first)) { type: ReminderType ->
            if (toMinutes(type) != first) { first = toMinutes(type); onChange(first, second) }
        })
        viewBinding.secondPicker.setParams(HorizontalPickerParamsModel(options, index(second)) { type: ReminderType ->
            if (toMinutes(type) != second) { second = toMinutes(type); onChange(first, second) }
        })
    }

    companion object {
        private val MINUTES = mapOf(
            ReminderType.REMINDER_ON_DAY to 0,
            ReminderType.REMINDER_5_MINUTES to 5,
            ReminderType.REMINDER_15_MINUTES to 15,
            ReminderType.REMINDER_30_MINUTES to 30,
            ReminderType.REMINDER_60_MINUTES to 60,
            ReminderType.REMINDER_2_HOURS to 120,
            ReminderType.REMINDER_1_DAY to 24 * 60,
            ReminderType.REMINDER_2_DAYS to 2 * 24 * 60,
            ReminderType.REMINDER_7_DAYS to 7 * 24 * 60,
        )

        fun toMinutes(type: ReminderType): Int? = MINUTES[type]

        /**
         * A reverse lookup by value: 120 gives REMINDER_2_HOURS and 1440 gives REMINDER_1_DAY,
         * while null or an unlisted count gives NEVER.
         */
        fun toType(minutes: Int?): ReminderType =
            MINUTES.entries.firstOrNull { it.value == minutes }?.key ?: ReminderType.NEVER
    }
}
