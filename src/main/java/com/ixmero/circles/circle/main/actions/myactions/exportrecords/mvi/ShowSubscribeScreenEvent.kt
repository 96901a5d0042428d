/*
 * Applied to the view callbacks, it asks the view to show the subscribe screen. It holds no state.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi

internal object ShowSubscribeScreenEvent : (IExportRecordsViewModel.ViewEvents) -> Unit {
    override fun invoke(events: IExportRecordsViewModel.ViewEvents) {
        events.showSubscribeScreen()
    }
}
