/*
 * Turns a Boolean toggle callback into a view-model intent: each call wraps the new value in
 * CheckInsToggleChanged and passes it to onIntent.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords

import com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi.IExportRecordsViewModel

/**
 * Handler for check-ins toggle change events.
 */
private class CheckInsToggleChangedHandler(
    private val onIntent: (IExportRecordsViewModel.ViewModelIntent) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(newValue: Boolean) {
        onIntent(IExportRecordsViewModel.ViewModelIntent.CheckInsToggleChanged(newValue))
    }
}
