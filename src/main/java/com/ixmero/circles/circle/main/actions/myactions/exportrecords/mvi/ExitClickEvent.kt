/*
 * Applied to the view callbacks, it calls exit directly, with no confirmation step first.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi

internal object ExitClickEvent : (IExportRecordsViewModel.ViewEvents) -> Unit {
    override fun invoke(events: IExportRecordsViewModel.ViewEvents) {
        events.exit()
    }
}
