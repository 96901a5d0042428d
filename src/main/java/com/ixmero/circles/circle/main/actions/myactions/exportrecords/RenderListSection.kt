/*
 * Renders the expenses expanded content from state.expensesBlock. It passes onIntent through
 * unchanged, so intents raised inside that content reach the callback this section was built with.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords

import androidx.compose.runtime.Composable

import com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi.IExportRecordsViewModel.ExportRecordsScreenState
import com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi.IExportRecordsViewModel.ViewModelIntent

class RenderListSection(
    private val state: ExportRecordsScreenState,
    private val onIntent: (ViewModelIntent) -> Unit
) {
    @Composable
    fun renderListSection() {
        ExpensesExpandedContent(
            block = state.expensesBlock,
            onIntent = onIntent
        )
    }
}
