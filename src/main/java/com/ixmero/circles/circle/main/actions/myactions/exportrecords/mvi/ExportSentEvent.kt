/*
 * Applied to the view callbacks, it tells the view to show that the export was sent.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi

internal object ExportSentEvent : (IExportRecordsViewModel.ViewEvents) -> Unit {
    override fun invoke(events: IExportRecordsViewModel.ViewEvents) {
        events.showExportSent()
    }
}
