/*
 * Models how a repeating event ends as a parcelable sealed choice, with the end type derived from
 * the subclass rather than stored.
 */
package com.ixmero.events.cusomview

import android.os.Parcelable
import com.ixmero.data.entity.event.Event
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant

/** How a repeating event ends: never, or on a date (the event's `repeat_until`). */
sealed class EventRepeatEnd : Parcelable {
    abstract val repeatUntilType: Event.RepeatUntilType

    @Parcelize
    class Never : EventRepeatEnd() {
        override val repeatUntilType get() = Event.RepeatUntilType.NEVER
        /**
         * Never holds no state, so all its instances compare equal and share one hash.
         */
        override fun equals(other: Any?) = other is Never
        override fun hashCode() = 0
    }

    @Parcelize
    data class OnDate(var date: Instant? = null) : EventRepeatEnd() {
        override val repeatUntilType get() = Event.RepeatUntilType.ON_DATE
    }

    companion object {
        fun fromRepeatUntilType(type: Event.RepeatUntilType): EventRepeatEnd = when (type) {
            Event.RepeatUntilType.NEVER -> Never()
            // OnDate comes back with a null date.
            Event.RepeatUntilType.ON_DATE -> OnDate()
        }
    }
}
