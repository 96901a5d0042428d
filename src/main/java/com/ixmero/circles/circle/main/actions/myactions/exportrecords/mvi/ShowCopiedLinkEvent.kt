/*
 * Applied to the view callbacks, it calls showCopiedLink and carries no data of its own.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi

internal object ShowCopiedLinkEvent : (IExportRecordsViewModel.ViewEvents) -> Unit {
    override fun invoke(events: IExportRecordsViewModel.ViewEvents) {
        events.showCopiedLink()
    }
}
