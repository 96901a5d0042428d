/*
 * Draws the header close button with the close icon and sends OnExitClick to onIntent on every
 * tap. It is a BoxScope extension, so it must be called inside a Box.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable

import com.ixmero.circles.R
import com.ixmero.circles.circle.main.actions.myactions.exportrecords.mvi.IExportRecordsViewModel.ViewModelIntent
import com.ixmero.common.ui.compose.HeaderCloseButton

class ExportRecordsCloseButton(
    private val onIntent: (ViewModelIntent) -> Unit
) {
    @Composable
    fun BoxScope.renderCloseButton() {
        HeaderCloseButton(
            iconRes = R.drawable.ic_close,
            onClick = { onIntent(ViewModelIntent.OnExitClick) }
        )
    }
}
