package com.ixmero.parentingtime.customview.repeatwidget

import com.ixmero.data.entity.parentdays.ParentDaysTemplateOptions.RepeatType
import org.threeten.bp.LocalDate

/** What ParentingTimeRepeatLayout shows: the repeat kinds offered, the current repeat and the dates kept across kinds. */
data class ParentingTimeRepeatLayoutParams(
    val possibleRepeatTypes: List<RepeatType>,
    val repeat: ParentingTimeRepeat?,
    val repeatDate: LocalDate?,
    val repeatEnd: LocalDate?,
    val onOpenRepeatDatePicker: (LocalDate?) -> Unit,
    val onOpenRepeatEndPicker: (LocalDate?) -> Unit,
    val onChangeRepeat: (ParentingTimeRepeat) -> Unit,
)
