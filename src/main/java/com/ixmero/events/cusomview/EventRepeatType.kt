/*
 * Models an event's repeat setting as a parcelable sealed choice: either no repeat, or a repeat
 * with a period. Each case carries a mutable, optional end. fromEvent reads the stored period
 * ordinal, builds the matching case, and attaches the stored end date only when the event repeats.
 */
package com.ixmero.events.cusomview

import android.os.Parcelable
import com.ixmero.common.ui.components.horizontalpicker.HorizontalPickerParamsModel
import com.ixmero.common.ui.components.horizontalpicker.models.HorizontalPickerModel
import com.ixmero.data.entity.event.Event
import com.ixmero.data.model.datetime.RepeatPeriod
import kotlinx.parcelize.Parcelize

/** An event's repeat (`repeat_period`, the ordinal of [RepeatPeriod]) and, when it repeats, its end. */
sealed class EventRepeatType : Parcelable {
    abstract val repeatPeriod: RepeatPeriod
    abstract var repeatEnd: EventRepeatEnd?

    open fun getPossibleRepeatUntilTypes(): List<HorizontalPickerModel<Event.RepeatUntilType>> =
        HorizontalPickerParamsModel.repeatUntilOptions

    @Parcelize
    data class Never(override var repeatEnd: EventRepeatEnd? = null) : EventRepeatType() {
        override val repeatPeriod get() = RepeatPeriod.NEVER
        /**
         * An event that does not repeat offers no end options, so the end picker gets an empty
         * list.
         */
        override fun getPossibleRepeatUntilTypes(): List<HorizontalPickerModel<Event.RepeatUntilType>> = emptyList()
    }

    @Parcelize
    data class Repeating(
        override val repeatPeriod: RepeatPeriod,
        override var repeatEnd: EventRepeatEnd? = EventRepeatEnd.Never()
    ) : EventRepeatType()

    companion object {
        /**
         * isReminder does not affect the result.
         */
        fun fromRepeatPeriod(period: RepeatPeriod, isReminder: Boolean): EventRepeatType =
            if (period == RepeatPeriod.NEVER) Never() else Repeating(period)

        fun fromEvent(event: Event): EventRepeatType {
            // A null period is read as ordinal 0. An ordinal outside the enum, whether negative or
            // past the last value, falls back to NEVER.
            val period = RepeatPeriod.values().getOrNull(event.repeatPeriod ?: 0) ?: RepeatPeriod.NEVER
            val type = fromRepeatPeriod(period, event.type?.contains("reminder") == true)
            // Repeating starts with a Never end, which a stored repeat_until replaces. A
            // non-repeating event never receives the stored date.
            if (type is Repeating && event.repeatUntil != null) type.repeatEnd = EventRepeatEnd.OnDate(event.repeatUntil)
            return type
        }
    }
}
