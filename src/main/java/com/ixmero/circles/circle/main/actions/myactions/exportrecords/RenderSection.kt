/*
 * Renders the requests expanded content from state.requestsBlock. It passes onIntent through
 * unchanged, so intents raised inside that content reach the callback this section was built with.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords

import androidx.compose.runtime.Composable

import com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi.IExportRecordsViewModel.ExportRecordsScreenState
import com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi.IExportRecordsViewModel.ViewModelIntent

class RenderSection(
    private val state: ExportRecordsScreenState,
    private val onIntent: (ViewModelIntent) -> Unit
) {
    @Composable
    fun renderSection() {
        RequestsExpandedContent(
            block = state.requestsBlock,
            onIntent = onIntent
        )
    }
}
