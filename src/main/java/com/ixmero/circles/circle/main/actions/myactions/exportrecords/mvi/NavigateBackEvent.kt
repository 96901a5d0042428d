/*
 * Applied to the view callbacks, it asks the view to navigate back. It carries no data of its own.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi

internal object NavigateBackEvent : (IExportRecordsViewModel.ViewEvents) -> Unit {
    override fun invoke(events: IExportRecordsViewModel.ViewEvents) {
        events.navigateBack()
    }
}
