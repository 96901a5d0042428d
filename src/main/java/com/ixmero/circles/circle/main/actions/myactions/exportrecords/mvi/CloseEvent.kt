/*
 * Applied to the view's event callbacks, it asks them to show an exit confirmation.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi

internal object CloseEvent : (IExportRecordsViewModel.ViewEvents) -> Unit {
    override fun invoke(events: IExportRecordsViewModel.ViewEvents) {
        events.showExitConfirmation()
    }
}
