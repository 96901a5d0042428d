/*
 * Keeps a link from construction and, when applied to the view callbacks, hands it to openUrl.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi

internal class CopyLinkEvent(
    private val link: String
) : (IExportRecordsViewModel.ViewEvents) -> Unit {
    override fun invoke(events: IExportRecordsViewModel.ViewEvents) {
        events.openUrl(link)
    }
}
