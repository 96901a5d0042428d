/*
 * Applied to the view callbacks, it calls exit, just as ExitClickEvent does.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi

internal object ExitEvent : (IExportRecordsViewModel.ViewEvents) -> Unit {
    override fun invoke(events: IExportRecordsViewModel.ViewEvents) {
        events.exit()
    }
}
