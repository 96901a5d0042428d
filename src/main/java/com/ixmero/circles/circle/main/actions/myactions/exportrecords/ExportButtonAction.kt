/*
 * Adapts onIntent into a no-argument callback that sends ExportButtonClicked on every call.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords

import com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi.IExportRecordsViewModel.ViewModelIntent

class ExportButtonAction(
    private val onIntent: (ViewModelIntent) -> Unit
) : () -> Unit {
    override fun invoke() {
        onIntent(ViewModelIntent.ExportButtonClicked)
    }
}
