/*
 * Bundles a picker's items, an optional preselected index and a value callback for
 * HorizontalPicker.setParams. The companion holds ready-made item lists for repeat periods,
 * repeat-until choices and reminders, each item pairing a string resource with the value it
 * reports. indexOfValue maps a stored value back to its position, so it can serve as
 * preSelectedIndex.
 */
package com.ixmero.common.ui.components.horizontalpicker

import com.ixmero.common.R
import com.ixmero.common.ui.components.horizontalpicker.models.HorizontalPickerModel
import com.ixmero.data.entity.event.Event
import com.ixmero.data.model.datetime.RepeatPeriod
import java.io.Serializable

/**
 * List order is the on-screen order, and the callback receives the value of the item the picker
 * stops on.
 */
data class HorizontalPickerParamsModel<T: Serializable> (
    val list: List<HorizontalPickerModel<T>>,
    val preSelectedIndex: Int?,
    val listener:(T) -> Unit
) {

    companion object {

        val repeatOptions = listOf(
            HorizontalPickerModel(R.string.s2, RepeatPeriod.NEVER),
            HorizontalPickerModel(R.string.V1, RepeatPeriod.EVERY_DAY),
            HorizontalPickerModel(R.string.Y1, RepeatPeriod.EVERY_WEEK),
            HorizontalPickerModel(R.string.U1, RepeatPeriod.EVERY_2_WEEKS),
            HorizontalPickerModel(R.string.W1, RepeatPeriod.EVERY_MONTH),
            HorizontalPickerModel(R.string.Z1, RepeatPeriod.EVERY_YEAR),
            HorizontalPickerModel(R.string.X1, RepeatPeriod.EVERY_OTHER_YEAR),
        )

        /**
         * A subset of repeatOptions that keeps only never, yearly and every-other-year, with the
         * same string resources.
         */
        val repeatShortOptions = listOf(
            HorizontalPickerModel(R.string.s2, RepeatPeriod.NEVER),
            HorizontalPickerModel(R.string.Z1, RepeatPeriod.EVERY_YEAR),
            HorizontalPickerModel(R.string.X1, RepeatPeriod.EVERY_OTHER_YEAR),
        )

        /**
         * The two choices for when repetition ends.
         */
        val repeatUntilOptions = listOf(
            HorizontalPickerModel(R.string.s2, Event.RepeatUntilType.NEVER),
            HorizontalPickerModel(R.string.D2, Event.RepeatUntilType.ON_DATE),
        )

        val reminderOptions = listOf(
            HorizontalPickerModel(R.string.A2, Event.ReminderType.NEVER),
            HorizontalPickerModel(R.string.h, Event.ReminderType.REMINDER_5_MINUTES),
            HorizontalPickerModel(R.string.a, Event.ReminderType.REMINDER_15_MINUTES),
            HorizontalPickerModel(R.string.g, Event.ReminderType.REMINDER_30_MINUTES),
            HorizontalPickerModel(R.string.c, Event.ReminderType.REMINDER_60_MINUTES),
            HorizontalPickerModel(R.string.f, Event.ReminderType.REMINDER_2_HOURS),
            HorizontalPickerModel(R.string.b, Event.ReminderType.REMINDER_1_DAY),
            HorizontalPickerModel(R.string.e, Event.ReminderType.REMINDER_2_DAYS),
            HorizontalPickerModel(R.string.d, Event.ReminderType.REMINDER_7_DAYS),
        )

        /**
         * The reminder set for all-day events: it adds REMINDER_ON_DAY and uses different labels
         * for the 1, 2 and 7 day values than reminderOptions.
         */
        val allDayReminderOptions = listOf(
            HorizontalPickerModel(R.string.A2, Event.ReminderType.NEVER),
            HorizontalPickerModel(R.string.E2, Event.ReminderType.REMINDER_ON_DAY),
            HorizontalPickerModel(R.string.F2, Event.ReminderType.REMINDER_1_DAY),
            HorizontalPickerModel(R.string.M4, Event.ReminderType.REMINDER_2_DAYS),
            HorizontalPickerModel(R.string.G2, Event.ReminderType.REMINDER_7_DAYS),
        )

        /**
         * Scans in order and returns the index of the first item whose value equals the given one,
         * or null when none does; for example, EVERY_YEAR in repeatShortOptions gives 1, while
         * EVERY_DAY there gives null.
         */
        fun <T: Serializable> indexOfValue (list: List<HorizontalPickerModel<T>>, value: T): Int? {
            list.map {
                if( it.value == value)
                    return list.indexOf(it)
            }
            return null
        }
    }
}
