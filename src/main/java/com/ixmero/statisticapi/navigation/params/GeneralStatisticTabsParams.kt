package com.ixmero.statisticapi.navigation.params

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant

/**
 * The statistics tabs of one calendar (calendarUuid) or of all calendars (empty calendarUuid),
 * opened at tab, counting from startDate.
 */
@Parcelize
data class GeneralStatisticTabsParams(
    val calendarUuid: String = "",
    val tab: Tab = Tab.General.Requests,
    val startDate: Instant = Instant.now(),
    val showCurrency: Boolean = true
) : Parcelable {

    /** General tabs are shown without a calendar, Parenting tabs for a parenting calendar. */
    sealed class Tab : Parcelable {
        sealed class General : Tab() {
            @Parcelize object Requests : General()
            @Parcelize object Reimbursement : General()
            @Parcelize object Expenses : General()
            @Parcelize object Notes : General()
        }

        sealed class Parenting : Tab() {
            @Parcelize object Schedule : Parenting()
            @Parcelize object TradeRequests : Parenting()
            @Parcelize object Notes : Parenting()
        }

        /** The page of this tab in its group's pager. */
        fun position(): Int = when (this) {
            General.Requests, Parenting.Schedule -> 0
            General.Reimbursement, Parenting.TradeRequests -> 1
            General.Expenses, Parenting.Notes -> 2
            General.Notes -> 3
        }
    }
}
