package com.ixmero.circles.profile.recordings_history.mvi

import org.threeten.bp.LocalDate

/** The recordings history screen's model; export records shares its date range. */
interface IRecordingsHistoryViewModel {
    /** A range of whole days, up to today unless an end is picked. */
    data class DateRange(val from: LocalDate, val to: LocalDate = LocalDate.now())
}
