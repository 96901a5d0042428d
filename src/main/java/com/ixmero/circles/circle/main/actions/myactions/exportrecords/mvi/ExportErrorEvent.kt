/*
 * Applied to the view callbacks, it tells the view to show the export error.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi

internal object ExportErrorEvent : (IExportRecordsViewModel.ViewEvents) -> Unit {
    override fun invoke(events: IExportRecordsViewModel.ViewEvents) {
        events.showExportError()
    }
}
