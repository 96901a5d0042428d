package com.ixmero.parentingtime.mergeparentdays.mvp.model

import org.threeten.bp.LocalDate
import org.threeten.bp.LocalTime

/** One shared schedule range: its start and end and whose days they are. */
data class ParentTimeMergeAdapterItem(
    val id: Long,
    val startDate: LocalDate?,
    val startTime: LocalTime?,
    val endDate: LocalDate?,
    val endTime: LocalTime?,
    val value: String,
)
