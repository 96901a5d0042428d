/*
 * Classifies export-records view model intents, returning true for those that change the export
 * filters. These cover the date range, chat and call options, requests, expenses, check-ins,
 * in-app sessions, request and expense direction, certification status and relative choice. The
 * model argument plays no part in the result.
 */
package pandora

import com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi.IExportRecordsViewModel
import com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi.IExportRecordsViewModel.ViewModelIntent

object ExportRecordsIntentFilter {

    @JvmStatic
    fun isFilterChangeIntent(
        model: IExportRecordsViewModel,
        intent: ViewModelIntent,
    ): Boolean {
        // Any intent type not listed here falls to else and yields false, so a new filter intent
        // counts only once it is added to this list.
        return when (intent) {
            is ViewModelIntent.SelectDatesRangeClicked,
            is ViewModelIntent.OnDatesRangeSelected,
            is ViewModelIntent.ChatsAndCallsToggleChanged,
            is ViewModelIntent.PersonalChatCheckboxChanged,
            is ViewModelIntent.GroupChatsCheckboxChanged,
            is ViewModelIntent.CallsHistoryCheckboxChanged,
            is ViewModelIntent.RequestsToggleChanged,
            is ViewModelIntent.ExpensesToggleChanged,
            is ViewModelIntent.CheckInsToggleChanged,
            is ViewModelIntent.InAppSessionsBlockToggleChanged,
            is ViewModelIntent.RequestDirectionTypeSelected,
            is ViewModelIntent.RequestTypeSelected,
            is ViewModelIntent.ExpensesDirectionTypeSelected,
            is ViewModelIntent.CertificationStatusSelected,
            is ViewModelIntent.RelativeSelected,
            -> true
            else -> false
        }
    }
}
