/*
 * Exposes the select data block preview as a composable lambda that delegates to
 * SelectDataBlockPreviewContent.
 */
package com.ixmero.circles.circle.main.actions.myactions.exportrecords.components

import androidx.compose.runtime.Composable

private object SelectExportDataBlockPreviews {
    val selectDataBlockPreview: @Composable () -> Unit =
        { SelectDataBlockPreviewContent.renderSelectDataBlockPreview() }
}
