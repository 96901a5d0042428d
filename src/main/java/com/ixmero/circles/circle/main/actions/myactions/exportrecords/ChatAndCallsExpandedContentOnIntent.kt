/*
 * Discards every ViewModelIntent it receives, giving a no-op callback of the (ViewModelIntent) ->
 * Unit type.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords

import com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi.IExportRecordsViewModel.ViewModelIntent

internal object ChatAndCallsExpandedContentOnIntent : (ViewModelIntent) -> Unit {
    /**
     * Forwards to the private handler, so any real handling belongs there.
     */
    override fun invoke(intent: ViewModelIntent) = onIntent(intent)

    private fun onIntent(it: ViewModelIntent) {
        // Default handler: intents are ignored
    }
}
