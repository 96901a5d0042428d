/*
 * Turns a Boolean toggle callback into a view-model intent: each call wraps the new value in
 * InAppSessionsBlockToggleChanged and hands it to onIntent.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords

import com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi.IExportRecordsViewModel

/**
 * Handler for in-app sessions block toggle change events.
 */
private class InAppSessionsBlockToggleHandler(
    private val onIntent: (IExportRecordsViewModel.ViewModelIntent) -> Unit,
) : (Boolean) -> Unit {
    override fun invoke(newValue: Boolean) {
        onIntent(IExportRecordsViewModel.ViewModelIntent.InAppSessionsBlockToggleChanged(newValue))
    }
}
