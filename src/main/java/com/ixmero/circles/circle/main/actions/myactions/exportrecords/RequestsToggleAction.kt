/*
 * Wraps a Boolean checked value in a RequestsToggleChanged intent and sends it to the onIntent
 * callback given at construction.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords

import com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi.IExportRecordsViewModel.ViewModelIntent

class RequestsToggleAction(
    private val onIntent: (ViewModelIntent) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(checked: Boolean) {
        onIntent(ViewModelIntent.RequestsToggleChanged(checked))
    }
}
