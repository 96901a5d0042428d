/*
 * Keeps a URL from construction and, once applied to the view callbacks, passes it to openWebsite.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi

internal class OpenWebsiteEvent(
    private val url: String
) : (IExportRecordsViewModel.ViewEvents) -> Unit {
    override fun invoke(events: IExportRecordsViewModel.ViewEvents) {
        events.openWebsite(url)
    }
}
