package com.ixmero.parentingtime.customview.repeatwidget

import com.ixmero.data.entity.parentdays.ParentDaysTemplateOptions.RepeatType
import org.threeten.bp.LocalDate

/**
 * How a parenting-time period repeats: never, on a date, every [Week.value] weeks (0 picks weeks
 * of the month instead), on chosen weeks of the month, every [Month.value] months or every
 * [Year.value] years; the repeating kinds may end on [HasRepeatEnd.repeatEndDate].
 */
sealed class ParentingTimeRepeat(val repeatType: RepeatType) {

    interface HasRepeatEnd {
        var repeatEndDate: LocalDate?
    }

    class Never : ParentingTimeRepeat(RepeatType.REPEAT_TYPE_NEVER)

    class Date(var date: LocalDate? = null) : ParentingTimeRepeat(RepeatType.REPEAT_TYPE_DATE)

    class Week(
        var value: Int = 1,
        override var repeatEndDate: LocalDate? = null
    ) : ParentingTimeRepeat(RepeatType.REPEAT_TYPE_WEEK), HasRepeatEnd {
        val possibleValues: List<Int> = (0..4).toList()
    }

    class WeeksOfTheMonth(
        var weeks: List<Int>? = null,
        override var repeatEndDate: LocalDate? = null
    ) : ParentingTimeRepeat(RepeatType.REPEAT_TYPE_WEEKS_OF_MONTH), HasRepeatEnd

    class Month(
        var value: Int = 1,
        override var repeatEndDate: LocalDate? = null
    ) : ParentingTimeRepeat(RepeatType.REPEAT_TYPE_MONTH), HasRepeatEnd {
        val possibleValues: List<Int> = (1..12).toList()
    }

    class Year(
        var value: Int = 1,
        override var repeatEndDate: LocalDate? = null
    ) : ParentingTimeRepeat(RepeatType.REPEAT_TYPE_YEAR), HasRepeatEnd {
        val possibleValues: List<Int> = (1..5).toList()
    }

    companion object {
        /** A new repeat of the type with its first value; the 1-3-5 / 2-4-5 week types repeat weekly. */
        fun fromRepeatType(repeatType: RepeatType): ParentingTimeRepeat = when (repeatType) {
            RepeatType.REPEAT_TYPE_NEVER -> Never()
            RepeatType.REPEAT_TYPE_DATE -> Date()
            RepeatType.REPEAT_TYPE_WEEKS_OF_MONTH -> WeeksOfTheMonth()
            RepeatType.REPEAT_TYPE_MONTH -> Month()
            RepeatType.REPEAT_TYPE_YEAR -> Year()
            RepeatType.REPEAT_TYPE_WEEK,
            RepeatType.REPEAT_TYPE_135WEEKS,
            RepeatType.REPEAT_TYPE_245WEEKS -> Week()
        }
    }
}
