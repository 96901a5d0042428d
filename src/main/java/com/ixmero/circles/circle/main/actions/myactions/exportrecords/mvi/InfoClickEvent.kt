/*
 * Keeps a view model intent and, when applied to the view callbacks, passes its infoType to
 * showInfo.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi

internal class InfoClickEvent(
    private val intent: IExportRecordsViewModel.ViewModelIntent
) : (IExportRecordsViewModel.ViewEvents) -> Unit {
    override fun invoke(events: IExportRecordsViewModel.ViewEvents) {
        // The intent must be an OnInfoClick, or this cast throws ClassCastException.
        events.showInfo((intent as IExportRecordsViewModel.ViewModelIntent.OnInfoClick).infoType)
    }
}
